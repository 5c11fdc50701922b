package com.calrirex.indice2;

// Stand-in for the sentinel node of Monkey's List: it links to itself while the list is empty.
class c_HeadNode extends c_Node3{
	public final c_HeadNode m_HeadNode_new()
	{
		m__succ=this;
		m__pred=this;
		return this;
	}
}
