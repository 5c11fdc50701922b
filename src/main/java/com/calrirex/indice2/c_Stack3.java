/*
 * Growable array stack of c_Product values: m_length counts the used slots, and m_data may hold
 * spare capacity beyond them. A push grows the capacity to m_length*2+10 when it is full, so an
 * empty stack grows to 10 and then to 30.
 */
package com.calrirex.indice2;

class c_Stack3{
	c_Product[] m_data=new c_Product[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new()
	{
		return this;
	}
	public final c_Stack3 m_Stack_new2(c_Product[] data)
	{
		m_data=(c_Product[])bb_std_lang.sliceArray(data,0);
		m_length=bb_std_lang.length(data);
		return this;
	}
	static c_Product m_NIL;
	public final void p_Push7(c_Product value)
	{
		if(m_length==bb_std_lang.length(m_data)){
			m_data=(c_Product[])bb_std_lang.resize(m_data,m_length*2+10,c_Product.class);
		}
		m_data[m_length]=value;
		m_length+=1;
	}
	public final void p_Push8(c_Product[] values,int offset,int count)
	{
		for(int i=0;i<count;++i){
			p_Push7(values[offset+i]);
		}
	}
	public final void p_Push9(c_Product[] values,int offset)
	{
		// Pushes every element from offset to the end of the array.
		p_Push8(values,offset,bb_std_lang.length(values)-offset);
	}
	public final void p_Length(int newlength)
	{
		// Shrinking overwrites the dropped slots with m_NIL; growing resizes to at least twice
		// plus ten, e.g. length 4 asking for 50 gives max(18,50) = 50.
		if(newlength<m_length){
			for(int i=newlength;i<m_length;++i){
				m_data[i]=m_NIL;
			}
		}else{
			if(newlength>bb_std_lang.length(m_data)){
				m_data=(c_Product[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,newlength),c_Product.class);
			}
		}
		m_length=newlength;
	}
	public final int p_Length2()
	{
		return m_length;
	}
	public final c_Product p_Get2(int index)
	{
		return m_data[index];
	}
	public final c_Enumerator2 p_ObjectEnumerator()
	{
		return new c_Enumerator2().m_Enumerator_new(this);
	}
	public final c_Product[] p_ToArray()
	{
		c_Product[] t_t=new c_Product[m_length];
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_t[t_i]=m_data[t_i];
		}
		return t_t;
	}
}
