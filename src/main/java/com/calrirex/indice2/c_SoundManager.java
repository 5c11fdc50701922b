/*
 * Wraps the audio calls. Clicks go through p_playSound, which m_soundEnabled gates, and music
 * starts and stops through p_musicEnabled. To resume correctly, p_syncMusicState must record the
 * music state while the music is still playing, before p_pauseMusic is called.
 */
package com.calrirex.indice2;

/**
 * Plays the game's sounds (0 is the click) and its looping background music, as the settings allow.
 */
class c_SoundManager{
	c_Sound[] m_sounds=new c_Sound[0];
	boolean m_soundEnabled=true;
	boolean m_musicWasPlaying=false;
	int m_nextChannel=0;
	public final c_SoundManager m_SoundManager_new()
	{
		m_sounds=new c_Sound[]{bb_audio.g_LoadSound("click.wav")};
		return this;
	}
	public final void p_soundEnabled(boolean enabled)
	{
		m_soundEnabled=enabled;
	}
	public final void p_musicEnabled(boolean enabled)
	{
		if(enabled){
			bb_audio.g_PlayMusic("music.ogg",1);
		}else{
			bb_audio.g_StopMusic();
		}
	}
	// Channel -1 takes the next of 8 channels in turn.
	public final void p_playSound(int id,int channel)
	{
		if(m_soundEnabled){
			if(channel<0){
				channel=m_nextChannel;
				// Example: with m_nextChannel at 7, the sound plays on channel 7 and the counter
				// wraps to 0.
				m_nextChannel=(m_nextChannel+1)%8;
			}
			bb_audio.g_PlaySound(m_sounds[id],channel);
		}
	}
	public final void p_syncMusicState()
	{
		m_musicWasPlaying=bb_audio.g_MusicState()==1;
	}
	public final void p_pauseMusic()
	{
		bb_audio.g_PauseMusic();
	}
	// Resumes only music that played when the state was last synced.
	public final void p_resumeMusic()
	{
		if(m_musicWasPlaying){
			bb_audio.g_ResumeMusic();
		}
	}
	public final void p_stopMusic()
	{
		bb_audio.g_StopMusic();
	}
}
