package com.calrirex.indice2;

// Stand-in for the enumerator of Monkey's List<JSONDataItem> (c_List).
class c_Enumerator{
	c_List m__list=null;
	c_Node3 m__curr=null;
	public final c_Enumerator m_Enumerator_new(c_List list)
	{
		m__list=list;
		m__curr=list.m__head.m__succ;
		return this;
	}
	/**
	 * Unlike Monkey's, removed nodes are not skipped here.
	 */
	public final boolean p_HasNext()
	{
		return m__curr!=m__list.m__head;
	}
	public final c_JSONDataItem p_NextObject()
	{
		c_JSONDataItem t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
