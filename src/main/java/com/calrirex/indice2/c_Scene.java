/*
 * A root node sized to the device and laid out again by p_onLayoutChanged. The input, update and
 * pause/resume hooks do nothing by default, and their default true answers let a suspend go ahead.
 */
package com.calrirex.indice2;

/**
 * A screen: a node of the device's size at 0,0 with anchor 0,0.
 */
class c_Scene extends c_Node2d{
	public c_Scene m_Scene_new()
	{
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		p_onLayoutChanged();
		return this;
	}
	public boolean p_receiveInput()
	{
		return false;
	}
	public void p_update(int delta)
	{
	}
	public boolean p_onPause()
	{
		return true;
	}
	public boolean p_onResume()
	{
		return true;
	}
	public void p_onLayoutChanged()
	{
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
	}
	@Override
	public void p_draw()
	{
		// Clears to white each frame before drawing the children.
		bb_graphics.g_Cls(255.0f,255.0f,255.0f);
		super.p_draw();
	}
}
