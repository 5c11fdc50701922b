package com.calrirex.indice2;

import java.awt.*;
import java.awt.event.*;
import javax.swing.*;

// Stand-in for the Monkey host (the phone's activity): a Swing window that runs the app at its
// update rate and shows the back buffer. Mouse button 1 is touch 0, keys give KeyHit codes,
// Backspace is the platform back, minimise/restore suspend and resume, closing ends the app.
class bb_host extends JPanel{
	public static void main(String[] args)
	{
		bb_.bbInit();
		bb_.bbMain();
		EventQueue.invokeLater(()->new bb_host().p_start());
	}
	final void p_start()
	{
		c_App t_app=bb_app.g_app;
		JFrame t_frame=new JFrame("Indice 2");
		setPreferredSize(new Dimension(bb_app.g_width,bb_app.g_height));
		t_frame.add(this);
		t_frame.pack();
		t_frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		t_frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){ t_app.p_OnClose(); p_check(); }
			public void windowIconified(WindowEvent e){ t_app.p_OnSuspend(); }
			public void windowDeiconified(WindowEvent e){ t_app.p_OnResume(); }
		});
		setFocusable(true);
		addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				if(e.getKeyCode()==KeyEvent.VK_BACK_SPACE){
					t_app.p_OnBack();
				}else{
					bb_input.g_Key(e.getKeyCode());
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			public void mousePressed(MouseEvent e){ if(e.getButton()==1) bb_input.g_Touch(true,e.getX(),e.getY()); }
			public void mouseReleased(MouseEvent e){ if(e.getButton()==1) bb_input.g_Touch(false,e.getX(),e.getY()); }
			public void mouseDragged(MouseEvent e){ bb_input.g_Touch(bb_input.g_touchDown,e.getX(),e.getY()); }
		};
		addMouseListener(t_mouse);
		addMouseMotionListener(t_mouse);
		addComponentListener(new ComponentAdapter(){
			public void componentResized(ComponentEvent e){
				bb_app.g_width=getWidth();
				bb_app.g_height=getHeight();
				t_app.p_OnResize();
			}
		});
		t_app.p_OnCreate();
		t_frame.setVisible(true);
		requestFocusInWindow();
		Timer t_timer=new Timer(0,null);
		t_timer.addActionListener(e->{
			t_timer.setDelay(1000/Math.max(1,bb_app.g_updateRate));
			t_app.p_OnUpdate();
			bb_input.g_Flush();
			t_app.p_OnRender();
			repaint();
			p_check();
		});
		t_timer.start();
	}
	final void p_check()
	{
		if(bb_app.g_ended){
			System.exit(0);
		}
	}
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		g.drawImage(bb_graphics.g_buffer,0,0,null);
	}
}
