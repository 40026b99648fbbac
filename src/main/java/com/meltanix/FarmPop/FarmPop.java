/*
 * Runs the Cocos2d-x game inside an Android activity, showing a splash view over the engine's
 * frame layout until closeSplashArt or showGame removes it. onCreate stores the activity in a
 * static field, which most static bridge methods here depend on, so they must not run before
 * onCreate. Lifecycle callbacks pass on to ad, analytics and Play Games helpers: helpers start
 * after super on the way up and stop before super on the way down. Rewarded-video results arrive
 * through the Heyzap listener and go to native code through videoAdPlayCompleted.
 */
package com.meltanix.FarmPop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.meltanix.Advertising.AdvertisingManager;
import com.meltanix.Advertising.Providers.FlurryHelper;
import com.meltanix.Advertising.Providers.HeyzapHelper;
import com.meltanix.Advertising.SceneManager;
import com.meltanix.Social.GooglePlayServices.GooglePlayServicesManager;
import com.meltanix.Social.ShareUtils;
import com.meltanix.Utils.AdsManager;
import com.meltanix.Utils.Device;
import com.meltanix.Utils.RateApp;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class FarmPop extends Cocos2dxActivity{

	private static String TAG = "FarmPop";
	/**
	 * Static so the static bridge methods can reach the running activity; it is set in onCreate.
	 */
	private static Activity mActivity = null;
	/**
	 * splashart and layoutReference are both nulled once the splash is removed.
	 */
	private static View splashart = null;
	private static FrameLayout layoutReference = null;
	/**
	 * Set to true by the first sign-in callback that finds the device online.
	 */
	private static boolean mShowedCrossPromo = false;

	
	
	protected void onCreate(Bundle savedInstanceState){
		
		// The theme is chosen before super.onCreate so it applies to the views created there:
		// Material from Lollipop, Holo from Honeycomb MR2, and the basic fullscreen theme below
		// that.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	        setTheme(android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
	    } else {
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
	            setTheme(android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen);
	        } else {
	            setTheme(android.R.style.Theme_Light_NoTitleBar_Fullscreen);
	        }
	    }
		super.onCreate(savedInstanceState);
		
		// *******  Splashart  *********
		layoutReference = mFrameLayout;
		// mFrameLayout exists only after super.onCreate, so the splash is inflated here and added
		// after the engine's views in the same frame layout.
		LayoutInflater inflater = getLayoutInflater();
		splashart = inflater.inflate(R.layout.splash, null);
		layoutReference.addView(splashart);
	
		// ************  Activity  **************
		mActivity = this;
		// mActivity must be set before the helpers below are handed it.
		FlurryHelper.doOnCreate(mActivity);
		
	    Device.setActivity(mActivity);

	    AdvertisingManager.doOnCreate(mActivity, mFrameLayout);
	    
	    AdsManager.setActivity(mActivity);
		RateApp.setActivity(mActivity);
		
	    HeyzapHelper.HeyzapHelperListener mlistener;
	    mlistener = new HeyzapHelper.HeyzapHelperListener(){

			@Override
			public void onBannerLoaded() {
			}

			@Override
			public void onIncentiveResult(boolean result) {
				Log.d(TAG,"onIncentiveResult : " + result);
				// The reward result goes unchanged to native code.
				videoAdPlayCompleted(result);
			}
	    };
	    
	    HeyzapHelper.setListener(mlistener);
	    initGoogleGamePlayService();
		
		// hardware volume keys control the music stream
		setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
	}
	
	public void initGoogleGamePlayService() {
		
		GooglePlayServicesManager.GooglePlayServicesManagerListener mlistener;
		mlistener = new GooglePlayServicesManager.GooglePlayServicesManagerListener() {

			@Override
			public void isSignedIn(boolean result) {
				Log.v(TAG, "GOoglePlayServicesManager isSignedIn with result " + result);
				// Index 0 is for signed in and 1 for not: a result of false sets sign to 1 and
				// reports PLAY_SERVICES_LOGIN_NOK.
				String[] event = new String[] { "PLAY_SERVICES_LOGIN_OK" , 
							                    "PLAY_SERVICES_LOGIN_NOK"  };
				int sign = 0;
				if(!result){
					sign = 1;
				}
				// Nothing is reported while the device is offline.
				if (Device.isOnline()) {
					FlurryHelper.reportEvent(event[sign]);
					if (!mShowedCrossPromo) {
						mShowedCrossPromo = true;
					}		
				} 
			}
			
		};
	
		// The listener is registered before doOnCreate so a sign-in result produced during setup
		// still reaches it.
		GooglePlayServicesManager.setGooglePlayServicesManagerListener(mlistener);
		GooglePlayServicesManager.doOnCreate(mActivity);
		
	}
		
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		return glSurfaceView;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Helpers resume after the activity resumes and pause before it pauses.
		AdvertisingManager.doOnResume(mActivity);
	}
	
	@Override
	protected void onPause() {
		AdvertisingManager.doOnPause(mActivity);
		super.onPause();
	}
			
	@Override
	protected void onStart() {
		super.onStart();
		FlurryHelper.doOnStart(mActivity);
		AdvertisingManager.doOnStart(mActivity);
	    GooglePlayServicesManager.doOnStart(mActivity);
	}
			
	@Override
	protected void onStop() {
		FlurryHelper.doOnStop(mActivity);
		AdvertisingManager.doOnStop(mActivity);
		GooglePlayServicesManager.doOnStop(mActivity);
		super.onStop();
	}
			
	@Override
	protected void onDestroy() {
		AdvertisingManager.doOnDestroy(mActivity);
		GooglePlayServicesManager.doOnDestroy(mActivity);
		super.onDestroy();
		// After the helpers and the superclass tear down, the whole process is ended.
		Cocos2dxHelper.terminateProcess();
	}
	
	// ********** Orientation Handling ****************
	// Get notified of orientation changes
	public void onConfigurationChanged(Configuration newConfig) {
		
		// Landscape and portrait map to the matching screen orientations (0 and 1). Any other
		// orientation stays unspecified and is not passed to Device.
		int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	    if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
	    	orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
	    else
	    if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
	    	orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; 
	
	    // The superclass handles the change first, and only then is the new orientation given to
	    // Device.
	    super.onConfigurationChanged(newConfig);
	
	    if (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED != orientation) {
		    // Only landscape or portrait reach here, so anything not portrait is logged as
		    // landscape.
		    Log.d(TAG, "onConfigurationChanged--------> " + ((orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ? "portrait" : "landscape"));
		    Device.setDeviceOrientation(orientation);
		    Device.onOrientationChanged(orientation);
	    }
	}
	// **********************************************


	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Later getIntent calls then return this newest intent instead of the launch intent.
		setIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results such as sign-in resolutions are passed on to the Play Games manager.
		GooglePlayServicesManager.doOnActivityResult(requestCode,resultCode,data);
	}

	
	// ********** Orientation Handling ****************
	// this method is called to set orientation.
	public void setRequestedOrientation(int requestedOrientation) {
		super.setRequestedOrientation(requestedOrientation);
		}

	static public void closeSplashArt(){
		// Once the runnable has run, layoutReference is null and later calls do nothing.
		if(layoutReference != null)
		mActivity.runOnUiThread(
				new Runnable() {
					@Override
					public void run(){
						// View changes must happen on the UI thread, so the removal is posted
						// there through runOnUiThread.
						layoutReference.removeView(splashart);
						splashart=null;
						layoutReference=null;
						}
				});
	}

	public static void onSceneEnter(int scene) {
		SceneManager.setScene(mActivity, scene);
	}

	public static void rankingShowLeaderBoard() {
		GooglePlayServicesManager.showWorldLeaderboard(mActivity);
		}

	public static void rankingReportScore(long score,int mode) {
		GooglePlayServicesManager.pushAcomplishements(mActivity, score, mode);
	}

	public static void showExitAd() {
		HeyzapHelper.showInterstitialAd();
	}

	public static void launchWebView(final String url) {
		ShareUtils.launchUrl(mActivity, url);
	}

	public static void launchTwitterWithMessage(final String message,int socialID) {
		// Same call as launchTwitterWithImage but with a null image path.
		ShareUtils.launchTwitterWithImage(mActivity, message, null);
	}

	public static void launchTwitterWithImage(final String message, final String mPath, int socialID) {
		ShareUtils.launchTwitterWithImage(mActivity, message, mPath);
	}
	
	/**
	 * Returns false instead of throwing when no installed activity can handle the intent.
	 */
	private static boolean MyStartActivity(Activity context, Intent aIntent) {
		try {
			context.startActivity(aIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
	
	public static void showGame(){
		// Showing the game only means removing the splash view.
		closeSplashArt();
	}
	
	/**
	 * Implemented in native code; calling it before the native library registers it throws
	 * UnsatisfiedLinkError.
	 */
	public static native void videoAdPlayCompleted(boolean value);
}
