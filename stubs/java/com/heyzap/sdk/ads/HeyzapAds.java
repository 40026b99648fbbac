/*
 * Stand-in for the Heyzap ad SDK (an ad service: not rebuilt), with only the members HeyzapHelper
 * calls. It answers later on the main thread, as the network does: after start, an interstitial
 * and a rewarded video are fetched when the device is online.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class HeyzapAds {
	static final String TAG = "HeyzapAds";
	static final String DEFAULT_TAG = "default";

	private static Context sContext = null;

	public interface BannerListener {
		void onAdClicked(BannerAdView banner);
		void onAdError(BannerAdView banner, BannerError error);
		void onAdLoaded(BannerAdView banner);
	}

	public static class BannerError {
		private final String mMessage;

		BannerError(String message) {
			mMessage = message;
		}

		public String getErrorMessage() {
			return mMessage;
		}
	}

	public interface OnStatusListener {
		void onAvailable(String tag);
		void onShow(String tag);
		void onClick(String tag);
		void onHide(String tag);
		void onFailedToFetch(String tag);
		void onFailedToShow(String tag);
		void onAudioStarted();
		void onAudioFinished();
	}

	public interface OnIncentiveResultListener {
		void onComplete(String tag);
		void onIncomplete(String tag);
	}

	/**
	 * publisherId is only logged and nothing is registered with the ad service, unlike the real
	 * start, which sets up the SDK for that publisher.
	 */
	public static void start(String publisherId, Activity activity) {
		Log.d(TAG, "start " + publisherId);
		sContext = activity.getApplicationContext();
		InterstitialAd.SLOT.fetch();
		IncentivizedAd.SLOT.fetch();
	}

	static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	static boolean isOnline() {
		return sContext != null && isOnline(sContext);
	}
}
