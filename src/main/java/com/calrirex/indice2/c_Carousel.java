/*
 * Scrolls a column of tiles inside a fixed frame by moving an inner content node up and down.
 * p_receiveInput is polled each update and follows one touch through press, hold and release:
 * m_touching marks a touch that began inside, and m_dragging latches once the touch has moved far
 * enough. A release that never dragged reports each tile under the finger to the callback, with
 * the carousel's id.
 */
package com.calrirex.indice2;

/**
 * A list of tiles stacked top to bottom in an inner node. A touch that starts inside drags the
 * list once it moves past the scroll threshold; otherwise its release taps the tile under it.
 */
class c_Carousel extends c_Node2d{
	int m_id=0;
	c_ICarouselCallback m_callback=null;
	c_Node2d m_content=null;
	boolean m_touching=false;
	boolean m_dragging=false;
	float m_touchStartY=0.0f;
	float m_scrollStart=0.0f;
	public final c_Carousel m_Carousel_new(int id,c_ICarouselCallback callback,float w,float h,boolean vertical)
	{
		super.m_Node2d_new();
		m_id=id;
		m_callback=callback;
		p_setSize(w,h,true,true);
		m_content=new c_Node2d().m_Node2d_new();
		m_content.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_content);
		return this;
	}
	public final void p_addTile(c_Node2d tile)
	{
		tile.p_setAnchorPoint(0.0f,0.0f);
		// Each tile is placed at the current content height, so tiles stack in the order they are
		// added and the content grows by each tile's height.
		tile.p_setPosition(0.0f,m_content.p_height());
		m_content.p_setSize(p_width(),m_content.p_height()+tile.p_height(),false,false);
		m_content.p_addChild(tile);
	}
	public final float p_getScrollPosition()
	{
		return m_content.p_y();
	}
	// Held between 0 (top) and the position that puts the last tile's bottom at the bottom edge.
	public final void p_setScrollPosition(float position)
	{
		// Example: with a 700-high frame and 1200 of content the floor is -500, so -800 becomes
		// -500 and 30 becomes 0. Content shorter than the frame gives a floor of 0, so it cannot
		// scroll.
		float t_min=Math.min(0.0f,p_height()-m_content.p_height());
		m_content.p_setPosition(0.0f,Math.max(t_min,Math.min(0.0f,position)));
	}
	public final boolean p_receiveInput()
	{
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(t_x,t_y)){
			m_touching=true;
			m_dragging=false;
			m_touchStartY=t_y;
			m_scrollStart=p_getScrollPosition();
			return true;
		}
		if(!m_touching){
			return false;
		}
		if(bb_input.g_TouchDown(0)!=0){
			// The distance is measured from where the touch began, and once crossed it stays
			// crossed for this touch, so moving back does not turn the release into a tap.
			m_dragging=m_dragging || Math.abs(t_y-m_touchStartY)>bb_director.g_scrollThreshold;
			if(m_dragging){
				p_setScrollPosition(m_scrollStart+t_y-m_touchStartY);
			}
			return true;
		}
		// Reached on the first poll after the touch lifts; a touch that dragged skips the loop
		// below.
		m_touching=false;
		for(int t_i=0;!m_dragging && t_i<m_content.m_children.p_Size();t_i=t_i+1){
			c_Node2d t_tile=m_content.m_children.p_Get2(t_i);
			if(t_tile.p_containsPoint(t_x,t_y)){
				m_callback.p_onCarouselTileTap(m_id,t_tile,t_x,t_y);
			}
		}
		return true;
	}
}
