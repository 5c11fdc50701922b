/*
 * Builds a node centred on the device, with a full-screen dimming sprite and a white panel on
 * layer -1, under the header and any layer-0 content. p_receiveInput takes key 27 or a pending
 * back press and hides the popup; it returns false for any other input.
 */
package com.calrirex.indice2;

/**
 * A panel centred on the screen over a dimmed backdrop: white background and a header label.
 * Escape or the platform back close it.
 */
class c_Popup extends c_Node2d{
	c_Label m_headerLabel=null;
	c_IDialogCallback m_callback=null;
	public final c_Popup m_Popup_new(float width,float height,String headerTxt,c_IDialogCallback callback)
	{
		super.m_Node2d_new();
		m_callback=callback;
		p_setSize(width,height,true,true);
		p_setPosition(bb_app.g_DeviceWidth()*0.5f,bb_app.g_DeviceHeight()*0.5f);
		c_Sprite t_dim=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		t_dim.p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
		// The dimming sprite is device-sized and centred on the panel, so it covers the whole
		// screen around the panel.
		t_dim.p_setPosition(width*0.5f,height*0.5f);
		t_dim.p_setAlpha(0.4f,true);
		// Layer -1 puts both backgrounds before every layer-0 child, so they draw underneath.
		p_addChild2(t_dim,-1);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setSize(width,height,true,true);
		t_bg.p_setPosition(width*0.5f,height*0.5f);
		p_addChild2(t_bg,-1);
		m_headerLabel=new c_Label().m_Label_new(headerTxt,bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_headerLabel.p_resizeBy2(height*0.1f/m_headerLabel.p_height(),true,true);
		m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_BLUE_GREY);
		m_headerLabel.p_setPosition(width*0.5f,height*0.15f);
		p_addChild(m_headerLabel);
		return this;
	}
	public final c_Popup m_Popup_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	public final void p_show(boolean show)
	{
		p_visible2(show);
	}
	public boolean p_receiveInput()
	{
		if(bb_input.g_KeyHit(27)!=0 || bb_director.g_isBackPressed){
			// The flag is cleared so that the scene does not handle the same back press again.
			bb_director.g_isBackPressed=false;
			p_show(false);
			return true;
		}
		return false;
	}
}
