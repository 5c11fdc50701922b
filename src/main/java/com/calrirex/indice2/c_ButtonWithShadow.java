/*
 * Builds a button node whose size follows its label: the fill is 1.6 label heights tall, its width
 * is the label plus two fill heights of margin, and the node is 1.1 fill heights tall so the
 * offset shadow fits underneath.
 */
package com.calrirex.indice2;

/**
 * A rounded button: a coloured fill over a darker shadow, with a white label.
 */
class c_ButtonWithShadow extends c_Node2d{
	public final c_ButtonWithShadow m_ButtonWithShadow_new(String text,int[] color,c_Image icon)
	{
		super.m_Node2d_new();
		c_Label t_label=new c_Label().m_Label_new(text,bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		float t_h=t_label.p_height()*1.6f;
		p_setSize(t_label.p_width()+2.0f*t_h,t_h*1.1f,true,true);
		for(int t_i=0;t_i<2;t_i=t_i+1){
			// The shadow (0.7 of the colour) is drawn first, a tenth of the height lower.
			float t_f=t_i==0 ? 0.7f : 1.0f;
			c_Sprite t_fill=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("round_square_fill.png",1));
			t_fill.p_setColor((int)(color[0]*t_f),(int)(color[1]*t_f),(int)(color[2]*t_f));
			t_fill.p_setSize(p_width(),t_h,true,true);
			t_fill.p_setAnchorPoint(0.0f,0.0f);
			// For i=0 the shadow goes at y 0.1·h, and for i=1 the fill goes at 0. With h 40, the
			// shadow spans 4 to 44 and the fill 0 to 40, so a 4-pixel strip of shadow shows below
			// the fill.
			t_fill.p_setPosition(0.0f,(1-t_i)*0.1f*t_h);
			p_addChild(t_fill);
		}
		t_label.p_setPosition(p_width()*0.5f,t_h*0.5f);
		p_addChild(t_label);
		return this;
	}
}
