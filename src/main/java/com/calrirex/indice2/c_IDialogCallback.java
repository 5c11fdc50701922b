/*
 * Told which button of a popup was pressed; c_WordScene answers every press by leaving its scene.
 */
package com.calrirex.indice2;

interface c_IDialogCallback{
	void p_onButtonPressed(c_Popup popup,int button);
}
