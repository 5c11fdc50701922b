package com.calrirex.indice2;

// Stand-in for Monkey's math module.
class bb_math{
	static int g_Max(int x,int y)
	{
		return x>y ? x : y;
	}
}
