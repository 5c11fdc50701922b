package com.calrirex.indice2;

// Stand-in for Monkey's App class: the host calls these methods; the program overrides them.
class c_App{
	public c_App m_App_new()
	{
		bb_app.g_app=this;
		return this;
	}
	public int p_OnCreate(){ return 0; }
	public int p_OnUpdate(){ return 0; }
	public int p_OnRender(){ return 0; }
	public int p_OnSuspend(){ return 0; }
	public int p_OnResume(){ return 0; }
	public int p_OnResize(){ return 0; }
	/**
	 * These do nothing here, unlike Monkey's App, whose OnClose ends the app and whose OnBack
	 * calls OnClose.
	 */
	public int p_OnClose(){ return 0; }
	public int p_OnBack(){ return 0; }
}
