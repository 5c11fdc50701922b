package com.calrirex.indice2;

// Stand-in for the tween module's easing interface (t time, b start, c change, d duration).
interface c_Tweener{
	float p_Do(float t,float b,float c,float d);
}
