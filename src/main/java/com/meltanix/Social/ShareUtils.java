/*
 * Both public methods build a VIEW or SEND intent and pass it to start(), the only place here that
 * calls startActivity. The Twitter path first tries to resolve the share in that app's package and
 * falls back to a chooser.
 */
package com.meltanix.Social;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Opens addresses and shares messages through other apps. An intent that no app takes is logged
 * and dropped, so the game goes on.
 */
public class ShareUtils {
	private static final String TAG = "ShareUtils";
	private static final String TWITTER_PACKAGE = "com.twitter.android";

	public static void launchUrl(Activity activity, String url) {
		start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/**
	 * Shares the message, with the image file when imagePath is not null, in the Twitter app, or
	 * through the system's chooser when that app is not installed.
	 */
	public static void launchTwitterWithImage(Activity activity, String message, String imagePath) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_TEXT, message);
		if (imagePath != null) {
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		} else {
			share.setType("text/plain");
		}
		// Pinning the package before resolving checks whether the Twitter app itself can take a
		// share of this type.
		share.setPackage(TWITTER_PACKAGE);
		if (share.resolveActivity(activity.getPackageManager()) == null) {
			// The package is cleared before wrapping, so the chooser lists every app that takes
			// this type, for example text/plain when imagePath is null.
			share.setPackage(null);
			share = Intent.createChooser(share, null);
		}
		start(activity, share);
	}

	private static void start(Activity activity, Intent intent) {
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.w(TAG, "No app takes " + intent, e);
		}
	}
}
