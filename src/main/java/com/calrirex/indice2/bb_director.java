/*
 * Holds the state that the activity and the scenes share: the active scene, a stack of other
 * scenes, the redraw flag and a pending back press. g_replaceScene swaps the active scene; a true
 * redraw sets g_invalidated, but a false one never clears it, because the flag is ORed.
 */
package com.calrirex.indice2;

/**
 * Globals shared by the activity and the scenes.
 */
class bb_director{
	static c_MainActivity g_activity;
	static c_SoundManager g_soundManager;
	static c_SharedPreferences g_sharedPreferences;
	static float g_scrollThreshold;
	static c_Scene g_activeScene;
	static c_ArrayList4<c_Scene> g_sceneStack=new c_ArrayList4<>();
	static boolean g_invalidated;
	static boolean g_isBackPressed;
	static int g_NORMAL_FPS=60;
	static int g_PAUSED_FPS=5;
	static void g_replaceScene(c_Scene scene,boolean clearStack,boolean redraw)
	{
		if(clearStack){
			g_sceneStack.p_Clear();
		}
		g_activeScene=scene;
		g_invalidated=g_invalidated || redraw;
	}
}
