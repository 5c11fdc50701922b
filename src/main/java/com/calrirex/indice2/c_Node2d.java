/*
 * Each node keeps its position, size, anchor, alpha, angle, visibility and a layered list of
 * children, and every setter raises bb_director.g_invalidated so the next frame redraws. Drawing
 * walks the tree depth-first, pushing one transform per node. Hit tests move a node's box into
 * scene space by adding up the top-left corners of its ancestors. Resizing can carry the children
 * along by the same ratios.
 */
package com.calrirex.indice2;

/**
 * Base of the scene graph. The position is the anchor point's, in the parent's space; a node's own
 * space starts at its top-left corner. Children are kept in layer order, lower layers first.
 */
class c_Node2d{
	float m__x=0.0f;
	float m__y=0.0f;
	float m__width=0.0f;
	float m__height=0.0f;
	float m__anchorX=0.5f;
	float m__anchorY=0.5f;
	float m__alpha=1.0f;
	float m__angle=0.0f;
	boolean m__visible=true;
	int m__layer=0;
	c_Node2d m_parent=null;
	c_ArrayList4<c_Node2d> m_children=new c_ArrayList4<>();
	public c_Node2d m_Node2d_new()
	{
		return this;
	}
	public final float p_x(){ return m__x; }
	public final float p_y(){ return m__y; }
	public final float p_width(){ return m__width; }
	public final float p_height(){ return m__height; }
	public final float p_anchorX(){ return m__anchorX; }
	public final float p_anchorY(){ return m__anchorY; }
	public final float p_alpha(){ return m__alpha; }
	public final float p_angle(){ return m__angle; }
	public final boolean p_visible(){ return m__visible; }
	public final void p_visible2(boolean visible)
	{
		m__visible=visible;
		bb_director.g_invalidated=true;
	}
	public final void p_setPosition(float x,float y)
	{
		m__x=x;
		m__y=y;
		bb_director.g_invalidated=true;
	}
	public final void p_setAnchorPoint(float x,float y)
	{
		m__anchorX=x;
		m__anchorY=y;
		bb_director.g_invalidated=true;
	}
	// Children's sizes and positions follow the size ratio. Example: doubling the width doubles a
	// child's width and x.
	public void p_setSize(float w,float h,boolean scaleChildren,boolean repositionChildren)
	{
		// A zero width or height gives no ratio, so the first sizing of a new node never touches
		// its children.
		if(m__width>0.0f && m__height>0.0f){
			float t_sx=w/m__width;
			float t_sy=h/m__height;
			c_ListEnumerator t_=m_children.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Node2d t_c=t_.p_NextObject();
				if(scaleChildren){
					// Children are resized with both flags true, so the whole subtree follows.
					t_c.p_setSize(t_c.m__width*t_sx,t_c.m__height*t_sy,true,true);
				}
				if(repositionChildren){
					// Positions scale from the top-left origin of this node's own space.
					t_c.p_setPosition(t_c.m__x*t_sx,t_c.m__y*t_sy);
				}
			}
		}
		m__width=w;
		m__height=h;
		bb_director.g_invalidated=true;
	}
	public final void p_resizeBy2(float factor,boolean scaleChildren,boolean repositionChildren)
	{
		p_setSize(m__width*factor,m__height*factor,scaleChildren,repositionChildren);
	}
	public final void p_setAlpha(float alpha,boolean alsoChildren)
	{
		m__alpha=alpha;
		// The loop condition ends at once when alsoChildren is false; when it is true, each child
		// passes it on, so the whole subtree gets the same alpha.
		for(int t_i=0;alsoChildren && t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setAlpha(alpha,true);
		}
		bb_director.g_invalidated=true;
	}
	public final float p_left()
	{
		// Example: x 100, width 40 and anchor 0.5 give a left edge of 80.
		return m__x-m__width*m__anchorX;
	}
	public final float p_top()
	{
		return m__y-m__height*m__anchorY;
	}
	public final float p_bottom()
	{
		return p_top()+m__height;
	}
	// A point of the parent's space in scene coordinates.
	public final c_Point p_toScene(float x,float y)
	{
		// Starts at the parent because the point is already in the parent's space. Angles are not
		// applied, so the result matches the drawn position when no ancestor is rotated.
		for(c_Node2d t_n=m_parent;t_n!=null;t_n=t_n.m_parent){
			x+=t_n.p_left();
			y+=t_n.p_top();
		}
		return new c_Point().m_Point_new(x,y);
	}
	public final boolean p_containsPoint(float x,float y)
	{
		// The box is the node's left and top, taken from the parent's space into scene space, with
		// the unscaled width and height; the right and bottom edges are excluded.
		c_Point t_p=p_toScene(p_left(),p_top());
		return x>=t_p.m_x && y>=t_p.m_y && x<t_p.m_x+m__width && y<t_p.m_y+m__height;
	}
	public final c_Node2d p_scene()
	{
		// Climbs to the root: the scene when the node is attached, or the node itself when it is
		// detached.
		return m_parent==null ? this : m_parent.p_scene();
	}
	public final void p_addChild2(c_Node2d node,int layer)
	{
		int t_i=0;
		// Inserts after every child of the same or a lower layer. Example: children on layers 0, 0
		// and 1 take a new layer-0 node at index 2, so equal layers keep the order they were added
		// in.
		while(t_i<m_children.p_Size() && m_children.p_Get2(t_i).m__layer<=layer){
			t_i=t_i+1;
		}
		node.m__layer=layer;
		node.m_parent=this;
		m_children.p_Insert(t_i,node);
		bb_director.g_invalidated=true;
	}
	public final void p_addChild(c_Node2d node)
	{
		p_addChild2(node,0);
	}
	public final void p_removeChild(c_Node2d node)
	{
		m_children.p_Remove(node);
		// Clearing the parent stops later hit tests on the removed node from adding this node's
		// corner.
		node.m_parent=null;
		bb_director.g_invalidated=true;
	}
	// As c_Sprite.p_draw without the image: children are drawn in the node's own space.
	public void p_draw()
	{
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_alpha=bb_graphics.g_GetAlpha();
		// Each node's alpha replaces the current alpha rather than multiplying it, and the old
		// value is restored after the subtree is drawn.
		bb_graphics.g_SetAlpha(m__alpha);
		// Moves to the anchor, rotates about it, then steps back to the top-left, so the node
		// turns around its anchor and its children are placed from its corner.
		bb_graphics.g_Translate(m__x,m__y);
		bb_graphics.g_Rotate(m__angle);
		bb_graphics.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_alpha);
		bb_graphics.g_PopMatrix();
	}
}
