/*
 * Builds a store address from a bundle id and opens it through ShareUtils.launchUrl on the
 * activity passed to rate.
 */
package com.meltanix.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.meltanix.Social.ShareUtils;

public class RateApp {
	private static Activity _activity = null;

	public static void setActivity(Activity activity) {
		_activity = activity;
	}

	/**
	 * Opens the app's page in the store app, or its web page when no store app is installed.
	 */
	public static void rate(Activity activity, String bundleID) {
		String url = "market://details?id=" + bundleID;
		if (new Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(activity.getPackageManager()) == null) {
			url = "https://play.google.com/store/apps/details?id=" + bundleID;
		}
		ShareUtils.launchUrl(activity, url);
	}
}
