/*
 * Loads key=value pairs from the saved state string at startup and keeps them in a string map.
 * Reads parse a value when asked and fall back to a default for a missing key; every integer write
 * rebuilds and saves the whole state.
 */
package com.calrirex.indice2;

/**
 * Saved settings and progress, kept as "key=value" lines in the app's saved state. A set saves at
 * once.
 */
class c_SharedPreferences{
	c_StringMap m_items=new c_StringMap().m_StringMap_new();
	static c_SharedPreferences m_init()
	{
		c_SharedPreferences t_prefs=new c_SharedPreferences();
		for(String t_line : bb_app.g_LoadState().split("\n")){
			int t_eq=t_line.indexOf("=");
			// Lines with no '=', or with '=' first, are skipped; values are trimmed but keys are
			// not.
			if(t_eq>0){
				t_prefs.m_items.p_Set(t_line.substring(0,t_eq),t_line.substring(t_eq+1).trim());
			}
		}
		return t_prefs;
	}
	public final boolean p_GetItem5(String key,boolean defaultValue)
	{
		String t_value=m_items.p_Get(key);
		// Any value other than the exact text true reads as false.
		return t_value==null ? defaultValue : t_value.equals("true");
	}
	public final int p_GetItem2(String key,int defaultValue)
	{
		String t_value=m_items.p_Get(key);
		// A stored value that is not an integer makes Integer.parseInt throw
		// NumberFormatException.
		return t_value==null ? defaultValue : Integer.parseInt(t_value);
	}
	public final void p_SetItem2(String key,int value)
	{
		m_items.p_Set(key,String.valueOf(value));
		c_StringBuilder t_state=new c_StringBuilder().m_StringBuilder_new(m_items.m_map.size());
		for(java.util.Map.Entry<String,String> t_item : m_items.m_map.entrySet()){
			t_state.p_AddString(t_item.getKey()+"="+t_item.getValue()+"\n");
		}
		bb_app.g_SaveState(t_state.p_ToString());
	}
}
