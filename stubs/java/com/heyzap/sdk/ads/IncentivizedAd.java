/*
 * Part of the Heyzap ad SDK stand-in: the rewarded video. display plays it to its end, so the
 * incentive listener hears onComplete between onShow and onHide.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;

public class IncentivizedAd {
	static final AdSlot SLOT = new AdSlot("rewarded video");
	private static HeyzapAds.OnIncentiveResultListener sIncentiveListener = null;

	public static void display(Activity activity) {
		SLOT.display(activity, new Runnable() {
			@Override
			public void run() {
				// Always reports onComplete; the real SDK reports onIncomplete for unfinished
				// videos.
				if (sIncentiveListener != null) {
					sIncentiveListener.onComplete(HeyzapAds.DEFAULT_TAG);
				}
			}
		});
	}

	public static boolean isAvailable() {
		return SLOT.isAvailable();
	}

	public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
		SLOT.mStatusListener = listener;
	}

	public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
		sIncentiveListener = listener;
	}
}
