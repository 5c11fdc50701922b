/*
 * Orders the inherited map's String keys by String.compareTo, a case-sensitive code-unit
 * comparison.
 */
package com.calrirex.indice2;

class c_StringMap2 extends c_Map4{
	public final c_StringMap2 m_StringMap_new()
	{
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare2(String lhs,String rhs)
	{
		return lhs.compareTo(rhs);
	}
}
