/*
 * Breaks its text into lines, word by word, and sizes itself to the widest line and the number of
 * lines; it then draws each line with the font under a scale transform. Line widths and the wrap
 * width are in node units, meaning font width times m_scale, so resizing works by changing the
 * scale and rebuilding the lines.
 */
package com.calrirex.indice2;

/**
 * Text in a bitmap font. Its size is always the scaled text's: resizing scales the text by the
 * height. With a wrap width, words wrap onto lines aligned left (1), centred (2) or right (3).
 */
class c_Label extends c_Node2d{
	String m_text="";
	String[] m_lines=new String[0];
	c_BitmapFont m_font=null;
	float m_scale=1.0f;
	int m_align=1;
	float m_wrapWidth=0.0f;
	int[] m_color=c_ImageManager.m_COLOR_WHITE;
	public final c_Label m_Label_new(String text,c_BitmapFont font,float scale,int align,boolean unused1,boolean unused2,float wrapWidth,float unused3)
	{
		super.m_Node2d_new();
		m_font=font;
		m_scale=scale;
		m_align=align;
		m_wrapWidth=wrapWidth;
		p_setText(text);
		return this;
	}
	public final void p_setText(String text)
	{
		m_text=text;
		c_StringBuilder t_lines=new c_StringBuilder().m_StringBuilder_new(4);
		String t_line="";
		float t_width=0.0f;
		for(String t_word : text.split(" ")){
			String t_next=t_line.isEmpty() ? t_word : t_line+" "+t_word;
			// A word wraps only when the line already holds a word, so a single word wider than
			// the wrap width still gets its own line. A wrap width of 0 turns wrapping off.
			if(m_wrapWidth>0.0f && !t_line.isEmpty() && m_font.p_GetTxtWidth(t_next)*m_scale>m_wrapWidth){
				t_lines.p_AddString(t_line+"\n");
				t_next=t_word;
			}
			t_line=t_next;
			// The widest line sets the width. Example: lines of font width 50 and 80 at scale 0.5
			// give a width of 40.
			t_width=Math.max(t_width,m_font.p_GetTxtWidth(t_line)*m_scale);
		}
		t_lines.p_AddString(t_line);
		m_lines=t_lines.p_ToString().split("\n");
		// Calls the base p_setSize directly, because this class's override would rescale the text
		// again.
		super.p_setSize(t_width,m_font.p_GetFontHeight()*m_scale*m_lines.length,false,false);
	}
	@Override
	public final void p_setSize(float w,float h,boolean scaleChildren,boolean repositionChildren)
	{
		// Only the height counts: w is ignored, and both the scale and the wrap width grow by the
		// height ratio, so the lines wrap the same way. Example: setting a 20-high label to 40
		// doubles m_scale, and p_setText then works out the new width.
		m_wrapWidth*=h/p_height();
		m_scale*=h/p_height();
		p_setText(m_text);
	}
	public final void p_setColor2(int[] colorArray)
	{
		m_color=colorArray;
		bb_director.g_invalidated=true;
	}
	public final void p_clearColor()
	{
		p_setColor2(c_ImageManager.m_COLOR_WHITE);
	}
	@Override
	public final void p_draw()
	{
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_alpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		// Unlike c_Node2d.p_draw, this moves straight to the top-left corner and applies no
		// rotation.
		bb_graphics.g_Translate(p_left(),p_top());
		bb_graphics.g_Transform(m_scale,0.0f,0.0f,m_scale,0.0f,0.0f);
		bb_graphics.g_SetColor(m_color[0],m_color[1],m_color[2]);
		for(int t_i=0;t_i<m_lines.length;t_i=t_i+1){
			// Free room on the line: none for left, half for centre, all for right alignment.
			float t_room=p_width()/m_scale-m_font.p_GetTxtWidth(m_lines[t_i]);
			m_font.p_DrawText(m_lines[t_i],t_room*(m_align-1)*0.5f,t_i*m_font.p_GetFontHeight());
		}
		// Colour and alpha are restored so that later draws are not tinted.
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(t_alpha);
		bb_graphics.g_PopMatrix();
	}
}
