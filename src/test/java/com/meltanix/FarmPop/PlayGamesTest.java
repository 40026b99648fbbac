/*
 * Checks the Play Games flow of a launched game through GooglePlayServicesManager and FarmPop. The
 * client's connect answer is posted to the main looper and decided by the network at connect time,
 * so each test sets the network and calls idle to control the result. Scores are checked twice:
 * stored locally through FrogDefaultOutbox, and submitted as counted from the Games log.
 */
package com.meltanix.FarmPop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.ConnectivityManager;

import com.google.android.gms.common.ConnectionResult;
import com.meltanix.Social.GooglePlayServices.FrogDefaultOutbox;
import com.meltanix.Social.GooglePlayServices.GooglePlayServicesManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class PlayGamesTest extends RunningGame {

	/**
	 * A fresh outbox loaded from local storage shows what was saved, not what some other object
	 * holds in memory.
	 */
	private long storedScore() {
		FrogDefaultOutbox outbox = new FrogDefaultOutbox();
		outbox.loadLocal(activity);
		return outbox.getLeaderboard_world_ranking();
	}

	/**
	 * Counts Games log lines for a submission of exactly this score to
	 * YOUR_LEADERBOARD_WORLD_RANKING_ID.
	 */
	private static long submitted(long score) {
		return logCount("Games", "submitScore YOUR_LEADERBOARD_WORLD_RANKING_ID " + score + ", best " + score);
	}

	@Test
	public void signInResultReachesAnalyticsOnlyWhileOnline() {
		// The launch connects online, so the OK event is already logged.
		assertLogged("FlurryAgent", "logEvent: PLAY_SERVICES_LOGIN_OK");

		// The connection fails offline; the answer arrives once the device is online again.
		setNetwork(-1);
		// The network is read when connect runs, so this attempt fails even though the network is
		// back before idle delivers the answer. Being online at that moment lets the NOK event be
		// logged.
		GooglePlayServicesManager.reconnectClient();
		setNetwork(ConnectivityManager.TYPE_MOBILE);
		idle();
		assertLogged("FlurryAgent", "logEvent: PLAY_SERVICES_LOGIN_NOK");
		assertTrue(GooglePlayServicesManager.hasSignInError());
		assertEquals(ConnectionResult.NETWORK_ERROR, GooglePlayServicesManager.getSignInError().getServiceErrorCode());

		setNetwork(-1);
		GooglePlayServicesManager.reconnectClient();
		idle();
		// A failure while still offline logs no second NOK, so the count stays at 1.
		assertEquals(1, logCount("FlurryAgent", "logEvent: PLAY_SERVICES_LOGIN_NOK"));

		setNetwork(ConnectivityManager.TYPE_MOBILE);
		GooglePlayServicesManager.reconnectClient();
		idle();
		// A successful reconnect clears the stored failure reason.
		assertFalse(GooglePlayServicesManager.hasSignInError());
	}

	@Test
	public void leaderboardOpensWhenSignedInElseSignInBegins() {
		ShadowActivity shadow = shadowOf(activity);
		// Signed in, the leaderboard screen starts for result with request code 9001 and the
		// leaderboard id as an extra.
		FarmPop.rankingShowLeaderBoard();
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(9001, started.requestCode);
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", started.intent.getAction());
		assertEquals("YOUR_LEADERBOARD_WORLD_RANKING_ID", started.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));

		GooglePlayServicesManager.signOut();
		assertFalse(GooglePlayServicesManager.isSignedIn());
		FarmPop.rankingShowLeaderBoard();
		// Signed out, nothing starts; a sign-in begins instead, and after idle the client is
		// connected.
		assertNull(shadow.getNextStartedActivityForResult());
		idle();
		assertTrue(GooglePlayServicesManager.isSignedIn());
	}

	@Test
	public void achievementsOpenWhenSignedInElseAlert() {
		GooglePlayServicesManager.showAchievements(activity);
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS",
				shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

		GooglePlayServicesManager.signOut();
		// Signed out, an alert with achievements_not_available appears instead of the screen.
		GooglePlayServicesManager.showAchievements(activity);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals(activity.getString(R.string.achievements_not_available), shadowOf(alert).getMessage());

		GooglePlayServicesManager.showAlert("Title", "Message");
		alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(alert).getTitle());
		assertEquals("Message", shadowOf(alert).getMessage());
	}

	@Test
	public void scoreIsStoredAlwaysAndSubmittedOnlyInMode1WhenSignedIn() {
		// Mode 1 stores and submits, mode 2 only stores, and when signed out mode 1 also only
		// stores: 1200 is submitted once, while 1300 and 1400 are never submitted.
		FarmPop.rankingReportScore(1200, 1);
		assertEquals(1200, storedScore());
		assertEquals(1, submitted(1200));

		FarmPop.rankingReportScore(1300, 2);
		assertEquals(1300, storedScore());
		assertEquals(0, submitted(1300));

		GooglePlayServicesManager.signOut();
		FarmPop.rankingReportScore(1400, 1);
		assertEquals(1400, storedScore());
		assertEquals(0, submitted(1400));
	}

	@Test
	public void scoresOutsideTheOutboxRangeAreNotWritten() {
		FarmPop.rankingReportScore(-999, 2);
		assertEquals(-999, storedScore());
		// After -999 is stored, neither -998 nor -1000 changes the stored value.
		FarmPop.rankingReportScore(-998, 2);
		FarmPop.rankingReportScore(-1000, 2);
		assertEquals(-999, storedScore());
	}

	@Test
	public void reconnectRequiredFromAGamesScreenSignsOut() {
		FarmPop.rankingShowLeaderBoard();
		ShadowActivity shadow = shadowOf(activity);
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
		assertTrue(GooglePlayServicesManager.isSignedIn());

		// A plain RESULT_OK keeps the player signed in, while 10001, GameHelper's
		// reconnect-required code, disconnects the client.
		shadow.receiveResult(started.intent, 10001, null);
		assertFalse(GooglePlayServicesManager.isSignedIn());
	}
}
