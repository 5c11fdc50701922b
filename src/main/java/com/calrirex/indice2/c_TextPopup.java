/*
 * Popup that shows a header, a wrapped message and one OK button, which closes the popup and
 * reports button 0 to the callback.
 */
package com.calrirex.indice2;

class c_TextPopup extends c_Popup{
	c_ButtonWithShadow m_okButton=null;
	c_Label m_helpLabel=null;
	@Override
	public final boolean p_receiveInput()
	{
		// The base popup's handling runs first and wins whenever it consumes the input.
		if(super.p_receiveInput()){
			return true;
		}
		// A touch on the OK button plays sound 0, hides the popup and notifies the callback, then
		// returns true to consume the touch.
		if(bb_input.g_TouchHit(0)!=0 && m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			p_show(false);
			if(m_callback!=null){
				m_callback.p_onButtonPressed(this,0);
			}
			return true;
		}
		return false;
	}
	public final c_TextPopup m_TextPopup_new(float width,float height,String headerTxt,String msgTxt,c_IDialogCallback callback,float relTextHeight)
	{
		super.m_Popup_new(width,height,headerTxt,callback);
		// The text height becomes relTextHeight of the popup height: height 400, ratio 0.05 and
		// font height 20 give scale 1.0, and language 2 cuts this by 10 percent.
		float txtScale=height*relTextHeight/bb_.g_smallFont.p_GetFontHeight();
		if(c_Data.m_language==2){
			txtScale*=0.9f;
		}
		m_helpLabel=new c_Label().m_Label_new(msgTxt,bb_.g_smallFont,txtScale,2,false,false,width*0.9f,0.0f);
		m_helpLabel.p_setPosition(0.5f*width,0.47f*height);
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(m_helpLabel);
		m_okButton=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_ok[c_Data.m_language],c_ImageManager.m_COLOR_F_GREEN,null);
		// Scales the button so its height is a tenth of the device height, e.g. a device height of
		// 1000 and a button height of 50 give factor 2.0.
		m_okButton.p_resizeBy2(bb_app.g_DeviceHeight()*0.1f/m_okButton.p_height(),true,true);
		m_okButton.p_setPosition(0.5f*width,height*0.83f);
		p_addChild(m_okButton);
		return this;
	}
	public final c_TextPopup m_TextPopup_new2()
	{
		super.m_Popup_new2();
		return this;
	}
	public final void p_setMsg(String header,String text)
	{
		// Requires the first constructor, because the second one leaves the labels unset.
		m_helpLabel.p_setText(text);
		m_headerLabel.p_setText(header);
	}
}
