/*
 * Builds the level-selection screen: a white background, a blue-grey header holding a back arrow
 * and a localized title, and a scrolling carousel with one c_LevelTile per level. While building,
 * it scrolls the list to bring into view the first locked level, or the last level if no level is
 * locked and the last one is unfinished. Each frame, input is checked in a fixed order: the back
 * key, joystick or director back flag first, then the carousel, then a touch on the exit button.
 * Both exit paths replace this scene with the title scene. Tapping an unlocked tile opens a word
 * scene for that tile's level.
 */
package com.calrirex.indice2;

class c_LevelScene extends c_Scene implements c_ICarouselCallback
{
	public c_LevelScene m_LevelScene_new()
	{
		super.m_Scene_new();
		
		//BACKGROUND
		c_Sprite t_bg = (new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1)));
		// The background fills the whole scene, and its top-left anchor keeps it aligned with the
		// header, which is placed at the origin.
		t_bg.p_setSize(p_width(), p_height(), true, true);
		t_bg.p_setAnchorPoint(0.0f, 0.0f);
		
		p_addChild(t_bg);
		
		//MENU BAR
		float t_headerHeight=p_height()*0.07f;
		
		//HEADER
		c_Sprite t_headerBgSprite=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1)));
		t_headerBgSprite.p_setColor2(c_ImageManager.m_COLOR_BLUE_GREY);
		t_headerBgSprite.p_setSize(p_width(), t_headerHeight, true, true);
		t_headerBgSprite.p_setAnchorPoint(0.0f, 0.0f);
		t_headerBgSprite.p_setPosition(0.0f, 0.0f);
		
		p_addChild2(t_headerBgSprite, 1);
		
		//EXITBUTTON
		m_exitButton=(new c_Node2d().m_Node2d_new());
		// The exit button is an invisible, header-high square touch area; the arrow child is the
		// only thing drawn in it.
		m_exitButton.p_setSize(t_headerHeight, t_headerHeight, true, true);
		m_exitButton.p_setAnchorPoint(0.0f, 0.0f);
		
		t_headerBgSprite.p_addChild(m_exitButton);
		
		c_Sprite t_arrow=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png", 1)));
		// The scale factor makes the arrow 60% of the button height; for example, a 70 px button
		// and a 100 px arrow image give a factor of 0.42.
		t_arrow.p_resizeBy2(m_exitButton.p_height()*0.6f/t_arrow.p_height(), true, true);
		t_arrow.p_setPosition(m_exitButton.p_width()*0.5f, m_exitButton.p_height()*0.5f);
		
		m_exitButton.p_addChild(t_arrow);
		
		c_Label t_headerLabel=(new c_Label().m_Label_new(c_TextManager.m_chooseLevel[c_Data.m_language], bb_.g_smallFont, 1.0f,
			1, false, false, 0.0f, 0.0f));
		t_headerLabel.p_resizeBy2(t_headerHeight*0.7f/t_headerLabel.p_height(), true, true);
		t_headerLabel.p_setPosition(t_headerBgSprite.p_width()*0.5f, t_headerBgSprite.p_height()*0.5f);
		
		t_headerBgSprite.p_addChild(t_headerLabel);
		
		//LEVELLIST
		m_levelList=(new c_Carousel().m_Carousel_new(0, this, p_width()*0.85f,
			p_height()-1.12f*t_headerHeight, true));
		// The carousel has id 0 and uses this scene as its tap callback. Its height is the scene
		// height minus 1.12 header heights, so with its top edge at 1.12 header heights it reaches
		// the bottom of the scene.
		m_levelList.p_setAnchorPoint(0.5f, 0.0f);
		m_levelList.p_setPosition(p_width()*0.5f, 1.12f*t_headerHeight);
		
		p_addChild(m_levelList);
		
		//LEVELS
		int t_firstLocked=-1;
		int t_bgColorIndex=0;
		
		// t_firstLocked stays -1 until the first level with status 0 is found, so at most one
		// locked tile triggers a scroll.
		for(int t_i=0;t_i<c_Data.m_getLevelCount();t_i=t_i+1){
			c_LevelTile t_tile=(new c_LevelTile().m_LevelTile_new(t_i, m_levelList.p_width(),
				p_height()*0.12f));
				
			m_levelList.p_addTile(t_tile);
			
			t_bgColorIndex=bb_utilities.g_wrapNumber(t_bgColorIndex+1, 0, bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			
			//SET SCROLL POSITION TO THE LAST COMPLETED LEVEL+1
			if(t_firstLocked<0){
				// Status 0 means locked, the same test c_LevelTile uses for m_isLocked. Scrolling
				// happens right after p_addTile, so the tile already has its place in the list.
				if(c_Data.m_getLevelStatus(t_i)==0){
					t_firstLocked=t_i;
					
					p_scrollToTile(t_tile);
				}else if(t_i==c_Data.m_getLevelCount()-1 && c_Data.m_getDoneCount(t_i)<c_Data.m_getWordCount(t_i)){
					p_scrollToTile(t_tile);
				}
			}
		}
		
		return this;
	}
	
	
	/**
	 * Converts the tile's bottom-left corner to scene coordinates. If it lies below the scene's
	 * bottom, the scroll position is reduced by the overshoot. For example, with a scene height of
	 * 800 and a tile bottom at 950, the position drops by 150. Tiles already in view are left
	 * alone.
	 */
	public void p_scrollToTile(c_LevelTile t_tile)
	{
		//if totile is not in visible area
		c_Point t_pos=t_tile.p_toScene(t_tile.p_left(), t_tile.p_bottom());
		
		if((t_pos.m_y)>p_height()){
			m_levelList.p_setScrollPosition(m_levelList.p_getScrollPosition()-
				(t_pos.m_y-p_height()));
		}
	}
	
	
	public void p_exitScene()
	{
		bb_director.g_replaceScene((new c_TitleScene().m_TitleScene_new()), true, true);
	}
	
	@Override
	public boolean p_receiveInput()
	{
		// Key code 27 is Escape. The director back flag is cleared so the same press is not
		// handled twice, and returning true consumes the input.
		if (bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6, 0)!=0 || bb_director.g_isBackPressed) {
			bb_director.g_isBackPressed=false;
			p_exitScene();
			return true;
		}
		
		//LEVEL LIST
		if (m_levelList.p_receiveInput()) {
			return true;
		}
		
		// A touch exit plays sound 0 before leaving, but this path still returns false.
		if (bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
			bb_director.g_soundManager.p_playSound(0, -1);
			p_exitScene();
		}
		
		return false;
	}
	
	c_Node2d m_exitButton=null;
	c_Carousel m_levelList=null;
	
	
	@Override
	public void p_onCarouselTileTap(int t_carouselId, c_Node2d t_tile, float t_touchX, float t_touchY)
	{
		// The cast holds because this scene adds only c_LevelTile instances to its carousel.
		c_LevelTile t_levelTile=bb_std_lang.as(c_LevelTile.class, t_tile);
		
		if(!t_levelTile.m_isLocked){
			bb_director.g_soundManager.p_playSound(0, -1);
			
			// The word scene is made active before p_initWith receives the level index and the
			// tile's completion flag.
			c_WordScene t_wordScene=(new c_WordScene().m_WordScene_new());
			bb_director.g_replaceScene(t_wordScene, true, true);
			
			if(t_levelTile.m_isComplete){
				t_wordScene.p_initWith(t_levelTile.m_index, true);
			}
			else{
				t_wordScene.p_initWith(t_levelTile.m_index,false);
			}
		}
	}
}
