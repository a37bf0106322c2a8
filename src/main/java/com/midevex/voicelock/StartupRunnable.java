package com.midevex.voicelock;

/**
 * Posted by MyScreen's onCreate: starts its frame animation, as gaining focus does.
 */
public class StartupRunnable implements Runnable {
	private final MyScreen screen;

	public StartupRunnable(MyScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.frameAnimation.start();
	}
}
