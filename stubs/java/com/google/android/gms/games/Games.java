/*
 * Stand-in for the Play Games client library (the Play Games service is not rebuilt): sign-out,
 * the leaderboards and achievements screens, which are intents for the Play Games app (not
 * installed here), and score submission, which keeps the best score per leaderboard id.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class Games {
	private static final String TAG = "Games";
	private static final String PLAY_GAMES_PACKAGE = "com.google.android.play.games";

	public static final Api API = new Api("Games.API");

	/**
	 * Only checks the connection and logs; the real Games.signOut returns a PendingResult and
	 * signs the player out of Play Games.
	 */
	public static void signOut(GoogleApiClient client) {
		requireConnected(client);
		Log.d(TAG, "signOut");
	}

	private static void requireConnected(GoogleApiClient client) {
		if (client == null || !client.isConnected()) {
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}
	}

	private static Intent screen(GoogleApiClient client, String action) {
		requireConnected(client);
		return new Intent(action).setPackage(PLAY_GAMES_PACKAGE);
	}

	public static final class Leaderboards {
		private static final Map<String, Long> sBestScores = new HashMap<String, Long>();

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return screen(client, "com.google.android.gms.games.VIEW_LEADERBOARDS");
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return screen(client, "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
					.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
		}

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			requireConnected(client);
			Long best = sBestScores.get(leaderboardId);
			// The best score stays in this process's map and is never sent, unlike the real call,
			// which submits it to Play Games.
			if (best == null || score > best) {
				sBestScores.put(leaderboardId, score);
				best = score;
			}
			Log.d(TAG, "submitScore " + leaderboardId + " " + score + ", best " + best);
		}
	}

	public static final class Achievements {
		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return screen(client, "com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		}
	}
}
