/*
 * Application object that registers itself as the director's activity. On create, it starts the
 * sound manager from stored preferences, derives the scroll threshold and opens the title scene.
 * Each update pumps async events, measures elapsed milliseconds scaled by m__accelerator, lets the
 * active scene read input, clears the back flag, and updates the scene unless paused. Rendering
 * draws on invalidation and for up to 300 further frames, then idles until invalidated again.
 * Pausing and resuming first ask the active scene and change music and update rate only if it
 * agrees.
 */
package com.calrirex.indice2;

class c_MainActivity extends c_App
{
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	float m__accelerator=1.0f;
	int m__drawCount=0;

	public c_MainActivity m_MainActivity_new()
	{
		super.m_App_new();
		
		bb_director.g_activity=this;
		
		return this;
	}

	@Override
	public int p_OnCreate()
	{
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		
		bb_director.g_soundManager=(new c_SoundManager().m_SoundManager_new());
		
		bb_director.g_sharedPreferences=c_SharedPreferences.m_init();
		
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled", true));
		
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled", true));
		
		// The threshold is 1% of the larger device dimension; for example, a 1920x1080 screen
		// gives 19.2.
		bb_director.g_scrollThreshold=(float)(bb_math.g_Max(bb_app.g_DeviceHeight(), bb_app.g_DeviceWidth()))*0.01f;
		
		bb_director.g_replaceScene((new c_TitleScene().m_TitleScene_new()), true, true);
		
		return 0;
	}
	
	
	//OnPause
	public void p_pause()
	{
		// The guard keeps a repeated suspend from pausing twice. If the scene returns false, the
		// app keeps running at the normal rate.
		if(!m__isPaused){
			boolean t_isScenePaused=true;
			
			if(bb_director.g_activeScene!=null){
				t_isScenePaused=bb_director.g_activeScene.p_onPause();
			}
			
			if(t_isScenePaused){
				m__isPaused=true;
				
				if(bb_director.g_soundManager!=null){
					bb_director.g_soundManager.p_syncMusicState();
					bb_director.g_soundManager.p_pauseMusic();
				}
			
				bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
			}
		}
	}
	
	@Override
	public int p_OnSuspend()
	{
		p_pause();
		return 0;
	}
	
	//OnResume
	public void p_resume()
	{
		if(m__isPaused){
			boolean t_isSceneResumed=true;
			
			if(bb_director.g_activeScene!=null){
				t_isSceneResumed=bb_director.g_activeScene.p_onResume();
			}
			
			if(t_isSceneResumed){
				m__isPaused=false;
				
				if(bb_director.g_soundManager!=null){
					bb_director.g_soundManager.p_resumeMusic();
				}
			
				bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
			}
			
			// A redraw is forced even when the scene refused to resume.
			bb_director.g_invalidated=true;
		}
	}
	
	
	@Override
	public int p_OnResume()
	{
		// Resetting the timestamp keeps the time spent suspended from becoming one huge delta on
		// the next update.
		m__lastUpdateTime=bb_app.g_Millisecs();
		
		p_resume();
		bb_director.g_invalidated=true;
		
		return 0;
	}
	
	
	//OnResize (change Orientation)
	@Override
	public int p_OnResize()
	{
		// A layout change reaches the active scene and every scene on the stack.
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		
		if(bb_director.g_sceneStack!=null){
			for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
				c_Scene t_pushedScene=bb_director.g_sceneStack.p_Get2(t_i);
				t_pushedScene.p_onLayoutChanged();
			}
		}
		
		return 0;
	}
	
	
	//OnClose
	public void p_exitApp()
	{
		bb_director.g_soundManager.p_stopMusic();
		
		bb_app.g_EndApp();
	}
	
	@Override
	public int p_OnClose()
	{
		p_exitApp();
		return 0;
	}
	
	
	@Override
	public int p_OnBack()
	{
		//VOLVER DENTRO DE LA APP
		if(bb_director.g_activeScene!=null){
			bb_director.g_isBackPressed=true;
		}
		else{
			//SALIR DE LA APP
			p_exitApp();
		}
		
		return 0;
	}
	
	
	@Override
	public int p_OnUpdate()
	{
		bb_asyncevent.g_UpdateAsyncEvents();
		
		int t_now=bb_app.g_Millisecs();
		int t_delta=(int)((float)(t_now-m__lastUpdateTime)*m__accelerator);
		
		m__lastUpdateTime=t_now;
		
		//INPUT
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		
		// The flag is cleared after input so a back press the scene ignored does not carry into
		// later frames.
		bb_director.g_isBackPressed=false;
		
		//UPDATE
		if(!m__isPaused && bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_delta);
		}
		
		return 0;
	}
	
	
	@Override
	public int p_OnRender()
	{
		if(bb_director.g_activeScene!=null){
			//DRAW
			boolean t_canDraw=bb_director.g_invalidated||(m__drawCount<300);
			
			// Invalidation resets the counter to 0, and each later frame counts up to 300. Frames
			// with counts 0 through 299 draw, so 300 frames follow each invalidated one.
			if(bb_director.g_invalidated){
				m__drawCount=0;
			}
			else if(m__drawCount<300){
				m__drawCount=m__drawCount+1;
			}
			
			if(t_canDraw){
				bb_director.g_activeScene.p_draw();
				
				bb_director.g_invalidated=false;
			}
		}
		
		return 0;
	}
}
