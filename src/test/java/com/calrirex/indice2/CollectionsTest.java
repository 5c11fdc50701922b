/*
 * Exercises the containers the game builds on: list counting and enumeration, the child list
 * enumerator's check for changes, pushing onto a stack from an offset, truncation and wrapping an
 * array, removing the first equal string, building strings, the key order of every string map, and
 * one linear tween value.
 */
package com.calrirex.indice2;

import static org.junit.Assert.*;

import org.junit.*;

/** The first commit's collections, through the library stand-ins. */
public class CollectionsTest{
	@Test
	public void listCountsAndEnumeratesInOrder()
	{
		c_JSONDataItem[] t_items={new c_JSONDataItem(),new c_JSONDataItem(),new c_JSONDataItem()};
		c_List t_list=new c_List().m_List_new2(t_items);
		assertEquals(3,t_list.p_Count());
		c_Enumerator t_e=t_list.p_ObjectEnumerator();
		for(c_JSONDataItem t_item : t_items){
			// Enumeration returns the items in array order and then reports that none are left.
			assertSame(t_item,t_e.p_NextObject());
		}
		assertFalse(t_e.p_HasNext());
		assertEquals(0,new c_List().m_List_new().p_Count());
	}

	@Test(expected=IllegalStateException.class)
	public void listEnumeratorAssertsOnAChangeDuringEnumeration()
	{
		c_Node2d t_node=new c_Node2d().m_Node2d_new();
		t_node.p_addChild(new c_Node2d().m_Node2d_new());
		c_ListEnumerator t_e=t_node.m_children.p_ObjectEnumerator();
		t_e.p_NextObject();
		t_node.p_addChild(new c_Node2d().m_Node2d_new());
		// Adding a child after enumeration has started makes HasNext throw IllegalStateException.
		t_e.p_HasNext();
	}

	@Test
	public void stackPushesGrowsShrinksAndEnumerates()
	{
		c_Stack3 t_stack=new c_Stack3().m_Stack_new();
		c_Product[] t_p=new c_Product[12];
		for(int t_i=0;t_i<12;t_i++){
			t_p[t_i]=new c_Product();
		}
		// Pushing from offset 1 adds elements 1 to 11, so index 10 holds t_p[11].
		t_stack.p_Push9(t_p,1);
		assertEquals(11,t_stack.p_Length2());
		assertSame(t_p[11],t_stack.p_Get2(10));
		assertEquals(11,t_stack.p_ToArray().length);
		// Shrinking to 2 clears slot 2, and the enumerator then yields only t_p[1] and t_p[2].
		t_stack.p_Length(2);
		assertNull(t_stack.m_data[2]);
		c_Enumerator2 t_e=t_stack.p_ObjectEnumerator();
		assertSame(t_p[1],t_e.p_NextObject());
		assertSame(t_p[2],t_e.p_NextObject());
		assertFalse(t_e.p_HasNext());
		// A stack built from an array uses it from index 0.
		assertSame(t_p[3],new c_Stack3().m_Stack_new2(t_p).p_Get2(3));
	}

	@Test
	public void stringArrayListAddsGetsAndRemovesTheFirstEqual()
	{
		c_StringArrayList t_list=new c_StringArrayList().m_StringArrayList_new();
		for(int t_i=0;t_i<12;t_i++){
			// Even indices add "a", and odd ones add "b" plus the index: a, b1, a, b3 and so on.
			t_list.p_AddString(t_i%2==0 ? "a" : "b"+t_i);
		}
		// Only the first "a" is removed, so b1 moves to index 0, the next "a" to index 1, and the
		// size drops to 11.
		assertTrue(t_list.p_RemoveString("a"));
		assertFalse(t_list.p_RemoveString("c"));
		assertEquals("b1",t_list.p_GetString(0));
		assertEquals("a",t_list.p_GetString(1));
		assertEquals(11,t_list.m_size);
		try{
			// Index 11 equals the size, so the read is out of range and must throw
			// IllegalStateException.
			t_list.p_GetString(11);
			fail();
		}catch(IllegalStateException e){
		}
	}

	@Test
	public void stringBuilderJoinsItsParts()
	{
		c_StringBuilder t_b=new c_StringBuilder().m_StringBuilder_new(0);
		assertEquals("",t_b.p_ToString());
		t_b.p_AddString("ab");
		assertEquals("ab",t_b.p_ToString());
		t_b.p_AddString("c");
		t_b.p_AddString("d");
		assertEquals("abcd",t_b.p_ToString());
	}

	@Test
	public void stringMapsOrderKeysCaseSensitively()
	{
		c_Map<?>[] t_maps={new c_StringMap().m_StringMap_new(),new c_StringMap2().m_StringMap_new(),new c_StringMap3().m_StringMap_new(),
			new c_StringMap4().m_StringMap_new(),new c_StringMap5().m_StringMap_new()};
		for(c_Map<?> t_map : t_maps){
			for(String t_key : new String[]{"b","a","B"}){
				t_map.p_Set(t_key,null);
			}
			// Keys sort by character code, which puts uppercase first: B, a, b.
			assertEquals("[B, a, b]",t_map.m_map.keySet().toString());
		}
	}

	@Test
	public void linearTweenMovesEvenly()
	{
		// A tolerance of zero requires exactly 20.
		assertEquals(20.0f,new c_LinearTween().m_LinearTween_new().p_Do(5.0f,10.0f,20.0f,10.0f),0.0f);
	}
}
