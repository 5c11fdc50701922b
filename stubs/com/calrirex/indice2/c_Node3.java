package com.calrirex.indice2;

// Stand-in for a node of Monkey's List<JSONDataItem>.
class c_Node3{
	c_Node3 m__succ=null;
	c_Node3 m__pred=null;
	c_JSONDataItem m__data=null;
	public final c_Node3 m_Node_new(c_Node3 succ,c_Node3 pred,c_JSONDataItem data)
	{
		m__succ=succ;
		m__pred=pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
}
