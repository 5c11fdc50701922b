package com.calrirex.indice2;

// Stand-in for the assert module: a failed assertion throws.
class bb_assert{
	static void g_AssertError(String msg)
	{
		throw new IllegalStateException(msg);
	}
}
