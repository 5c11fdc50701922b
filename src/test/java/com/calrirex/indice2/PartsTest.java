/*
 * Checks the rules the screen parts keep, with the game set up once for the whole class: node
 * scaling, layering and scene mapping, number wrapping, label line breaks and scale, tile colours,
 * carousel scroll bounds and level opening. The tests share static state, such as the font, the
 * tile colour index and level progress.
 */
package com.calrirex.indice2;

import static org.junit.Assert.*;

import org.junit.*;

/** The rules that the screens rest on. */
public class PartsTest{
	@BeforeClass
	public static void start() throws Exception
	{
		GameTest.start("");
	}

	static c_Node2d node(float w,float h)
	{
		c_Node2d t_n=new c_Node2d().m_Node2d_new();
		t_n.p_setSize(w,h,true,true);
		return t_n;
	}

	@Test
	public void nodesScaleChildrenKeepLayersAndMapPointsToTheScene()
	{
		c_Node2d t_parent=node(100,100);
		c_Node2d t_child=node(10,20);
		t_child.p_setPosition(50,40);
		t_parent.p_addChild2(t_child,1);
		c_Node2d t_back=node(1,1);
		t_parent.p_addChild2(t_back,-1);
		c_Node2d t_mid=node(1,1);
		t_parent.p_addChild(t_mid);
		// Children stay in layer order: back, at layer -1, comes first, and mid, added last
		// without a layer, still sits before the child at layer 1.
		assertSame(t_back,t_parent.m_children.p_Get2(0));
		assertSame(t_mid,t_parent.m_children.p_Get2(1));
		t_parent.p_setSize(200,50,true,true);
		// The parent's resize scales the child by 2 across and 0.5 down, so size 10×20 becomes
		// 20×10 and position 50,40 becomes 100,20.
		assertEquals(20.0f,t_child.p_width(),0.0f);
		assertEquals(10.0f,t_child.p_height(),0.0f);
		assertEquals(100.0f,t_child.p_x(),0.0f);
		assertEquals(20.0f,t_child.p_y(),0.0f);
		// The parent's anchor is its centre at 300,300, so its own space starts at 200,275.
		t_parent.p_setPosition(300,300);
		assertEquals(275.0f+t_child.p_bottom(),t_child.p_toScene(0,t_child.p_bottom()).m_y,0.0f);
		// The child's left edge sits at scene x 290 (200 + 100 - 20/2), so 291 is inside and 289
		// is outside.
		assertTrue(t_child.p_containsPoint(291,291));
		assertFalse(t_child.p_containsPoint(289,291));
		assertSame(t_parent,t_child.p_scene());
		t_parent.p_setAlpha(0.5f,true);
		assertEquals(0.5f,t_child.p_alpha(),0.0f);
		t_parent.p_removeChild(t_child);
		assertEquals(2,t_parent.m_children.p_Size());
	}

	@Test
	public void wrapNumberWrapsAtBothEnds()
	{
		// Both bounds are inclusive: 6 wraps to 0 and -1 wraps to 5.
		assertEquals(0,bb_utilities.g_wrapNumber(6,0,5));
		assertEquals(5,bb_utilities.g_wrapNumber(-1,0,5));
		assertEquals(3,bb_utilities.g_wrapNumber(3,0,5));
	}

	@Test
	public void labelsWrapAndScaleTheirText()
	{
		c_Label t_one=new c_Label().m_Label_new("one two three",bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		// A width cap of 60% of the one-line width forces a break between words.
		c_Label t_wrapped=new c_Label().m_Label_new("one two three",bb_.g_smallFont,1.0f,2,false,false,t_one.p_width()*0.6f,0.0f);
		assertEquals(1,t_one.m_lines.length);
		assertArrayEquals(new String[]{"one two","three"},t_wrapped.m_lines);
		assertEquals(2.0f*t_one.p_height(),t_wrapped.p_height(),0.01f);
		// The scale set by resizeBy2 survives setText, so the new width is twice the font's width
		// for the text.
		t_one.p_resizeBy2(2.0f,true,true);
		t_one.p_setText("one two three");
		assertEquals(2.0f,t_one.m_scale,0.0f);
		assertEquals(2.0f*bb_.g_smallFont.p_GetTxtWidth("one two three"),t_one.p_width(),0.01f);
	}

	@Test
	public void tilesColourLettersPhotosAndHints()
	{
		// From the last palette entry, the next change wraps back to 0.
		c_Tile.m_colorIndex=c_ImageManager.m_PALETTE.length-1;
		c_Tile.m_changeColorIndex();
		assertEquals(0,c_Tile.m_colorIndex);
		c_Tile t_tile=new c_Tile().m_Tile_new(60,60);
		t_tile.p_setLetters("1","ba",0);
		t_tile.p_setStatus(1);
		assertArrayEquals(new float[]{33,150,243},t_tile.m_bg.m__color,0.0f);
		assertFalse(t_tile.m_frame.p_visible());
		t_tile.p_setStatus(0);
		t_tile.p_setAsHint(true);
		assertArrayEquals(new float[]{33,150,243},t_tile.m_frame.m__color,0.0f);
		t_tile.p_compact();
		assertFalse(t_tile.m_bg.p_visible());
		assertEquals("",t_tile.m_letters);
		t_tile.p_setPhoto("","images/t1.jpg",null,"");
		t_tile.p_setStatus(1);
		assertArrayEquals(new float[]{255,193,7},t_tile.m_frame.m__color,0.0f);
		assertEquals(60*0.91f,t_tile.m_photo.p_width(),0.01f);
		t_tile.p_setLetters("1","ba",0);
		assertTrue(t_tile.m_letterLabel.p_visible());
	}

	@Test
	public void carouselHoldsItsScrollWithinTheTiles()
	{
		c_Carousel t_c=new c_Carousel().m_Carousel_new(0,null,100,250,true);
		for(int t_i=0;t_i<3;t_i++){
			t_c.p_addTile(node(100,100));
		}
		// The scroll is clamped, not wrapped, to the range -50 to 0 here: -80 stops at -50 and 10
		// stops at 0.
		t_c.p_setScrollPosition(-80);
		assertEquals(-50.0f,t_c.p_getScrollPosition(),0.0f);
		t_c.p_setScrollPosition(10);
		assertEquals(0.0f,t_c.p_getScrollPosition(),0.0f);
	}

	@Test
	public void levelsOpenInOrderAndHaveShortSyllables()
	{
		assertEquals(14,c_Data.m_getLevelCount());
		for(String[][] t_level : c_Data.m_levels){
			for(String[] t_word : t_level){
				for(String t_s : t_word){
					assertTrue(t_s,t_s.length()>0 && t_s.length()<=4);
				}
			}
		}
		// Level 1 opens once every word of level 0 is done; with one word short, it stays at
		// status 0.
		c_Data.m_setDoneCount(0,c_Data.m_getWordCount(0)-1);
		assertEquals(1,c_Data.m_getLevelStatus(0));
		assertEquals(0,c_Data.m_getLevelStatus(1));
		c_Data.m_setDoneCount(0,c_Data.m_getWordCount(0));
		assertEquals(1,c_Data.m_getLevelStatus(1));
	}
}
