/*
 * Checks what a launch builds and what the lifecycle ends: the view tree, volume stream, analytics
 * session and sign-in after setup, splash removal by showGame, and session end, banner release and
 * process end on stop and destroy. Analytics, ads and the engine are observed only through their
 * log lines.
 */
package com.meltanix.FarmPop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.widget.FrameLayout;

import com.meltanix.Social.GooglePlayServices.GooglePlayServicesManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;

public class LaunchTest extends RunningGame {

	/**
	 * The game's own layout is the first child of the content view.
	 */
	private FrameLayout gameLayout() {
		FrameLayout content = activity.findViewById(android.R.id.content);
		return (FrameLayout) content.getChildAt(0);
	}

	@Test
	public void launchShowsEngineViewUnderSplashWithBannerAndStartsServices() {
		FrameLayout game = gameLayout();
		// Right after launch there are two children: the engine view, with a splash view that has
		// a background above it.
		assertEquals(2, game.getChildCount());
		assertTrue(game.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertNotNull(game.getChildAt(1).getBackground());
		assertNotNull(activity.findViewById(android.R.id.content).findViewWithTag("bannerLayout"));
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
		assertLogged("FlurryAgent", "onStartSession, open sessions: 1");
		assertTrue(GooglePlayServicesManager.isSignedIn());
	}

	@Test
	public void showGameRemovesSplashOnce() {
		FarmPop.showGame();
		assertEquals(1, gameLayout().getChildCount());
		FarmPop.showGame();
		assertEquals(1, gameLayout().getChildCount());
		assertTrue(gameLayout().getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void stopEndsSessionsAndDestroyFreesBannerAndEndsProcess() {
		// Stopping disconnects the Games client and ends the analytics session, so the
		// open-session count falls to 0.
		controller.pause().stop();
		assertLogged("FlurryAgent", "onEndSession, open sessions: 0");
		assertEquals(false, GooglePlayServicesManager.isSignedIn());

		controller.destroy();
		// Nulling the controller makes RunningGame.end skip its own pause, stop and destroy for an
		// activity that is already destroyed.
		controller = null;
		assertLogged("HeyzapAds", "banner destroyed");
		assertLogged("Cocos2dxHelper", "terminateProcess");
	}
}
