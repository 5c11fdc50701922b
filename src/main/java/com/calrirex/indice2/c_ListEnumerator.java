/*
 * Index-based enumerator over a c_IList4. It captures the list's modification count at creation,
 * and HasNext and NextObject raise an assertion error if that count has changed since.
 */
package com.calrirex.indice2;

class c_ListEnumerator extends c_IEnumerator
{
	c_IList4 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	
	public c_ListEnumerator m_ListEnumerator_new(c_IList4 t_lst)
	{
		super.m_IEnumerator_new();
		
		m_lst=t_lst;
		m_expectedModCount=t_lst.m_modCount;
		
		return this;
	}
	
	
	public c_ListEnumerator m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	
	
	public void p_CheckConcurrency()
	{
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	
	
	@Override
	public boolean p_HasNext()
	{
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	
	@Override
	public c_Node2d p_NextObject()
	{
		p_CheckConcurrency();
		
		// m_lastIndex keeps the index of the element just returned before the cursor advances.
		m_lastIndex=m_index;
		m_index=m_index+1;
		
		return m_lst.p_Get2(m_lastIndex);
	}
}
