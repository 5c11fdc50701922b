package com.calrirex.indice2;

import java.util.ArrayList;

// Stand-in for the collections module's ArrayList of nodes (children, scene stack).
class c_ArrayList4<T extends c_Node2d> extends c_IList4{
	ArrayList<T> m_elements=new ArrayList<>();
	public final int p_Size()
	{
		return m_elements.size();
	}
	/**
	 * A bad index throws Java's IndexOutOfBoundsException here, not the real list's RangeCheck
	 * AssertError.
	 */
	public final T p_Get2(int index)
	{
		return m_elements.get(index);
	}
	public final void p_Insert(int index,T o)
	{
		m_elements.add(index,o);
		m_modCount+=1;
	}
	public final void p_Remove(T o)
	{
		m_elements.remove(o);
		m_modCount+=1;
	}
	public final void p_Clear()
	{
		m_elements.clear();
		m_modCount+=1;
	}
	public final c_ListEnumerator p_ObjectEnumerator()
	{
		return new c_ListEnumerator().m_ListEnumerator_new(this);
	}
}
