/*
 * Static wrappers around FlurryAgent. doOnCreate configures and initialises the agent, doOnStart
 * and doOnStop open and close an analytics session as the activity starts and stops, and
 * reportEvent logs a named event.
 */
package com.meltanix.Advertising.Providers;

import android.app.Activity;
import android.util.Log;

import com.flurry.android.FlurryAgent;

public class FlurryHelper {
	private static final String TAG = "FlurryHelper";
	
	private static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
	
	public static void doOnCreate(Activity activity) {
		Log.v(TAG, "Flurry doOnCreate");
		FlurryAgent.setLogEnabled(false); 
    	FlurryAgent.init(activity, FLURRY_API_KEY);
	}
	
	public static void doOnStart(Activity activity) {
		Log.v(TAG, "doOnStart()");
		FlurryAgent.onStartSession(activity, FLURRY_API_KEY);
	}
	
	public static void doOnStop(Activity activity) {
		Log.v(TAG, "doOnStop()");
		FlurryAgent.onEndSession(activity);
	}
	
	/**
	 * Only the event name is sent, with no parameters attached.
	 */
	public static void reportEvent(String eventName) {
		Log.v(TAG, "reportFlurryWithEvent:" + eventName);
		
		FlurryAgent.logEvent(eventName);
	}
}
