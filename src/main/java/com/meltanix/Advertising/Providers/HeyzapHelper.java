package com.meltanix.Advertising.Providers;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;

import java.util.EventListener;

/**
 * All state is static and bound to one activity. doOnCreate must run first, because
 * checkShowBanner uses mActivity without a null check.
 */
public class HeyzapHelper {
	private static final String TAG = "HZHelper";
	private static Activity mActivity = null;
	private static BannerAdView mBannerAdView = null;
	/**
	 * Set only by the banner listeners: true on load, false on error. While it is true,
	 * checkShowBanner does nothing.
	 */
	private static boolean mIsShowedBanner = false;
	/**
	 * Written by setBannerVisible even when no banner exists yet; new banner layouts take it on.
	 */
	private static boolean mCanshowHeyzapBanner = true;
	private static HeyzapHelperListener mListener = null;
	
	public static boolean getIsShowBanner(){
		return mIsShowedBanner;
	}
	
	public interface HeyzapHelperListener extends EventListener {
		void onIncentiveResult(boolean isComplete);
		void onBannerLoaded();
	}
	
	public static void setListener(HeyzapHelperListener listener) {
		mListener = listener;
	}
	public static HeyzapHelperListener getListener() {
		return mListener;
	}
	
	
	/**
	 * Hiding uses GONE so the banner takes no layout space. findViewWithTag returns the first
	 * match; removeBanner takes emptied layouts out, so that is the current banner's.
	 */
	public static void setBannerVisible(boolean visible) {
		mCanshowHeyzapBanner = visible;
		if (mActivity == null || mBannerAdView == null) {
			return;
		}
		final int visible_flag = visible ? View.VISIBLE : View.GONE;
    	
    	mActivity.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {

	            FrameLayout mainLayout = mActivity.findViewById(android.R.id.content);
	    		if (mainLayout != null) {
	    			// This tag must match the one set when the banner layout is created.
	    			LinearLayout bannerLayout = mainLayout.findViewWithTag("bannerLayout");
	    			if (bannerLayout != null) {
	    				bannerLayout.setVisibility(visible_flag);
	    			}
	    		}
    		}
    	});
	}
	
	/**
	 * Replaces any earlier activity. With a null activity, the helper is left with no activity and
	 * no banner. HeyzapAds.start runs before any banner or ad call.
	 */
	public static void doOnCreate(Activity activity)  {
		mActivity = activity;
        mBannerAdView = null;
        
        if (activity != null) {
            // init heyzap
            HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", activity);
            
            // create banner view
            mBannerAdView = new BannerAdView(activity);
            // This tag is on the banner view; visibility and removal look up the layout tag
            // instead.
            mBannerAdView.setTag("myBanner");
            
            LinearLayout bannerLayout = new LinearLayout(activity);
            if (bannerLayout != null) {
            	LinearLayout.LayoutParams bannerLayoutParams = new LinearLayout.LayoutParams(
            		LinearLayout.LayoutParams.WRAP_CONTENT,
            		LinearLayout.LayoutParams.WRAP_CONTENT
            	);
            	// The first banner is bottom-centred; checkShowBanner can place later ones at the
            	// top.
            	bannerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            	
                bannerLayout.addView(mBannerAdView, bannerLayoutParams);
                bannerLayout.setTag("bannerLayout");
                bannerLayout.setVisibility(mCanshowHeyzapBanner ? View.VISIBLE : View.GONE);
            }
            
            // add layout to view layout
            FrameLayout mainLayout = mActivity.findViewById(android.R.id.content);
            // Added last to the content FrameLayout, so it draws over the game's views.
            mainLayout.addView(bannerLayout);
            
            mBannerAdView.load();
            
            setupCallbacks();
        }
	}
	
	/**
	 * Must be called on the UI thread because it adds views directly. There, removeBanner's
	 * removal runs at once, before mBannerAdView is replaced below. Position 1 puts the banner at
	 * the top; any other value puts it at the bottom.
	 */
	public static void checkShowBanner(int position) {
		if (!mIsShowedBanner) {
			removeBanner();
			// create banner ad
	        mBannerAdView = new BannerAdView(mActivity);
	        mBannerAdView.setTag("myBanner");
	        
	        LinearLayout bannerLayout = new LinearLayout(mActivity);
	        if (bannerLayout != null) {
	        	LinearLayout.LayoutParams bannerLayoutParams = new LinearLayout.LayoutParams(
	        		LinearLayout.LayoutParams.WRAP_CONTENT,
	        		LinearLayout.LayoutParams.WRAP_CONTENT
	        	);
	        	// position 1: top, otherwise bottom.
	        	if (position == 1) {
	        		bannerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
	        	} else {
	        		bannerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
	        	}
	        	
	            bannerLayout.addView(mBannerAdView, bannerLayoutParams);
	            bannerLayout.setTag("bannerLayout");
	            bannerLayout.setVisibility(mCanshowHeyzapBanner ? View.VISIBLE : View.GONE);
	        }
	        
	        // add layout to view layout
            FrameLayout mainLayout = mActivity.findViewById(android.R.id.content);
            // Each call adds a new tagged layout; removeBanner has taken the earlier one out.
            mainLayout.addView(bannerLayout);
	        
	        // setup listener
	        if (mBannerAdView != null) {
	        	HeyzapAds.BannerListener bannerListener = new HeyzapAds.BannerListener() {
	    			private final static String _TAG = TAG + "_bannerListener";
	    			
	    			/** Called when an ad is displayed on screen and a user clicked on it. */
	    		    public void onAdClicked(BannerAdView banner) {
	    		    	Log.d(_TAG , "onAdClicked() : " + banner.getAdTag());
	    		    }
	    		    
	    		    /** Called when no ad was available or an error occurred. */
	    		    public void onAdError(BannerAdView banner, HeyzapAds.BannerError error) {
	    		    	Log.d(_TAG , "onAdError() : " + banner.getAdTag());
	    		    	Log.d(_TAG , "onAdError() Error : " + error.getErrorMessage());
	    		    	// Clearing the flag lets the next checkShowBanner build a fresh banner.
	    		    	mIsShowedBanner = false;
	    		    }
	    		    
	    		    /** Called when an ad was loaded and is ready to be displayed. */
	    		    public void onAdLoaded(BannerAdView banner) {
	    		    	Log.d(_TAG , "onAdLoaded() : " + banner.getAdTag());
	    		    	if (mListener != null) {
	    		    		mListener.onBannerLoaded();
	    		    	}
	    		    	mIsShowedBanner = true;
	    		    }
	            };
	            mBannerAdView.setBannerListener(bannerListener);
	            mBannerAdView.load();
	        }
			
		}
	}
	
	/**
	 * mActivity and mListener stay set after the banner is destroyed.
	 */
	public static void doOnDestroy(Activity activity) {
        if (mBannerAdView != null) {
            mBannerAdView.destroy();
            mBannerAdView = null;
        }
	}
	
	/**
	 * Displays without checking availability, unlike the two methods below.
	 */
	public static void showInterstitialAd() {
		final Activity activity = mActivity;
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					InterstitialAd.display(activity);
				}
			});
		}
	}
	
	/**
	 * Shows an interstitial only when one is available; otherwise nothing happens.
	 */
	public static void showVideoAd() {
		final Activity activity = mActivity;
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (InterstitialAd.isAvailable()) {
						InterstitialAd.display(activity);
					}
				}
			});
		}
	}
	
	public static boolean isLoadedIncentiveVideoAd() {
		return IncentivizedAd.isAvailable();
	}
	
	/**
	 * The outcome arrives later through onIncentiveResult, not from this call. Nothing is shown if
	 * no video is available.
	 */
	public static void showIncentiveVideoAd() {
		final Activity activity = mActivity;
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (IncentivizedAd.isAvailable()) {
						IncentivizedAd.display(activity);
					}
				}
			});
		}
	}
	
	/**
	 * The fields are read when the runnable runs, so the banner current at that moment is the one
	 * removed. If no tagged layout is found, the banner is kept. The emptied layout is taken out of
	 * the content view, so later lookups find the layout of the banner that replaces it.
	 */
	public static void removeBanner() {
		if (mActivity != null && mBannerAdView != null) {
	    	mActivity.runOnUiThread(new Runnable() {
	    		@Override
	    		public void run() {
	
		            FrameLayout mainLayout = mActivity.findViewById(android.R.id.content);
		    		if (mainLayout != null) {
		    			LinearLayout bannerLayout = mainLayout.findViewWithTag("bannerLayout");
		    			if (bannerLayout != null) {
		    				bannerLayout.removeView(mBannerAdView);
		    				mainLayout.removeView(bannerLayout);
		    				
		    				mBannerAdView.destroy();
		    				mBannerAdView = null;
		    			}
		    		}
	    		}
	    	});
		}
	}
	
	/**
	 * The banner listener is attached only if a banner exists. The status and incentive listeners
	 * are set regardless.
	 */
	private static void setupCallbacks() {
		// banner event listener
		if (mBannerAdView != null) {
        	HeyzapAds.BannerListener bannerListener = new HeyzapAds.BannerListener() {
    			private final static String _TAG = TAG + "_bannerListener";
    			
    			/** Called when an ad is displayed on screen and a user clicked on it. */
    		    public void onAdClicked(BannerAdView banner) {
    		    	Log.d(_TAG , "onAdClicked() : " + banner.getAdTag());
    		    }
    		    
    		    /** Called when no ad was available or an error occurred. */
    		    public void onAdError(BannerAdView banner, HeyzapAds.BannerError error) {
    		    	Log.d(_TAG , "onAdError() : " + banner.getAdTag());
    		    	Log.d(_TAG , "onAdError() Error : " + error.getErrorMessage());
    		    	mIsShowedBanner = false;
    		    }
    		    
    		    /** Called when an ad was loaded and is ready to be displayed. */
    		    public void onAdLoaded(BannerAdView banner) {
    		    	Log.d(_TAG , "onAdLoaded() : " + banner.getAdTag());
    		    	if (mListener != null) {
    		    		mListener.onBannerLoaded();
    		    	}
    		    	mIsShowedBanner = true;
    		    }
            };
            mBannerAdView.setBannerListener(bannerListener);
        }
		
		// general event listener
        HeyzapAds.OnStatusListener statusListener = new HeyzapAds.OnStatusListener() {
			private final static String _TAG = TAG + "_statusListener";
			
			/** Called when an ad has been fetched that can be shown whenever you want. */
		    public void onAvailable(String tag) {
		    	Log.d(_TAG , "onAvailable() tag: " + tag);
		    }
		    
		    /** Called when an ad will be shown to the user. */
		    public void onShow(String tag) {
		    	Log.d(_TAG , "onShow() tag: " + tag);
		    }

		    /** Called when the currently showing ad is clicked. */
		    public void onClick(String tag) {
		    	Log.d(_TAG , "onClick() tag: " + tag);
		    }

		    /** Called when the currently showing ad has been closed. */
		    public void onHide(String tag) {
		    	Log.d(_TAG , "onHide() tag: " + tag);
		    }
		    
		    /** Called on an unsuccessful attempt to fetch an ad. */
		    public void onFailedToFetch(String tag) {
		    	Log.d(_TAG , "onFailedToFetch() tag: " + tag);
		    }
		    
		    /** Called on an unsuccessful attempt to show an ad. */
		    public void onFailedToShow(String tag) {
		    	Log.d(_TAG , "onFailedToShow() tag: " + tag);
		    }

		    /** Called when an ad has audio playing that may interfere with a game's background music. */
		    public void onAudioStarted() {
		    	Log.d(_TAG , "onAudioStarted()");
		    }

		    /** Called when an ad's audio is finished playing. */
		    public void onAudioFinished() {
		    	Log.d(_TAG , "onAudioFinished()");
		    }
		};
		
		
		// One logging-only listener serves both interstitial and incentivized ads.
		InterstitialAd.setOnStatusListener(statusListener);
		IncentivizedAd.setOnStatusListener(statusListener);
		
		// incentive video event listener
		HeyzapAds.OnIncentiveResultListener incentiveResultListener = new HeyzapAds.OnIncentiveResultListener() {
			private final static String _TAG = TAG + "_incentiveEvent";
				
			@Override
			public void onComplete(String tag) {
			    Log.d(_TAG, "onComplete() tag: " + tag);
			    // The game receives true only for a completed video; an incomplete one reports
			    // false.
			    onResult(true);
			}
			
			@Override
			public void onIncomplete(String tag) {
			    Log.d(_TAG, "onIncomplete() tag: " + tag);
			    onResult(false);
			}
			
			/** Call the game code with the result */
			private void onResult(boolean result) {
			    // With no listener set, the result is dropped.
			    if (mListener != null) {
			    	mListener.onIncentiveResult(result);
			    }
			}
		};
		IncentivizedAd.setOnIncentiveResultListener(incentiveResultListener);
	}
}
