/*
 * Receives a tap on a carousel tile, along with the carousel's id and the touch point.
 */
package com.calrirex.indice2;

interface c_ICarouselCallback{
	void p_onCarouselTileTap(int carouselId,c_Node2d tile,float touchX,float touchY);
}
