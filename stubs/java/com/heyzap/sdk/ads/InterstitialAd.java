/*
 * Part of the Heyzap ad SDK stand-in: the interstitial ad. display shows it (onShow), then it
 * closes (onHide).
 */
package com.heyzap.sdk.ads;

import android.app.Activity;

public class InterstitialAd {
	static final AdSlot SLOT = new AdSlot("interstitial");

	public static void display(Activity activity) {
		// Nothing is shown; onShow and onHide fire together.
		SLOT.display(activity, null);
	}

	public static boolean isAvailable() {
		return SLOT.isAvailable();
	}

	public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
		SLOT.mStatusListener = listener;
	}
}
