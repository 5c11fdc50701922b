/*
 * p_initWith must follow the constructor and builds the screen: a header with a back arrow and a
 * title, one row of compact tiles per word, and a shuffled grid of every syllable of the unsolved
 * words. m_done indexes the word being solved and m_selected counts how many of its syllables are
 * picked. A correct tap marks a grid tile, a finished word fills its row and saves the new count,
 * and any wrong tap clears the picks. A popup on layer 2 takes over input once every word is
 * solved.
 */
package com.calrirex.indice2;

/**
 * A level's words: a row of tiles per word, and the unsolved words' syllables shuffled in a grid.
 * Tapping the syllables of the first unsolved word in order solves it.
 */
class c_WordScene extends c_Scene implements c_IDialogCallback{
	int m_level=0;
	int m_done=0;
	int m_selected=0;
	String[][] m_words=null;
	c_Tile[][] m_rows=null;
	c_Node2d m_exitButton=null;
	c_Node2d m_grid=null;
	c_TextPopup m_popup=null;
	public final c_WordScene m_WordScene_new()
	{
		super.m_Scene_new();
		return this;
	}
	public final void p_initWith(int level,boolean isComplete)
	{
		m_level=level;
		m_words=c_Data.m_getWords(level);
		// A completed level starts with every word filled, so no grid tiles are made; otherwise
		// the saved count resumes where the player stopped.
		m_done=isComplete ? m_words.length : c_Data.m_getDoneCount(level);
		//HEADER
		float t_headerHeight=p_height()*0.07f;
		c_Sprite t_header=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_header.p_setColor2(c_ImageManager.m_COLOR_BLUE_GREY);
		t_header.p_setSize(p_width(),t_headerHeight,true,true);
		t_header.p_setAnchorPoint(0.0f,0.0f);
		// Layer 1 keeps the header drawn above the rows and the grid, which sit on layer 0.
		p_addChild2(t_header,1);
		m_exitButton=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png",1));
		m_exitButton.p_resizeBy2(t_headerHeight*0.6f/m_exitButton.p_height(),true,true);
		m_exitButton.p_setPosition(t_headerHeight*0.5f,t_headerHeight*0.5f);
		t_header.p_addChild(m_exitButton);
		c_Label t_title=new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(level+1),bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		t_title.p_resizeBy2(t_headerHeight*0.7f/t_title.p_height(),true,true);
		t_title.p_setPosition(p_width()*0.5f,t_headerHeight*0.5f);
		t_header.p_addChild(t_title);
		//WORDS: solved rows show their syllables, unsolved ones empty slots
		float t_size=p_width()/8.0f;
		float t_y=t_headerHeight+t_size;
		java.util.ArrayList<String> t_syllables=new java.util.ArrayList<>();
		m_rows=new c_Tile[m_words.length][];
		for(int t_w=0;t_w<m_words.length;t_w=t_w+1){
			m_rows[t_w]=new c_Tile[m_words[t_w].length];
			for(int t_s=0;t_s<m_words[t_w].length;t_s=t_s+1){
				c_Tile t_tile=new c_Tile().m_Tile_new(t_size,t_size);
				// Example: at width 480 (tile size 60), a 3-syllable word gets offsets -1, 0 and
				// 1, which give x 174, 240 and 306.
				t_tile.p_setPosition(p_width()*0.5f+(t_s-(m_words[t_w].length-1)*0.5f)*t_size*1.1f,t_y);
				t_tile.p_compact();
				p_addChild(t_tile);
				m_rows[t_w][t_s]=t_tile;
				if(t_w>=m_done){
					t_syllables.add(m_words[t_w][t_s]);
				}
			}
			if(t_w<m_done){
				p_fillRow(t_w);
			}
			t_y+=t_size*1.15f;
		}
		//GRID of the unsolved syllables, six a row
		java.util.Collections.shuffle(t_syllables);
		m_grid=new c_Node2d().m_Node2d_new();
		m_grid.p_setAnchorPoint(0.0f,0.0f);
		m_grid.p_setSize(p_width(),p_height(),true,true);
		p_addChild(m_grid);
		for(int t_i=0;t_i<t_syllables.size();t_i=t_i+1){
			c_Tile t_tile=new c_Tile().m_Tile_new(t_size,t_size);
			t_tile.p_setLetters("",t_syllables.get(t_i),t_i);
			// Six columns centred on the middle, 1.2 tiles apart with offsets from -2.5 to 2.5.
			// t_i/6 is integer division, so tile 7 goes in row 1, column 1; the grid starts 0.3
			// tiles below the last word row.
			t_tile.p_setPosition(p_width()*0.5f+(t_i%6-2.5f)*t_size*1.2f,t_y+t_size*(0.3f+t_i/6*1.2f));
			m_grid.p_addChild(t_tile);
		}
	}
	// Shows word w's syllables in its row with the current colour, then moves to the next colour.
	public final void p_fillRow(int w)
	{
		for(int t_s=0;t_s<m_rows[w].length;t_s=t_s+1){
			m_rows[w][t_s].p_setLetters("",m_words[w][t_s],t_s);
			m_rows[w][t_s].p_setStatus(1);
		}
		c_Tile.m_changeColorIndex();
	}
	// Unselects the grid's selected tiles; the tiles of a solved word are compacted too.
	public final void p_clearSelection(boolean compact)
	{
		for(int t_i=0;t_i<m_grid.m_children.p_Size();t_i=t_i+1){
			c_Tile t_tile=bb_std_lang.as(c_Tile.class,m_grid.m_children.p_Get2(t_i));
			// Only picked tiles (status 1) change; with compact true, these are the used syllables
			// of the word just solved.
			if(t_tile.m_status==1){
				t_tile.p_setStatus(0);
				if(compact){
					t_tile.p_compact();
				}
			}
		}
		m_selected=0;
	}
	public final void p_onTileTap(c_Tile tile)
	{
		// A tap counts only on an unpicked tile whose text equals the next syllable of word
		// m_done, so any tile with a repeated syllable's text can match. A null tile, a picked
		// tile or a wrong syllable all clear the picks.
		if(tile!=null && tile.m_status==0 && tile.m_letters.equals(m_words[m_done][m_selected])){
			bb_director.g_soundManager.p_playSound(0,-1);
			tile.p_setStatus(1);
			m_selected+=1;
			if(m_selected==m_words[m_done].length){
				p_clearSelection(true);
				p_fillRow(m_done);
				m_done+=1;
				// The count is saved after each word, so leaving in the middle of a level keeps
				// every finished word.
				c_Data.m_setDoneCount(m_level,m_done);
				if(m_done==m_words.length){
					// The last level shows m_solved instead of the unlock text.
					boolean t_last=m_level==c_Data.m_getLevelCount()-1;
					m_popup=new c_TextPopup().m_TextPopup_new(p_width()*0.8f,p_height()*0.4f,c_TextManager.m_success[c_Data.m_language],
						(t_last ? c_TextManager.m_solved : c_TextManager.m_nextLevelUnlocked)[c_Data.m_language],this,0.06f);
					p_addChild2(m_popup,2);
				}
			}
		}else{
			p_clearSelection(false);
		}
	}
	public final void p_exitScene()
	{
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
	}
	@Override
	public final boolean p_receiveInput()
	{
		// While the popup is shown it receives all the input, so touches do not reach the grid
		// behind it.
		if(m_popup!=null && m_popup.p_visible()){
			return m_popup.p_receiveInput();
		}
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		if(bb_input.g_KeyHit(27)!=0 || bb_director.g_isBackPressed){
			bb_director.g_isBackPressed=false;
			p_exitScene();
		}else if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(t_x,t_y)){
			bb_director.g_soundManager.p_playSound(0,-1);
			p_exitScene();
		}else if(bb_input.g_TouchHit(0)!=0 && m_done<m_words.length){
			c_Tile t_tapped=null;
			for(int t_i=0;t_i<m_grid.m_children.p_Size();t_i=t_i+1){
				if(m_grid.m_children.p_Get2(t_i).p_containsPoint(t_x,t_y)){
					t_tapped=bb_std_lang.as(c_Tile.class,m_grid.m_children.p_Get2(t_i));
				}
			}
			// A touch that misses every tile passes null, which clears the picks.
			p_onTileTap(t_tapped);
		}else{
			return false;
		}
		return true;
	}
	@Override
	public final void p_onButtonPressed(c_Popup popup,int button)
	{
		// Any popup button leads to a new level list.
		p_exitScene();
	}
}
