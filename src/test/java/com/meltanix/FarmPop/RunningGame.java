/*
 * Shares one launched FarmPop and its controller across each test. launch and end bracket every
 * test, and relaunchOffline swaps them for a launch with no network. The static helpers set the
 * shadow network, drain the main looper, and count log lines, which is how the tests see
 * analytics, ads and Games.
 */
package com.meltanix.FarmPop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.meltanix.Utils.AdsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Each test starts with FarmPop launched online, as a launcher does, and ends it destroyed. */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningGame {
	protected ActivityController<FarmPop> controller;
	protected FarmPop activity;

	@Before
	public void launch() {
		// The banner wish is reset before each launch, so a hidden banner left by an earlier test
		// does not carry over.
		AdsManager.setBannerVisible(true);
		controller = Robolectric.buildActivity(FarmPop.class).setup();
		activity = controller.get();
	}

	@After
	public void end() {
		// A test that destroyed the activity itself sets controller to null, so it is not
		// destroyed twice.
		if (controller != null) {
			controller.pause().stop().destroy();
			controller = null;
		}
	}

	protected void relaunchOffline() {
		// end comes first so the new launch is a fresh activity, and the network is removed before
		// launch so startup already sees no connection.
		end();
		setNetwork(-1);
		launch();
	}

	/** A connected network of the given ConnectivityManager type, or none for -1. */
	protected static void setNetwork(int type) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Any negative type sets no active network; otherwise a connected network of that type,
		// for example TYPE_WIFI.
		shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
	}

	protected static void idle() {
		// Runs everything posted to the main looper, such as GoogleApiClient's connect answer.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static long logCount(String tag, String message) {
		// Only exact message matches under the tag count, and the count covers every line logged
		// so far.
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
	}

	protected static void assertLogged(String tag, String message) {
		assertTrue(tag + ": " + message, logCount(tag, message) > 0);
	}
}
