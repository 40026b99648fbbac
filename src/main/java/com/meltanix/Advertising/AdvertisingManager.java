/*
 * Static lifecycle hooks for an activity, where only creation and destruction do more than log.
 * Creation reaches HeyzapHelper through SceneManager, which starts ads and adds a banner to the
 * content view, and destruction frees that banner.
 */
package com.meltanix.Advertising;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.meltanix.Advertising.Providers.HeyzapHelper;

public class AdvertisingManager {
	
	private static String TAG = "DiffAdvertising";

	public static void doOnCreate(Activity activity, FrameLayout mainLayout) {
		Log.v(TAG, "doOnCreate()");
		
		SceneManager.doOnCreate(activity, mainLayout);
	}
	
	public static void doOnStart(Activity activity) {
		Log.v(TAG, "doOnStart()");
	}
	
	public static void doOnResume(Activity activity) {
		Log.v(TAG, "doOnResume()");
	}
	
	public static void doOnPause(Activity activity) {
		Log.v(TAG, "doOnPause()");
	}
	
	public static void doOnStop(Activity activity) {
		Log.v(TAG, "doOnStop()");
	}
	
	public static void doOnDestroy(Activity activity) {
		Log.v(TAG, "doOnDestroy()");
		
		// The banner is destroyed only if one still exists, so a repeat call, or a call before
		// doOnCreate, does nothing.
		HeyzapHelper.doOnDestroy(activity);
	}
	
	public static void doOnRestart(Activity activity) {
		Log.v(TAG, "doOnRestart()");
	}
	
	public static void doOnBackPressed(Activity activity) {
		Log.v(TAG, "doOnBackPressed()");
		
	}
}
