package com.calrirex.indice2;

import java.util.Arrays;

// Stand-in for Monkey's input module. The host (or a test) feeds it with g_Touch and g_Key and
// calls g_Flush after each update, so hits count since the last update. No joystick here.
class bb_input{
	static int[] g_keyHits=new int[256];
	static int g_touchHits=0;
	static boolean g_touchDown=false;
	static float g_touchX=0.0f;
	static float g_touchY=0.0f;
	static int g_KeyHit(int key)
	{
		return g_keyHits[key];
	}
	static int g_JoyHit(int button,int unit)
	{
		return 0;
	}
	/**
	 * The index is ignored here, so every index reads the one mouse touch, whereas Monkey tracks
	 * each finger by its index.
	 */
	static int g_TouchHit(int index)
	{
		return g_touchHits;
	}
	static int g_TouchDown(int index)
	{
		return g_touchDown ? 1 : 0;
	}
	static float g_TouchX(int index)
	{
		return g_touchX;
	}
	static float g_TouchY(int index)
	{
		return g_touchY;
	}
	static void g_Touch(boolean down,float x,float y)
	{
		if(down && !g_touchDown){
			g_touchHits+=1;
		}
		g_touchDown=down;
		g_touchX=x;
		g_touchY=y;
	}
	static void g_Key(int key)
	{
		if(key<256){
			g_keyHits[key]+=1;
		}
	}
	static void g_Flush()
	{
		Arrays.fill(g_keyHits,0);
		g_touchHits=0;
	}
}
