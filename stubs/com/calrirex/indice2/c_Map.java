package com.calrirex.indice2;

import java.util.TreeMap;

// Stand-in for Monkey's Map with string keys, shared by c_Map2 to c_Map7: keys are ordered by
// the subclass's p_Compare2.
abstract class c_Map<V>{
	TreeMap<String,V> m_map=new TreeMap<>(this::p_Compare2);
	public final c_Map<V> m_Map_new()
	{
		return this;
	}
	public abstract int p_Compare2(String lhs,String rhs);
	public final V p_Get(String key)
	{
		return m_map.get(key);
	}
	public final void p_Set(String key,V value)
	{
		m_map.put(key,value);
	}
	public final void p_Remove3(String key)
	{
		m_map.remove(key);
	}
}
