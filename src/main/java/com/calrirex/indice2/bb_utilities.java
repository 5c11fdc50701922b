/*
 * Number helpers shared across the program.
 */
package com.calrirex.indice2;

class bb_utilities{
	// Wraps around: past max gives min, below min gives max.
	static int g_wrapNumber(int value,int min,int max)
	{
		// With min 0 and max 5, 6 gives 0, -1 gives 5 and 3 stays 3; a jump of more than one step
		// also lands on the far end, unlike a modulo.
		if(value>max){
			return min;
		}
		return value<min ? max : value;
	}
}
