/*
 * Doubly linked list of JSON data items threaded around a sentinel head node. AddLast builds each
 * node from the head and the head's current predecessor. Count walks successors from the head
 * until it returns to the head, giving 0 for an empty list.
 */
package com.calrirex.indice2;

class c_List
{
	c_Node3 m__head=(new c_HeadNode().m_HeadNode_new());
	
	public c_List m_List_new()
	{
		return this;
	}
	
	
	public c_Node3 p_AddLast(c_JSONDataItem t_data)
	{
		return (new c_Node3().m_Node_new(m__head, m__head.m__pred, t_data));
	}
	
	
	public c_List m_List_new2(c_JSONDataItem[] t_data)
	{
		c_JSONDataItem[] t_=t_data;
		int t_2=0;
		
		while(t_2<bb_std_lang.length(t_)){
			c_JSONDataItem t_t=t_[t_2];
			t_2=t_2+1;
			
			p_AddLast(t_t);
		}
		
		return this;
	}
	
	
	public int p_Count()
	{
		int t_n=0;
		c_Node3 t_node=m__head.m__succ;
		
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		
		return t_n;
	}
	
	
	public c_Enumerator p_ObjectEnumerator()
	{
		return (new c_Enumerator().m_Enumerator_new(this));
	}
}
