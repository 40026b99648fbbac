/*
 * Part of the Heyzap ad SDK stand-in: the banner, shown as a plain placeholder (white "Ad" on dark
 * blue). load answers later on the main thread: onAdLoaded while online, onAdError offline.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class BannerAdView extends TextView {
	private HeyzapAds.BannerListener mListener = null;
	private boolean mDestroyed = false;

	public BannerAdView(Activity activity) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinWidth((int) (320 * density));
		setMinHeight((int) (50 * density));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(0x0D, 0x47, 0xA1));
		setTextColor(Color.WHITE);
		setText("Ad");
	}

	public void setBannerListener(HeyzapAds.BannerListener listener) {
		mListener = listener;
	}

	public String getAdTag() {
		return HeyzapAds.DEFAULT_TAG;
	}

	/**
	 * Success only reflects connectivity; the real banner fetches and shows an ad.
	 */
	public void load() {
		final boolean online = HeyzapAds.isOnline(getContext());
		HeyzapAds.post(new Runnable() {
			@Override
			public void run() {
				if (mDestroyed || mListener == null) {
					return;
				}
				if (online) {
					mListener.onAdLoaded(BannerAdView.this);
				} else {
					mListener.onAdError(BannerAdView.this, new HeyzapAds.BannerError("No ad: the device is offline"));
				}
			}
		});
	}

	public void destroy() {
		Log.d(HeyzapAds.TAG, "banner destroyed");
		mDestroyed = true;
		mListener = null;
	}
}
