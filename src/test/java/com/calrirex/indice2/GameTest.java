/*
 * Drives the whole program from its start. start writes a saved state to a temporary file named by
 * a system property, then runs the program's init, main and OnCreate; each update is one OnUpdate
 * followed by an input flush. Helpers tap a node at its centre in scene coordinates, find scenes
 * and tiles, and capture standard output. The tests then walk through the title, the level list,
 * the word screen, the life cycle and the sound settings.
 */
package com.calrirex.indice2;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.junit.*;

/** The jobs, run from the program's start as the host runs them. */
public class GameTest{
	static c_MainActivity app;

	static void start(String state) throws IOException
	{
		Path t_file=Files.createTempFile("indice2",".state");
		Files.writeString(t_file,state);
		System.setProperty("indice2.state",t_file.toString());
		// The static globals outlive each test, so the end flag and the back press are reset
		// before every start.
		bb_app.g_ended=false;
		bb_director.g_isBackPressed=false;
		bb_.bbInit();
		bb_.bbMain();
		app=bb_director.g_activity;
		app.p_OnCreate();
	}
	static void update()
	{
		app.p_OnUpdate();
		bb_input.g_Flush();
	}
	static void tap(c_Node2d node)
	{
		// The centre is taken in the parent's space and converted, so the touch lands inside the
		// node however deeply it is nested.
		c_Point t_p=node.p_toScene(node.p_left()+node.p_width()/2,node.p_top()+node.p_height()/2);
		bb_input.g_Touch(true,t_p.m_x,t_p.m_y);
		// Press and release get separate updates, because the title acts on the hit while the
		// carousel acts on the release.
		update();
		bb_input.g_Touch(false,t_p.m_x,t_p.m_y);
		update();
	}
	static void key(int code)
	{
		bb_input.g_Key(code);
		update();
	}
	static <T> T scene(Class<T> type)
	{
		assertTrue(type.isInstance(bb_director.g_activeScene));
		return type.cast(bb_director.g_activeScene);
	}
	static c_LevelTile levelTile(int i)
	{
		return (c_LevelTile)scene(c_LevelScene.class).m_levelList.m_content.m_children.p_Get2(i);
	}
	static c_Tile gridTile(String letters)
	{
		c_Node2d t_grid=scene(c_WordScene.class).m_grid;
		for(int t_i=0;t_i<t_grid.m_children.p_Size();t_i++){
			c_Tile t_t=(c_Tile)t_grid.m_children.p_Get2(t_i);
			// Only unpicked tiles are returned, so a repeated syllable is served by a different
			// tile each time.
			if(t_t.m_letters.equals(letters) && t_t.m_status==0){
				return t_t;
			}
		}
		return null;
	}
	static void solve(int level,int word)
	{
		for(String t_s : c_Data.m_getWords(level)[word]){
			tap(gridTile(t_s));
		}
	}
	static String output(Runnable run)
	{
		PrintStream t_out=System.out;
		ByteArrayOutputStream t_b=new ByteArrayOutputStream();
		System.setOut(new PrintStream(t_b));
		run.run();
		System.setOut(t_out);
		return t_b.toString();
	}

	@Test
	public void startShowsTheTitleScreen() throws IOException
	{
		start("");
		app.p_OnRender();
		c_TitleScene t_title=scene(c_TitleScene.class);
		assertEquals(60,bb_app.g_updateRate);
		// 0xffffff is the white clear colour, and 0x4caf50 is F_GREEN (76,175,80) in hex, read
		// three pixels in from the button's top-left corner.
		assertEquals(0xffffff,bb_graphics.g_buffer.getRGB(2,2)&0xffffff);
		c_Point t_p=t_title.m_playButton.p_toScene(t_title.m_playButton.p_left()+3,t_title.m_playButton.p_top()+3);
		assertEquals(0x4caf50,bb_graphics.g_buffer.getRGB((int)t_p.m_x,(int)t_p.m_y)&0xffffff);
	}

	@Test
	public void titlePlayOpensTheLevelListAndBackEndsTheProgram() throws IOException
	{
		start("");
		tap(scene(c_TitleScene.class).m_playButton);
		scene(c_LevelScene.class);
		// A new start returns to the title for the back-press check.
		start("");
		app.p_OnBack();
		update();
		assertTrue(bb_app.g_ended);
		// Ending the program also stops the music.
		assertEquals(0,bb_audio.g_MusicState());
	}

	@Test
	public void levelListShowsProgressLocksAndScrolls() throws IOException
	{
		// done_0=4 completes level 0, as these assertions expect of the data, and done_1=2 leaves
		// level 1 open but unfinished, which keeps level 2 locked.
		start("done_0=4\ndone_1=2\n");
		tap(scene(c_TitleScene.class).m_playButton);
		c_LevelScene t_list=scene(c_LevelScene.class);
		assertEquals(c_Data.m_getLevelCount(),t_list.m_levelList.m_content.m_children.p_Size());
		assertTrue(levelTile(0).m_isComplete);
		assertFalse(levelTile(1).m_isLocked || levelTile(1).m_isComplete);
		assertTrue(levelTile(2).m_isLocked);
		assertEquals(0.0f,t_list.m_levelList.p_getScrollPosition(),0.0f);
		// Tapping a locked tile leaves the list in place.
		tap(levelTile(2));
		assertSame(t_list,bb_director.g_activeScene);
		// A drag past the threshold scrolls and stops at both ends.
		bb_input.g_Touch(true,240,400);
		update();
		// Moving 5400 upward passes the threshold, so the list drags and stops at its floor, the
		// frame height minus the content height.
		bb_input.g_Touch(true,240,-5000);
		update();
		float t_min=t_list.m_levelList.p_height()-t_list.m_levelList.m_content.p_height();
		assertEquals(t_min,t_list.m_levelList.p_getScrollPosition(),0.01f);
		// Moving 5000 downward stops at 0, and the release after a drag picks no tile.
		bb_input.g_Touch(true,240,5000);
		update();
		bb_input.g_Touch(false,240,5000);
		update();
		assertEquals(0.0f,t_list.m_levelList.p_getScrollPosition(),0.0f);
		assertSame(t_list,bb_director.g_activeScene);
		tap(levelTile(1));
		assertEquals(1,scene(c_WordScene.class).m_level);
		// Key 27 goes back from the word screen to the list, and the list's back arrow goes to the
		// title.
		key(27);
		tap(scene(c_LevelScene.class).m_exitButton);
		scene(c_TitleScene.class);
	}

	@Test
	public void levelListStartsAtTheFirstLockedLevel() throws IOException
	{
		StringBuilder t_state=new StringBuilder();
		for(int t_i=0;t_i<10;t_i++){
			// Nine solved words for each of levels 0 to 9; the assertions expect level 10 to be
			// open and level 11, with no saved count, to stay locked.
			t_state.append("done_"+t_i+"=9\n");
		}
		start(t_state.toString());
		tap(scene(c_TitleScene.class).m_playButton);
		c_LevelTile t_tile=levelTile(11);
		assertTrue(t_tile.m_isLocked && !levelTile(10).m_isLocked);
		// The list starts scrolled so that the bottom of the first locked tile meets y 800, the
		// device height these tests run at.
		assertEquals(800.0f,t_tile.p_toScene(t_tile.p_left(),t_tile.p_bottom()).m_y,0.01f);
	}

	@Test
	public void wordScreenSolvesWordsSavesProgressAndUnlocksTheNextLevel() throws IOException
	{
		start("");
		tap(scene(c_TitleScene.class).m_playButton);
		tap(levelTile(0));
		c_WordScene t_words=scene(c_WordScene.class);
		String[][] t_w=c_Data.m_getWords(0);
		solve(0,0);
		assertEquals(1,c_Data.m_getDoneCount(0));
		// The solved row now shows the word's syllables as picked tiles.
		assertEquals(t_w[0][1],t_words.m_rows[0][1].m_letters);
		assertEquals(1,t_words.m_rows[0][1].m_status);
		assertTrue(bb_app.g_LoadState().contains("done_0=1"));
		// A wrong syllable clears the selection and saves nothing.
		c_Tile t_first=gridTile(t_w[1][0]);
		tap(t_first);
		assertEquals(1,t_first.m_status);
		tap(gridTile(t_w[2][1]));
		assertEquals(0,t_first.m_status);
		assertEquals(1,c_Data.m_getDoneCount(0));
		for(int t_i=1;t_i<t_w.length;t_i++){
			solve(0,t_i);
		}
		assertTrue(t_words.m_popup.p_visible());
		// The wrapped lines are joined with spaces before comparing, because wrapping splits at
		// spaces.
		assertEquals(c_TextManager.m_nextLevelUnlocked[0],String.join(" ",t_words.m_popup.m_helpLabel.m_lines));
		tap(t_words.m_popup.m_okButton);
		assertTrue(levelTile(0).m_isComplete);
		assertFalse(levelTile(1).m_isLocked);
		// A completed level reopens with no grid and every row filled.
		tap(levelTile(0));
		t_words=scene(c_WordScene.class);
		assertEquals(0,t_words.m_grid.m_children.p_Size());
		assertEquals(1,t_words.m_rows[t_w.length-1][0].m_status);
		app.p_OnBack();
		update();
		scene(c_LevelScene.class);
	}

	/**
	 * A scene that refuses to pause and records the delta each update passes it.
	 */
	static class Refusing extends c_Scene{
		int m_delta=-1;
		public boolean p_onPause(){ return false; }
		public void p_update(int delta){ m_delta=delta; }
	}

	@Test
	public void lifeCycle() throws IOException
	{
		start("");
		app.p_OnSuspend();
		assertEquals(0,bb_audio.g_MusicState());
		// A normal suspend pauses the music and drops to the paused frame rate.
		assertEquals(bb_director.g_PAUSED_FPS,bb_app.g_updateRate);
		app.p_OnResume();
		assertEquals(1,bb_audio.g_MusicState());
		assertEquals(60,bb_app.g_updateRate);
		Refusing t_scene=new Refusing();
		t_scene.m_Scene_new();
		bb_director.g_replaceScene(t_scene,true,true);
		// When the scene refuses to pause, the music and the frame rate stay as they were.
		app.p_OnSuspend();
		assertEquals(1,bb_audio.g_MusicState());
		assertEquals(60,bb_app.g_updateRate);
		// With a 2x accelerator and 100 ms since the last update, the delta is about 200 ms; the
		// upper bound leaves room for a slow run.
		app.m__accelerator=2.0f;
		app.m__lastUpdateTime=bb_app.g_Millisecs()-100;
		update();
		assertTrue(t_scene.m_delta>=200 && t_scene.m_delta<300);
		// Resize lays out the active scene and the pushed ones.
		c_Scene t_pushed=new c_Scene().m_Scene_new();
		// Pushed under the active scene, so the resize has to reach the stack as well.
		bb_director.g_sceneStack.p_Insert(0,t_pushed);
		bb_app.g_width=800;
		bb_app.g_height=480;
		app.p_OnResize();
		// The device size is put back straight away, and the scenes keep the 800x480 layout they
		// received.
		bb_app.g_width=480;
		bb_app.g_height=800;
		assertEquals(800.0f,t_scene.p_width(),0.0f);
		assertEquals(480.0f,t_pushed.p_height(),0.0f);
		// Render only when invalidated, or during the 300 frames after.
		app.p_OnRender();
		assertFalse(bb_director.g_invalidated);
		for(int t_i=0;t_i<300;t_i++){
			app.p_OnRender();
		}
		// A black pixel set after those frames stays black, which shows that no redraw happened.
		bb_graphics.g_buffer.setRGB(1,1,0);
		app.p_OnRender();
		assertEquals(0,bb_graphics.g_buffer.getRGB(1,1)&0xffffff);
		// Back sets the flag for the scene; without a scene it ends the program, as close does.
		app.p_OnBack();
		assertTrue(bb_director.g_isBackPressed && !bb_app.g_ended);
		// With no active scene, nothing receives the back press, so it ends the program.
		bb_director.g_activeScene=null;
		app.p_OnBack();
		assertTrue(bb_app.g_ended);
		bb_app.g_ended=false;
		app.p_OnClose();
		assertTrue(bb_app.g_ended);
		assertEquals(0,bb_audio.g_MusicState());
	}

	@Test
	public void soundSettingsDecideClicksAndMusic() throws IOException
	{
		start("");
		assertEquals(1,bb_audio.g_MusicState());
		// With sound on, the click's name appears in standard output.
		assertTrue(output(()->tap(scene(c_TitleScene.class).m_playButton)).contains("click"));
		start("sound_enabled=false\nmusic_enabled=false\n");
		assertEquals(0,bb_audio.g_MusicState());
		// With both settings off, there is no music at start and the click prints nothing.
		assertEquals("",output(()->tap(scene(c_TitleScene.class).m_playButton)));
		app.p_OnSuspend();
		// Resume restarts only music that was playing at suspend, so the music stays off.
		app.p_OnResume();
		assertEquals(0,bb_audio.g_MusicState());
	}
}
