package com.calrirex.indice2;

import java.awt.*;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;

// Stand-in for Monkey's graphics module, drawing with Java2D into a kept back buffer that the host
// shows. Cls starts a frame and makes the buffer fit the device size.
class bb_graphics{
	static BufferedImage g_buffer=null;
	static Graphics2D g_g=null;
	static ArrayDeque<AffineTransform> g_matrices=new ArrayDeque<>();
	static Color g_color=Color.WHITE;
	static float g_alpha=1.0f;
	/**
	 * The frames and flags arguments are ignored here, unlike Monkey, where frames cuts the image
	 * into a strip of frames and the MidHandle flag centres the handle.
	 */
	static c_Image g_LoadImage(String path,int frames,int flags)
	{
		try(java.io.InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+path)){
			return new c_Image().m_Image_new(javax.imageio.ImageIO.read(t_in));
		}catch(Exception e){
			return null;
		}
	}
	static void g_Cls(float r,float g,float b)
	{
		int t_w=bb_app.g_DeviceWidth();
		int t_h=bb_app.g_DeviceHeight();
		if(g_buffer==null || g_buffer.getWidth()!=t_w || g_buffer.getHeight()!=t_h){
			g_buffer=new BufferedImage(t_w,t_h,BufferedImage.TYPE_INT_RGB);
			g_g=g_buffer.createGraphics();
			g_g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			g_g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		}
		g_g.setTransform(new AffineTransform());
		g_g.setComposite(AlphaComposite.SrcOver);
		g_g.setColor(new Color((int)r,(int)g,(int)b));
		g_g.fillRect(0,0,t_w,t_h);
	}
	static void g_PushMatrix()
	{
		g_matrices.push(g_g.getTransform());
	}
	static void g_PopMatrix()
	{
		g_g.setTransform(g_matrices.pop());
	}
	static void g_Translate(float x,float y)
	{
		g_g.translate(x,y);
	}
	static void g_Rotate(float angle)
	{
		g_g.rotate(-Math.toRadians(angle));
	}
	static void g_Transform(float ix,float iy,float jx,float jy,float tx,float ty)
	{
		g_g.transform(new AffineTransform(ix,iy,jx,jy,tx,ty));
	}
	static void g_SetColor(float r,float g,float b)
	{
		g_color=new Color((int)r,(int)g,(int)b);
	}
	static void g_SetAlpha(float alpha)
	{
		g_alpha=alpha;
	}
	static float g_GetAlpha()
	{
		return g_alpha;
	}
	// Sets the current colour and alpha on the Java2D context before a draw.
	static void g_prepare()
	{
		g_g.setColor(g_color);
		g_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Math.max(0.0f,Math.min(1.0f,g_alpha))));
	}
	/**
	 * The frame argument is ignored here, whereas Monkey draws the given frame of a multi-frame
	 * image.
	 */
	static void g_DrawImage2(c_Image image,float x,float y,float rotation,float scaleX,float scaleY,int frame)
	{
		AffineTransform t_t=g_g.getTransform();
		g_g.translate(x,y);
		g_g.rotate(-Math.toRadians(rotation));
		g_g.scale(scaleX,scaleY);
		g_g.translate(-image.m_handleX,-image.m_handleY);
		g_prepare();
		g_g.drawImage(image.p_tinted(g_color.getRGB()&0xffffff),0,0,null);
		g_g.setTransform(t_t);
	}
}
