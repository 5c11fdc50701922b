/*
 * Linear tween: start b plus change c times elapsed fraction t/d.
 */
package com.calrirex.indice2;

class c_LinearTween implements c_Tweener
{
	public c_LinearTween m_LinearTween_new()
	{
		return this;
	}
	
	
	@Override
	public float p_Do(float t_t, float t_b, float t_c, float t_d)
	{
		return t_c*t_t/t_d+t_b;
	}
}
