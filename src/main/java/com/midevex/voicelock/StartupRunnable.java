package com.midevex.voicelock;

/**
 * Posted by MyScreen's onCreate: starts its frame animation, as gaining focus does. Themes past 3
 * have none.
 */
public class StartupRunnable implements Runnable {
	private final MyScreen screen;

	public StartupRunnable(MyScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		if (screen.frameAnimation != null) {
			screen.frameAnimation.start();
		}
	}
}
