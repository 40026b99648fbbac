/*
 * Part of the Heyzap ad SDK stand-in: one kind of full-screen ad (interstitial or rewarded video),
 * fetched while online and shown once per fetch.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

final class AdSlot {
	private final String mKind;
	private boolean mAvailable = false;
	HeyzapAds.OnStatusListener mStatusListener = null;

	AdSlot(String kind) {
		mKind = kind;
	}

	void fetch() {
		// Availability here comes only from connectivity; the real SDK downloads an ad.
		final boolean online = HeyzapAds.isOnline();
		HeyzapAds.post(new Runnable() {
			@Override
			public void run() {
				mAvailable = online;
				Log.d(HeyzapAds.TAG, mKind + (mAvailable ? " fetched" : " failed to fetch"));
				if (mStatusListener != null) {
					if (mAvailable) {
						mStatusListener.onAvailable(HeyzapAds.DEFAULT_TAG);
					} else {
						mStatusListener.onFailedToFetch(HeyzapAds.DEFAULT_TAG);
					}
				}
			}
		});
	}

	boolean isAvailable() {
		return mAvailable;
	}

	/** Shows the ad, runs whilePlaying, closes it and fetches the next one. */
	void display(final Activity activity, final Runnable whilePlaying) {
		HeyzapAds.post(new Runnable() {
			@Override
			public void run() {
				if (!mAvailable) {
					Log.d(HeyzapAds.TAG, mKind + " not available");
					if (mStatusListener != null) {
						mStatusListener.onFailedToShow(HeyzapAds.DEFAULT_TAG);
					}
					return;
				}
				// No ad screen opens: onShow, whilePlaying and onHide run at once, unlike the real
				// SDK, where onHide waits for the user.
				mAvailable = false;
				Log.d(HeyzapAds.TAG, mKind + " shown over " + activity.getLocalClassName());
				if (mStatusListener != null) {
					mStatusListener.onShow(HeyzapAds.DEFAULT_TAG);
				}
				if (whilePlaying != null) {
					whilePlaying.run();
				}
				if (mStatusListener != null) {
					mStatusListener.onHide(HeyzapAds.DEFAULT_TAG);
				}
				fetch();
			}
		});
	}
}
