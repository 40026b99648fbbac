/*
 * Stand-in for the Flurry analytics SDK (the served versions lack the calls FlurryHelper makes):
 * only the members FlurryHelper calls. Events are kept once init has run, and logged; nothing is
 * sent anywhere.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
	private static final String TAG = "FlurryAgent";
	private static String sApiKey = null;
	private static int sSessions = 0;

	/** The stand-in's log lines are all that a run shows of analytics, so they stay on. */
	public static void setLogEnabled(boolean enabled) {
	}

	public static void init(Context context, String apiKey) {
		sApiKey = apiKey;
		Log.d(TAG, "init " + apiKey);
	}

	/**
	 * The apiKey argument is ignored in this stub; the Flurry SDK starts the session under that
	 * key.
	 */
	public static void onStartSession(Context context, String apiKey) {
		sSessions++;
		Log.i(TAG, "onStartSession, open sessions: " + sSessions);
	}

	public static void onEndSession(Context context) {
		if (sSessions > 0) {
			sSessions--;
		}
		Log.i(TAG, "onEndSession, open sessions: " + sSessions);
	}

	public static void logEvent(String eventName) {
		if (sApiKey == null) {
			Log.w(TAG, "logEvent before init, dropped: " + eventName);
			return;
		}
		Log.i(TAG, "logEvent: " + eventName);
	}
}
