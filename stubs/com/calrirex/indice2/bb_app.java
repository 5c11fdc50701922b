package com.calrirex.indice2;

import java.nio.file.*;

// Stand-in for Monkey's app module: device size, clock, update rate, saved state and data files.
class bb_app{
	static c_App g_app;
	static int g_updateRate=0;
	static int g_width=480;
	static int g_height=800;
	static boolean g_ended=false;
	static long g_start=System.currentTimeMillis();
	static void g_SetUpdateRate(int hertz)
	{
		g_updateRate=hertz;
	}
	static int g_DeviceWidth()
	{
		return g_width;
	}
	static int g_DeviceHeight()
	{
		return g_height;
	}
	static int g_Millisecs()
	{
		return (int)(System.currentTimeMillis()-g_start);
	}
	// The host ends the program once the app asks for it.
	static void g_EndApp()
	{
		g_ended=true;
	}
	static Path g_statePath()
	{
		return Paths.get(System.getProperty("indice2.state",System.getProperty("user.home")+"/.indice2.state"));
	}
	static String g_LoadState()
	{
		try{
			return Files.readString(g_statePath());
		}catch(Exception e){
			return "";
		}
	}
	static void g_SaveState(String state)
	{
		try{
			Files.writeString(g_statePath(),state);
		}catch(Exception e){
			System.err.println("SaveState: "+e);
		}
	}
	static String g_LoadString(String path)
	{
		try(java.io.InputStream t_in=bb_app.class.getResourceAsStream("/data/"+path)){
			return new String(t_in.readAllBytes(),"UTF-8");
		}catch(Exception e){
			return "";
		}
	}
}
