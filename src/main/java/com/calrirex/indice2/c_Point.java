/*
 * A pair of floats; p_toScene returns scene points in this form.
 */
package com.calrirex.indice2;

class c_Point{
	float m_x=0.0f;
	float m_y=0.0f;
	public final c_Point m_Point_new(float x,float y)
	{
		m_x=x;
		m_y=y;
		return this;
	}
}
