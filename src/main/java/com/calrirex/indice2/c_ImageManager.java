/*
 * Caches loaded images by path, so every sprite made from the same file shares one image, and
 * lists the fixed colours as RGB arrays of 0 to 255. Labels keep the array they are given rather
 * than a copy, so changing an element here changes every label that uses it.
 */
package com.calrirex.indice2;

/**
 * Loads each image once and keeps it; holds the RGB colours of the game. F_ colours fill, S_
 * colours are their shadows, and PALETTE and SHADOW_PALETTE pair up by index.
 */
class c_ImageManager{
	static c_StringMap2 m_cache=new c_StringMap2().m_StringMap_new();
	static int[] m_COLOR_WHITE={255,255,255};
	static int[] m_COLOR_BLACK={0,0,0};
	static int[] m_COLOR_GREY_64={64,64,64};
	static int[] m_COLOR_GREY_192={192,192,192};
	static int[] m_COLOR_GREY_224={224,224,224};
	static int[] m_COLOR_BLUE_GREY={96,125,139};
	static int[] m_COLOR_F_RED={244,67,54};
	static int[] m_COLOR_F_GREEN={76,175,80};
	static int[] m_COLOR_F_YELLOW={255,193,7};
	static int[] m_COLOR_S_YELLOW={200,140,0};
	static int[][] m_PALETTE={{33,150,243},{76,175,80},{255,152,0},{156,39,176},{0,150,136},{233,30,99}};
	static int[][] m_SHADOW_PALETTE={{21,101,192},{46,125,50},{230,81,0},{106,27,154},{0,105,92},{173,20,87}};
	static c_Image m_getCached(String path,int frames)
	{
		// The frame count is used only on the first load; a later call for the same path returns
		// the cached image whatever frames it asks for.
		c_Image t_image=m_cache.p_Get(path);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(path,frames,0);
			m_cache.p_Set(path,t_image);
		}
		return t_image;
	}
}
