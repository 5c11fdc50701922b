package com.calrirex.indice2;

import java.util.Arrays;

// Stand-in for Monkey's Java runtime helpers (bb_std_lang): arrays, casts and joins.
class bb_std_lang{
	static int length(Object arr)
	{
		return java.lang.reflect.Array.getLength(arr);
	}
	static <T> T as(Class<T> c,Object o)
	{
		return c.isInstance(o) ? c.cast(o) : null;
	}
	static Object[] resize(Object[] arr,int length,Class<?> c)
	{
		return Arrays.copyOf(arr,length);
	}
	static String[] resize(String[] arr,int length)
	{
		String[] t_r=Arrays.copyOf(arr,length);
		Arrays.fill(t_r,Math.min(arr.length,length),length,"");
		return t_r;
	}
	/**
	 * Out-of-range bounds throw here, while Monkey's slices clamp them and count negative ones
	 * from the end.
	 */
	static Object[] sliceArray(Object[] arr,int from)
	{
		return Arrays.copyOfRange(arr,from,arr.length);
	}
	static Object[] sliceArray(Object[] arr,int from,int to)
	{
		return Arrays.copyOfRange(arr,from,to);
	}
	static String[] stringArray(int length)
	{
		return resize(new String[0],length);
	}
	static String join(String sep,String[] arr)
	{
		return String.join(sep,arr);
	}
}
