/*
 * A board tile that shows either letters (m_type 0) or a photo (m_type 1) over a background fill,
 * a stroke frame and a shadow sprite placed slightly lower. p_setPhoto, p_setStatus, p_setAsHint,
 * and p_setLetters on its first call, rerun p_updateColors, which picks the sprite colours from
 * the type, the status and the hint flag. Palette colours come from the static m_colorIndex, which
 * all tiles share and which m_changeColorIndex advances. Only m_Tile_new builds the sprites, so
 * any method that touches them needs a tile built that way.
 */
package com.calrirex.indice2;

class c_Tile extends c_Node2d{
	c_Sprite m_bg=null;
	c_Sprite m_frame=null;
	c_Sprite m_shadow=null;
	String m_letters="";
	int m_calibrationStringLength=3;
	int[][] m_PALETTE=c_ImageManager.m_PALETTE;
	int[][] m_SHADOW_PALETTE=c_ImageManager.m_SHADOW_PALETTE;
	String m_picId="";
	int m_syllableIndex=0;
	int m_type=0;
	c_Picture m_photo=null;
	c_Label m_letterLabel=null;
	int m_status=0;
	boolean m_isHint=false;
	boolean m_isProcesed=false;
	public final c_Tile m_Tile_new(float w,float h)
	{
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("round_square_fill.png",1));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		m_frame=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("round_square_stroke.png",1));
		m_frame.p_setSize(p_width(),p_height(),true,true);
		m_frame.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_frame,1);
		m_shadow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("round_square_fill.png",1));
		m_shadow.p_setSize(p_width(),p_height(),true,true);
		// Placed at 0.54 of the height instead of 0.5, so the shadow sits 4 percent of the tile
		// height below the fill.
		m_shadow.p_setPosition(p_width()*0.5f,p_height()*0.54f);
		p_addChild2(m_shadow,-1);
		m_letters="";
		return this;
	}
	public final c_Tile m_Tile_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	static int m_colorIndex;
	public final void p_updateColors()
	{
		// Only status 1 counts as set; any other status value takes the unset branch.
		if(m_type==0){
			// A set letter tile gets a solid palette fill with a matching shadow, no frame, and
			// the label in its default colour.
			if(m_status==1){
				m_bg.p_setColor2(m_PALETTE[m_colorIndex]);
				m_shadow.p_setColor2(m_SHADOW_PALETTE[m_colorIndex]);
				m_frame.p_visible2(false);
				if(m_letterLabel!=null){
					m_letterLabel.p_clearColor();
				}
			}else{
				m_bg.p_clearColor();
				if(m_letterLabel!=null){
					m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_BLACK);
				}
				m_frame.p_visible2(true);
				// An unset hint tile shows its frame in the palette colour; other unset tiles use
				// grey.
				if(m_isHint){
					m_frame.p_setColor2(m_PALETTE[m_colorIndex]);
					m_shadow.p_setColor2(m_SHADOW_PALETTE[m_colorIndex]);
				}else{
					m_frame.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
					m_shadow.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
				}
			}
		}else{
			m_bg.p_clearColor();
			m_frame.p_visible2(true);
			// Photo tiles keep a plain fill and mark status 1 with a yellow frame and shadow.
			if(m_status==1){
				m_frame.p_setColor2(c_ImageManager.m_COLOR_F_YELLOW);
				m_shadow.p_setColor2(c_ImageManager.m_COLOR_S_YELLOW);
			}else{
				m_frame.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
				m_shadow.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
			}
		}
	}
	public final void p_setLetters(String picId,String ch,int syllableIndex)
	{
		m_picId=picId;
		m_syllableIndex=syllableIndex;
		m_type=0;
		if(m_photo!=null){
			p_removeChild(m_photo);
			m_photo=null;
		}
		m_letters=ch;
		// The label is built only once. Its scale comes from a calibration string: one character
		// doubled m_calibrationStringLength-1 times, so 3 gives four characters, stretched to 1.2
		// times the tile width, e.g. tile width 100 and text width 50 give factor 2.4.
		if(m_letterLabel==null){
			String frameText="";
			if(c_Data.m_language!=2){
				frameText="w";
			}else{
				frameText=String.valueOf((char)1096);
			}
			for(int i=1;i<m_calibrationStringLength;++i){
				frameText=frameText+frameText;
			}
			m_letterLabel=new c_Label().m_Label_new(frameText,bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
			m_letterLabel.p_resizeBy2(1.2f*p_width()/m_letterLabel.p_width(),true,true);
			m_letterLabel.p_setText(m_letters);
			m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			p_addChild(m_letterLabel);
			p_updateColors();
		}else{
			m_letterLabel.p_setText(m_letters);
			m_letterLabel.p_visible2(true);
		}
		// The fill is hidden whenever the letters are empty.
		m_bg.p_visible2(m_letters.length()>0);
	}
	public final void p_setStatus(int st)
	{
		m_status=st;
		p_updateColors();
	}
	public final void p_removeLetters()
	{
		m_letters="";
		if(m_letterLabel!=null){
			m_letterLabel.p_visible2(false);
		}
		m_bg.p_visible2(true);
	}
	public final void p_setPhoto(String picId,String fileName,c_StringMap3 pictureCache,String debugId)
	{
		m_picId=picId;
		p_removeLetters();
		m_type=1;
		if(m_photo!=null){
			p_removeChild(m_photo);
			m_photo=null;
		}
		if(pictureCache!=null){
			m_photo=pictureCache.p_Get(picId);
		}
		// A cached picture for picId is reused: it is removed from the cache, detached from the
		// scene, and re-initialised at 91 percent of the tile width. With no cache hit, a new
		// picture is loaded from fileName.
		if(m_photo==null){
			m_photo=new c_Picture().m_Picture_new(fileName,p_width()*0.91f,this);
		}else{
			pictureCache.p_Remove3(picId);
			p_scene().p_removeChild(m_photo);
			m_photo.p_init2(p_width()*0.91f,this);
		}
		m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_photo);
		p_updateColors();
	}
	public final void p_setAsHint(boolean isHint)
	{
		m_isHint=isHint;
		p_updateColors();
	}
	public static void m_changeColorIndex()
	{
		// Advances the shared palette index by one, passing 0 and the last palette index as bounds
		// to g_wrapNumber; the change affects the next colour update of every tile.
		m_colorIndex=bb_utilities.g_wrapNumber(m_colorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
	}
	public final void p_compact()
	{
		// Clears the letters with ids "-1" and -1, which also hides the fill; on a tile that has
		// no label yet, this call builds one.
		p_setLetters("-1","",-1);
	}
}
