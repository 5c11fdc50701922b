/*
 * Boxes one String so it can be stored as an object; the int and float constructors convert with
 * String.valueOf, so 3 becomes "3" and 2.5f becomes "2.5".
 */
package com.calrirex.indice2;

class c_StringObject{
	String m_value="";
	public final c_StringObject m_StringObject_new(int value)
	{
		m_value=String.valueOf(value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float value)
	{
		m_value=String.valueOf(value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String value)
	{
		m_value=value;
		return this;
	}
	public final c_StringObject m_StringObject_new4()
	{
		return this;
	}
	public final String p_ToString()
	{
		return m_value;
	}
}
