/*
 * Parses levels.txt once, when the class loads, into arrays of levels, words and syllables.
 * Progress is read and written through bb_director.g_sharedPreferences, which must be set before
 * any progress call. A level opens when the saved count of the level before it reaches that
 * level's word count.
 */
package com.calrirex.indice2;

/**
 * The levels, from data/levels.txt (a level a line, words split by spaces, syllables by '-'), and
 * the progress: done_<i> counts the solved words of level i.
 */
class c_Data{
	static int m_language=0;
	static String[][][] m_levels=m_load();
	static String[][][] m_load()
	{
		String[] t_lines=bb_app.g_LoadString("levels.txt").trim().split("\n");
		String[][][] t_levels=new String[t_lines.length][][];
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			String[] t_words=t_lines[t_i].trim().split(" ");
			t_levels[t_i]=new String[t_words.length][];
			for(int t_w=0;t_w<t_words.length;t_w=t_w+1){
				t_levels[t_i][t_w]=t_words[t_w].split("-");
			}
		}
		return t_levels;
	}
	static int m_getLevelCount()
	{
		return m_levels.length;
	}
	static int m_getWordCount(int level)
	{
		return m_levels[level].length;
	}
	static String[][] m_getWords(int level)
	{
		return m_levels[level];
	}
	static int m_getDoneCount(int level)
	{
		return bb_director.g_sharedPreferences.p_GetItem2("done_"+level,0);
	}
	static void m_setDoneCount(int level,int count)
	{
		bb_director.g_sharedPreferences.p_SetItem2("done_"+level,count);
	}
	// 0 locked, 1 open: level 0 always, level i once level i-1 is complete.
	static int m_getLevelStatus(int level)
	{
		// Example: if level 0 has 4 words, done_0=4 opens level 1 and done_0=3 keeps it locked; a
		// missing key counts as 0.
		return level==0 || m_getDoneCount(level-1)>=m_getWordCount(level-1) ? 1 : 0;
	}
}
