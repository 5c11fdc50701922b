/*
 * Holds static text tables shared by the whole program; lookups such as m_ok[c_Data.m_language]
 * pick the entry for the current language code. The fields start as null, so each table must be
 * filled before its first lookup. Each one-dimensional table read this way needs an entry for
 * every language code in use.
 */
package com.calrirex.indice2;

class c_TextManager{
	static String[] m_ok;
	static String[] m_error;
	static String[] m_close;
	static String[] m_of;
	static String[] m_free;
	static String[] m_remind;
	static String[] m_rate;
	static String[] m_install;
	static String[] m_cancel;
	static String[] m_coins;
	static String[] m_level;
	static String[] m_nextLevelUnlocked;
	static String[] m_solved;
	static String[] m_help;
	static String[] m_cancelled;
	static String[] m_bonus;
	static String[] m_success;
	static String[] m_loading;
	static String[] m_nxt;
	static String[] m_getCoins;
	static String[] m_play;
	static String[] m_rules;
	static String[] m_chooseLevel;
	static String[] m_helpText;
	static String[] m_reset;
	static String[] m_get;
	static String[] m_languageLabel;
	static String[] m_language;
	static String[] m_eraseWarning;
	static String[][] m_hbBigText;
	static String[][] m_hbSmallText;
	static String[][] m_pbBigText;
	static String[] m_pbPricePrefix;
	static String[][] m_bravoText;
	static String[][] m_iapMsg;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationWithCoins;
	static String[] m_rateInvitationFree;
}
