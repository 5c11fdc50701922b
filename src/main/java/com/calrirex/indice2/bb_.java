/*
 * Sets up the program's text and its entry point: bbInit fills each c_TextManager table with one
 * string per language, indexed by c_Data.m_language, and bbMain builds the two bitmap fonts and
 * then creates the activity. bbInit must run before bbMain, because scenes read these tables while
 * they are built.
 */
package com.calrirex.indice2;

/**
 * The main module: its globals, bbInit (the UI strings, 0 English, 1 Spanish, 2 Russian) and
 * bbMain, which creates the fonts and the activity.
 */
class bb_{
	static c_BitmapFont g_smallFont;
	static c_BitmapFont g_thinFont;
	public static int bbInit()
	{
		c_TextManager.m_ok=new String[]{"OK","Aceptar","ОК"};
		c_TextManager.m_play=new String[]{"Play","Jugar","Играть"};
		c_TextManager.m_chooseLevel=new String[]{"Choose a level","Elige un nivel","Выберите уровень"};
		c_TextManager.m_level=new String[]{"Level","Nivel","Уровень"};
		c_TextManager.m_success=new String[]{"Well done!","¡Muy bien!","Отлично!"};
		c_TextManager.m_nextLevelUnlocked=new String[]{"The next level is unlocked.","El siguiente nivel está desbloqueado.","Следующий уровень открыт."};
		c_TextManager.m_solved=new String[]{"You have solved every level.","Has resuelto todos los niveles.","Вы прошли все уровни."};
		return 0;
	}
	public static int bbMain()
	{
		// Labels and buttons read g_smallFont when they are built, so the fonts must exist before
		// any scene does.
		g_smallFont=new c_BitmapFont().m_BitmapFont_new(1);
		g_thinFont=new c_BitmapFont().m_BitmapFont_new(0);
		new c_MainActivity().m_MainActivity_new();
		return 0;
	}
}
