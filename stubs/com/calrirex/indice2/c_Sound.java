package com.calrirex.indice2;

// Stand-in for Monkey's Sound: there is no sound device here, so it only keeps the file's name.
class c_Sound{
	String m_path="";
	public final c_Sound m_Sound_new(String path)
	{
		m_path=path;
		return this;
	}
}
