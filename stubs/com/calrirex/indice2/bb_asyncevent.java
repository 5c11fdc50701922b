package com.calrirex.indice2;

// Stand-in for Monkey's asyncevent module: nothing in the program loads asynchronously.
class bb_asyncevent{
	static int g_UpdateAsyncEvents()
	{
		return 0;
	}
}
