package com.calrirex.indice2;

// Stand-in for the collections module's enumerator base.
abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new()
	{
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract Object p_NextObject();
}
