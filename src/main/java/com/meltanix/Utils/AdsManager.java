/*
 * Static front for ads: banner and interstitial calls go straight to the ad helper, while
 * showNewApp does nothing until setActivity has stored an activity.
 */
package com.meltanix.Utils;

import android.app.Activity;

import com.meltanix.Advertising.Providers.HeyzapHelper;

public class AdsManager {
	private static Activity _activity = null;
	
	public static void setActivity(Activity activity) {
		_activity = activity;
	}
	
	public static void setBannerVisible(boolean visible) {
		HeyzapHelper.setBannerVisible(visible);
	}
	
	public static void showInterstitial() {
		HeyzapHelper.showInterstitialAd();
	}
	
	public static void showNewApp(String bundleID) {
		if (_activity != null) {
			RateApp.rate(_activity, bundleID);
		}
	}
}
