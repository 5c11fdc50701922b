/*
 * Collects strings in an array that doubles when full and joins the used slots on demand.
 */
package com.calrirex.indice2;

class c_StringBuilder{
	String[] m_retStrings=new String[0];
	int m_index=0;
	public final c_StringBuilder m_StringBuilder_new(int initialSize)
	{
		// At least one slot, so doubling never stays at zero.
		m_retStrings=bb_std_lang.stringArray(initialSize<1 ? 1 : initialSize);
		return this;
	}
	public final void p_AddString(String add)
	{
		if(m_index==bb_std_lang.length(m_retStrings)){
			m_retStrings=bb_std_lang.resize(m_retStrings,bb_std_lang.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=add;
		m_index+=1;
	}
	public final String p_ToString()
	{
		// With zero or one string added, slot 0 is returned directly without joining.
		return m_index<2 ? m_retStrings[0] : bb_std_lang.join("",(String[])bb_std_lang.sliceArray(m_retStrings,0,m_index));
	}
}
