/*
 * A sprite of a cached image, scaled to a given width with the image's proportions; for example, a
 * 400×300 image at width 80 becomes 80×60.
 */
package com.calrirex.indice2;

/**
 * A photo shown in a tile, sized to a width with the photo's aspect.
 */
class c_Picture extends c_Sprite{
	public final c_Picture m_Picture_new(String file,float width,c_Tile tile)
	{
		super.m_Sprite_new(c_ImageManager.m_getCached(file,1));
		p_init2(width,tile);
		return this;
	}
	public final void p_init2(float width,c_Tile tile)
	{
		p_setSize(width,width*m__image.p_Height()/m__image.p_Width(),true,true);
	}
}
