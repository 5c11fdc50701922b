/*
 * Shows one button, sized to a tenth of the screen height and centred. Each input poll first
 * checks key 27 or a pending back press, which ends the program, then a touch on the button, which
 * plays the click and replaces the whole scene stack with a new level list.
 */
package com.calrirex.indice2;

/**
 * The first screen: a green Play button that opens the level list. Back ends the program.
 */
class c_TitleScene extends c_Scene{
	c_ButtonWithShadow m_playButton=null;
	public final c_TitleScene m_TitleScene_new()
	{
		super.m_Scene_new();
		m_playButton=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_play[c_Data.m_language],c_ImageManager.m_COLOR_F_GREEN,null);
		m_playButton.p_resizeBy2(p_height()*0.1f/m_playButton.p_height(),true,true);
		m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_playButton);
		return this;
	}
	@Override
	public final boolean p_receiveInput()
	{
		if(bb_input.g_KeyHit(27)!=0 || bb_director.g_isBackPressed){
			bb_director.g_isBackPressed=false;
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
			return true;
		}
		return false;
	}
}
