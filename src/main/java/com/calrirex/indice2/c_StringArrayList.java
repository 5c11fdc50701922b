/*
 * Adds String convenience methods to an inherited array list that stores each string boxed in a
 * c_StringObject.
 */
package com.calrirex.indice2;

class c_StringArrayList extends c_ArrayList7{
	public final c_StringArrayList m_StringArrayList_new()
	{
		super.m_ArrayList_new();
		return this;
	}
	public final boolean p_RemoveString(String o)
	{
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			// Removes only the first entry that is equal by compareTo and returns true; returns
			// false when none matches.
			if(bb_std_lang.as(c_StringObject.class,m_elements[t_i]).m_value.compareTo(o)==0){
				p_RemoveAt(t_i);
				m_modCount+=1;
				return true;
			}
		}
		return false;
	}
	public final String p_GetString(int index)
	{
		if(m_rangeChecking){
			p_RangeCheck(index);
		}
		return bb_std_lang.as(c_StringObject.class,m_elements[index]).m_value;
	}
	public final boolean p_AddString(String o)
	{
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=new c_StringObject().m_StringObject_new3(o);
		m_size+=1;
		m_modCount+=1;
		return true;
	}
}
