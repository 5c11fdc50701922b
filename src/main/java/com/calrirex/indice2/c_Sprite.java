/*
 * Draws one image as a scene node, keeping the image's draw scale matched to the node's size and
 * optionally tinting or mirroring it. Setting an image resizes the node, and the overridden
 * p_setSize recomputes the per-axis scale from it, so p_draw stretches frame m__frameIndex of the
 * image to the node box. p_draw saves and restores the alpha and the matrix around the image and
 * the children, and a colour change on a visible sprite sets the shared bb_director.g_invalidated
 * flag. An image must be set before p_draw runs, since p_draw reads m__image directly.
 */
package com.calrirex.indice2;

class c_Sprite extends c_Node2d{
	c_Image m__image=null;
	float m__imgScaleX=1.0f;
	float m__imgScaleY=1.0f;
	int m__firstFrame=0;
	float m__frameDelay=0.0f;
	boolean m__isLooping=true;
	boolean m__mustRestoreOriginal=false;
	boolean m__hasCustomColor=false;
	float[] m__color=new float[3];
	boolean m_mirrorX=false;
	boolean m_mirrorY=false;
	/**
	 * The scale is the size over the image's pixel size, e.g. a 64-wide image set to width 128
	 * gives m__imgScaleX 2.0; with no image only the node size changes.
	 */
	@Override
	public final void p_setSize(float w,float h,boolean scaleChildren,boolean repositionChildren)
	{
		super.p_setSize(w,h,scaleChildren,repositionChildren);
		if(m__image!=null){
		m__imgScaleX=w/m__image.p_Width();
		m__imgScaleY=h/m__image.p_Height();
		}
	}
	int m__frameIndex=0;
	public final void p_setImage(c_Image img,boolean setSizeOnReset,boolean resetChildren)
	{
		// Assigned before p_setSize so the override computes the scales against the new image,
		// which at the image's own size gives 1.0.
		m__image=img;
		p_setSize(img.p_Width(),img.p_Height(),setSizeOnReset,resetChildren);
	}
	public final c_Sprite m_Sprite_new(c_Image img)
	{
		super.m_Node2d_new();
		p_setImage(img,true,true);
		return this;
	}
	public final void p_setFPS(float val)
	{
		// With val in frames per second this gives milliseconds per frame, e.g. 25 gives 40.0; val
		// 0 yields float Infinity rather than an exception.
		m__frameDelay=1000.0f/val;
	}
	public final c_Sprite m_Sprite_new2(c_Image img,float fps,int firstFrame,boolean looping,boolean restoreOriginal)
	{
		super.m_Node2d_new();
		p_setImage(img,true,true);
		m__firstFrame=firstFrame;
		p_setFPS(fps);
		m__isLooping=looping;
		m__mustRestoreOriginal=restoreOriginal;
		return this;
	}
	public final c_Sprite m_Sprite_new3()
	{
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int r,int g,int b)
	{
		m__hasCustomColor=true;
		m__color[0]=(float)r;
		m__color[1]=(float)g;
		m__color[2]=(float)b;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_setColor2(int[] colorArray)
	{
		p_setColor(colorArray[0],colorArray[1],colorArray[2]);
	}
	public final void p_clearColor()
	{
		m__hasCustomColor=false;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	@Override
	public final void p_draw()
	{
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float savedAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		// Mirroring happens about the node centre: shift by size times (0.5 minus anchor), e.g.
		// width 100 with anchorX 0 shifts by 50, flip, then shift back, all inside a nested matrix
		// that is popped after the image.
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PushMatrix();
			float mirrorTrx=p_width()*(0.5f-p_anchorX());
			float mirrorTry=p_height()*(0.5f-p_anchorY());
			bb_graphics.g_Translate(mirrorTrx,mirrorTry);
			if(m_mirrorX){
				bb_graphics.g_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
			}
			if(m_mirrorY){
				bb_graphics.g_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
			}
			bb_graphics.g_Translate(-mirrorTrx,-mirrorTry);
		}
		m__image.p_SetHandle(m__image.p_Width()*p_anchorX(),m__image.p_Height()*p_anchorY());
		if(m__hasCustomColor){
			bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
		}
		bb_graphics.g_DrawImage2(m__image,0.0f,0.0f,0.0f,m__imgScaleX,m__imgScaleY,m__frameIndex);
		// The tint is reset to white after drawing so that later draws are not tinted.
		if(m__hasCustomColor){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PopMatrix();
		}
		// Children are placed from the node box's top-left corner rather than from the anchor
		// point, and the mirror matrix is already popped, so they are not flipped.
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		for(int i=0;i<m_children.p_Size();++i){
			m_children.p_Get2(i).p_draw();
		}
		bb_graphics.g_SetAlpha(savedAlpha);
		bb_graphics.g_PopMatrix();
	}
}
