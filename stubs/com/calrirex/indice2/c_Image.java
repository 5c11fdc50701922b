package com.calrirex.indice2;

import java.awt.image.BufferedImage;
import java.util.HashMap;

// Stand-in for Monkey's Image: a Java2D image with a handle, and tinted copies made on demand.
class c_Image{
	BufferedImage m_image=null;
	float m_handleX=0.0f;
	float m_handleY=0.0f;
	HashMap<Integer,BufferedImage> m_tinted=new HashMap<>();
	public final c_Image m_Image_new(BufferedImage image)
	{
		m_image=image;
		return this;
	}
	public final int p_Width()
	{
		return m_image.getWidth();
	}
	public final int p_Height()
	{
		return m_image.getHeight();
	}
	public final void p_SetHandle(float x,float y)
	{
		m_handleX=x;
		m_handleY=y;
	}
	// Multiplies every pixel by the colour, as Monkey's SetColor does.
	final BufferedImage p_tinted(int rgb)
	{
		if(rgb==0xffffff){
			return m_image;
		}
		return m_tinted.computeIfAbsent(rgb,c->{
			BufferedImage t_t=new BufferedImage(p_Width(),p_Height(),BufferedImage.TYPE_INT_ARGB);
			for(int t_y=0;t_y<p_Height();t_y++){
				for(int t_x=0;t_x<p_Width();t_x++){
					int t_p=m_image.getRGB(t_x,t_y);
					int t_out=t_p&0xff000000;
					for(int t_s=0;t_s<24;t_s+=8){
						t_out|=((t_p>>t_s&255)*(c>>t_s&255)/255)<<t_s;
					}
					t_t.setRGB(t_x,t_y,t_out);
				}
			}
			return t_t;
		});
	}
}
