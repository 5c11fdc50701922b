package com.calrirex.indice2;

// Stand-in for the collections module's ArrayList of objects that c_StringArrayList extends.
class c_ArrayList7{
	Object[] m_elements=new Object[10];
	int m_size=0;
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_ArrayList7 m_ArrayList_new()
	{
		return this;
	}
	public final void p_RangeCheck(int index)
	{
		if(index<0 || index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index "+index+" out of bounds");
		}
	}
	public final void p_EnsureCapacity(int minCapacity)
	{
		// Always resizes, even shrinking; the real list grows only past its current length.
		m_elements=bb_std_lang.resize(m_elements,bb_math.g_Max(minCapacity,m_size*2),Object.class);
	}
	public final void p_RemoveAt(int index)
	{
		p_RangeCheck(index);
		System.arraycopy(m_elements,index+1,m_elements,index,m_size-index-1);
		m_size-=1;
		m_elements[m_size]=null;
	}
}
