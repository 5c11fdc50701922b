package com.calrirex.indice2;

import java.awt.*;

// Stand-in for the bitmap font module: text is drawn with a Java font in the current colour.
class c_BitmapFont{
	Font m_font=null;
	FontMetrics m_metrics=null;
	public final c_BitmapFont m_BitmapFont_new(int style)
	{
		m_font=new Font(Font.SANS_SERIF,style,32);
		m_metrics=new java.awt.image.BufferedImage(1,1,1).createGraphics().getFontMetrics(m_font);
		return this;
	}
	public final int p_GetFontHeight()
	{
		return m_metrics.getHeight();
	}
	public final int p_GetTxtWidth(String text)
	{
		return m_metrics.stringWidth(text);
	}
	public final void p_DrawText(String text,float x,float y)
	{
		bb_graphics.g_prepare();
		bb_graphics.g_g.setFont(m_font);
		bb_graphics.g_g.drawString(text,x,y+m_metrics.getAscent());
	}
}
