/*
 * Builds one row of the level list. It reads the level's status and its done and total word counts
 * from c_Data, then adds a white card 90% of the row height with a faint black frame behind it, a
 * square thumbnail, a localized "level N" label, an arrow or red lock, and a two-part progress
 * bar. m_index, m_isLocked and m_isComplete are left for the scene to read when the tile is
 * tapped.
 */
package com.calrirex.indice2;

class c_LevelTile extends c_Node2d
{
	int m_index=0;
	/**
	 * m_isLocked is true when c_Data reports status 0 for this level.
	 */
	boolean m_isLocked=false;
	/**
	 * m_isComplete is true once the done count reaches or exceeds the word count.
	 */
	boolean m_isComplete=false;
	c_Label m_levelLabel=null;
	
	public c_LevelTile m_LevelTile_new(int t_index, float t_width, float t_height)
	{
		super.m_Node2d_new();
		
		m_index=t_index;
		p_setSize(t_width, t_height, true, true);
		
		//ISLOCKED
		m_isLocked=(c_Data.m_getLevelStatus(t_index)==0);
		
		//BG
		c_Sprite t_bg=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1)));
		t_bg.p_setSize(t_width, t_height*0.9f, true, true);
		t_bg.p_setPosition(t_width*0.5f, t_height*0.5f);
		
		p_addChild(t_bg);
		
		//SHADOW
		c_Sprite t_frame=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png", 1)));
		t_frame.p_setAlpha(0.1f, true);
		
		float t_thickness=t_height*0.02f;
		
		// The frame is the card enlarged by the thickness on every side and centred on the same
		// point. With a 100 px row, the card is 90 px and the frame is 94 px; drawn behind at
		// order -1, the frame shows as a thin 10%-alpha border.
		t_frame.p_setSize(t_bg.p_width()+(2.0f*t_thickness), t_bg.p_height()+(2.0f*t_thickness), true, true);
		t_frame.p_setPosition(t_width*0.5f, t_height*0.5f);
		
		p_addChild2(t_frame, -1);
		
		//THUMBNAIL AS A NODE2D TILE (to load and show thumbnail)
		c_Tile t_thumb=(new c_Tile().m_Tile_new(t_bg.p_height()*0.8f, t_bg.p_height()*0.8f));
		t_thumb.p_setStatus(1);
		// Images repeat every 13 levels, so index 13 loads t0.jpg again.
		t_thumb.p_setPhoto("", "images/t"+String.valueOf(t_index % 13)+".jpg", null, "");
		t_thumb.p_setPosition(t_bg.p_height()*0.5f, t_bg.p_height()*0.5f);
		
		t_bg.p_addChild(t_thumb);
		
		int t_doneCount=c_Data.m_getDoneCount(t_index);
		
		m_isComplete=(t_doneCount>=c_Data.m_getWordCount(t_index));
		
		// The right margin is 20% of the card height. The left margin equals the card height,
		// which clears the thumbnail area.
		float t_marginXright=0.2f*t_bg.p_height();
		float t_marginXleft=t_bg.p_height();
		
		//LEVEL NAME
		m_levelLabel=(new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language]+
			" "+String.valueOf(t_index+1),
			bb_.g_smallFont, 1.0f,
			1, false, false, 0.0f, 0.0f));
		m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_BLUE_GREY);
		
		// The label text is scaled to 40% of the card height.
		m_levelLabel.p_resizeBy2(t_bg.p_height()*0.4f/m_levelLabel.p_height(), true, true);
		m_levelLabel.p_setAnchorPoint(0.0f, 0.4f);
		m_levelLabel.p_setPosition(t_marginXleft, t_bg.p_height()*0.5f);
		
		t_bg.p_addChild(m_levelLabel);
		
		//ARROW OR LOCK
		String t_imgId="arrow_right.png";
		float t_imgHeight=0.3f;
		
		if(m_isLocked){
			t_imgId="lock.png";
		}
		
		c_Sprite t_go=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(t_imgId, 1)));
		
		if(m_isLocked){
			t_go.p_setColor2(c_ImageManager.m_COLOR_F_RED);
		}
		else{
			t_go.p_setColor2(c_ImageManager.m_COLOR_BLUE_GREY);
		}
		
		// The arrow or lock is scaled to 30% of the card height and sits near the card's right
		// edge.
		t_go.p_resizeBy2(t_bg.p_height()*t_imgHeight/t_go.p_height(), true, true);
		t_go.p_setPosition(t_bg.p_width()-t_marginXright-0.15f*t_height, t_bg.p_height()*0.5f);
		
		t_bg.p_addChild(t_go);
		
		//PROGRESS BARS
		float t_barWidth=t_bg.p_width()-(t_marginXright+t_marginXleft);
		// The bar height is 3% of the card height truncated to an int, with a minimum of 1 px.
		float t_barHeight=(float)(bb_math.g_Max((int)(t_bg.p_height()*0.03f), 1));
		
		// The green width is the done fraction of the bar; for example, 3 of 10 words on a 500 px
		// bar gives 150.
		float t_doneWidth=((float)t_doneCount/(float)(c_Data.m_getWordCount(t_index)))*t_barWidth;
		
		// The green part is added only when progress is positive. The grey remainder starts where
		// the green ends, and both sit at the label's bottom edge.
		if(t_doneWidth>0.0f){
			c_Sprite t_doneBar=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1)));
			t_doneBar.p_setColor2(c_ImageManager.m_COLOR_F_GREEN);
			t_doneBar.p_setSize(t_doneWidth, t_barHeight, true, true);
			t_doneBar.p_setAnchorPoint(0.0f, 0.0f);
			t_doneBar.p_setPosition(t_marginXleft, m_levelLabel.p_bottom());
			
			t_bg.p_addChild2(t_doneBar, 1);
		}
		
		c_Sprite t_leftBar=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1)));
		t_leftBar.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
		t_leftBar.p_setSize(t_barWidth-t_doneWidth, t_barHeight, true, true);
		t_leftBar.p_setAnchorPoint(0.0f, 0.0f);
		t_leftBar.p_setPosition(t_marginXleft+t_doneWidth, m_levelLabel.p_bottom());
		t_leftBar.p_setAlpha(0.3f, true);
		
		t_bg.p_addChild(t_leftBar);
		
		return this;
	}
	
	
	/**
	 * This constructor only initializes the base node; the fields keep their defaults and no
	 * children are built.
	 */
	public c_LevelTile m_LevelTile_new2()
	{
		super.m_Node2d_new();
		return this;
	}
}
