package com.calrirex.indice2;

// Stand-in for the collections module's IList<Node2d>: modCount counts changes.
abstract class c_IList4{
	int m_modCount=0;
	public abstract int p_Size();
	public abstract c_Node2d p_Get2(int index);
}
