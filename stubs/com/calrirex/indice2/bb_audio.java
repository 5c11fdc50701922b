package com.calrirex.indice2;

// Stand-in for Monkey's audio module. No sound device here: it keeps the music state (0 stopped,
// 1 playing, 2 paused) and prints a line for each sound played and each music change.
class bb_audio{
	static int g_musicState=0;
	static c_Sound g_LoadSound(String path)
	{
		return new c_Sound().m_Sound_new(path);
	}
	static void g_PlaySound(c_Sound sound,int channel)
	{
		System.out.println("audio: "+sound.m_path+" on channel "+channel);
	}
	static void g_music(int state,String what)
	{
		g_musicState=state;
		System.out.println("audio: music "+what);
	}
	static void g_PlayMusic(String path,int flags)
	{
		g_music(1,"plays "+path+((flags&1)!=0 ? " looping" : ""));
	}
	static void g_PauseMusic()
	{
		if(g_musicState==1){
			g_music(2,"paused");
		}
	}
	static void g_ResumeMusic()
	{
		if(g_musicState==2){
			g_music(1,"resumed");
		}
	}
	static void g_StopMusic()
	{
		g_music(0,"stopped");
	}
	static int g_MusicState()
	{
		return g_musicState==1 ? 1 : 0;
	}
}
