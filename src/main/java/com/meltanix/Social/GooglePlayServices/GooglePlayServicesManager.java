package com.meltanix.Social.GooglePlayServices;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.meltanix.FarmPop.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.EventListener;

public class GooglePlayServicesManager {
	
	private static final String TAG = "GooglePlayServicesManager";	// For Logcat
	private static GameHelper mHelper;
	private static final int mRequestedClients = GameHelper.CLIENT_GAMES;
	/**
	 * Results from the activities started with this code come back through doOnActivityResult().
	 */
	private static int requestCode = 9001;
	private static FrogDefaultOutbox mOutbox;
	private static boolean mDebugLog = true;
	
	private static GooglePlayServicesManagerListener listener = null;
	
	public interface GooglePlayServicesManagerListener extends EventListener {
		public void isSignedIn(boolean isSignedIn);
	}
	
	public static void setGooglePlayServicesManagerListener(GooglePlayServicesManagerListener listener) {
		GooglePlayServicesManager.listener = listener;
	}
	
	public static GooglePlayServicesManagerListener getGooglePlayServicesManagerListener() {
		return listener;
	}

	/**
	 * Must run before any other method here, since they all use mHelper. The helper is built once,
	 * but setup() runs on every call.
	 */
	public static void doOnCreate(Activity activity) {
	    // Create the Google Play API helper
		if (mHelper == null) {
	        mHelper = new GameHelper(activity, mRequestedClients);
	        mHelper.enableDebugLog(mDebugLog);
		}
        
        // We want to try and log in immediately
        try {
	        mHelper.setup(getGameHelperListener());
	        
	        if (mHelper.isSignedIn()) {
	        	Log.e(TAG, "Already signed in YO!!");
	        } else {
	        	Log.e(TAG, "Trying to show the login window...");
	        	mHelper.beginUserInitiatedSignIn();
	        }
        } catch (IllegalStateException e) {
        	Log.e(TAG, "ISE:" + e.toString());
        }
        
        //Load local data from the file on disk
        mOutbox = new FrogDefaultOutbox();
        mOutbox.loadLocal(activity);
	}
	
	/**
	 * Needs doOnCreate() first, otherwise mHelper is null.
	 */
	public static void doOnStart(Activity activity) {
		// We want to sign in when we hit the splash screen of the game
		mHelper.onStart(activity);
	}
	
	public static void doOnStop(Activity activity) {
		// We use this to sign off automatically
		mHelper.onStop();
		
		//Let the outbox save; without a new score it writes nothing
		mOutbox.saveLocal(activity);
	}
	
	public static void doOnDestroy(Activity activity) {
		// After this, every call except doOnCreate() and the listener accessors needs doOnCreate()
		// again.
		mHelper = null;
		mOutbox = null;
	}
	
	public static void doOnActivityResult(int request, int response, Intent data) {
		mHelper.onActivityResult(request, response, data);
	}
	
	private static GoogleApiClient getApiClient() {
		return mHelper.getApiClient();
	}
	
	public static boolean isSignedIn() {
		return mHelper.isSignedIn();
	}
	
	public static void beginUserInitiatedSignIn() {
		mHelper.beginUserInitiatedSignIn();
	}
	
	public static void signOut() {
		mHelper.signOut();
	}
	
	public static void showAlert(String message) {
		mHelper.makeSimpleDialog(message).show();
	}
	
	public static void showAlert(String title, String message) {
		mHelper.makeSimpleDialog(title, message).show();
	}

	public static String getInvitationId() {
		return mHelper.getInvitationId();
	}
	
	/** Call when the client needs to connect again */
	public static void reconnectClient() {
		mHelper.reconnectClient();
	}
	
	public static boolean hasSignInError() {
		return mHelper.hasSignInError();
	}
	
	public static GameHelper.SignInFailureReason getSignInError() {
		return mHelper.getSignInError();
	}
	
	// A quick way to get a feedback from doOnCreate()
	private static GameHelper.GameHelperListener getGameHelperListener() {
		// The listener field is read when the callback fires, so a listener set after setup() is
		// still notified.
		return new GameHelper.GameHelperListener() {
            // What the fuction will do if all went well
            @Override
            public void onSignInSucceeded() {
            	Log.v(TAG, "The sign in fuction worked!");
            	// We notify our listener if we got sucessfully added to Google
    			if (listener != null) {
    				listener.isSignedIn(true);
    			}
            }

            // What the fuction will do if we fail
            @Override
			public void onSignInFailed() {
            	Log.i(TAG, "Something didn't work, go to cry in 3, 2, 1,...");
            	// We notify our listener if we failed at giving google a try
    			if (listener != null) {
    				listener.isSignedIn(false);
    			}
			}
		};
	}
	
	/**
	 * When signed out, this shows an alert instead of starting sign-in as the leaderboard methods
	 * do.
	 */
	public static void showAchievements(Activity activity) {
		if (isSignedIn()) {
			activity.startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()), requestCode);
		} else {
			showAlert(activity.getString(R.string.achievements_not_available));
		}
		
	}
	
	public static void showLeaderboards(Activity activity) {
		if (isSignedIn()) {
			activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), requestCode);
		} else {
			beginUserInitiatedSignIn();
		}		
	}
	
	
	public static void showWorldLeaderboard(Activity activity) {
		
		if (isSignedIn()) {
			// If we're signed in we try to show it
			try {
				// If building or starting the intent throws, this falls back to asking the user to
				// sign in.
				activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(),
						activity.getString(R.string.leaderboard_world_ranking_1)), requestCode);
			} catch (Exception e) {
				// We're not signed in so we do a Logcat output and prompt the user
				Log.w(TAG, "Really not signed in");
				e.printStackTrace();
				
				beginUserInitiatedSignIn();
			}
		} else {
			beginUserInitiatedSignIn();
		}
	}
	
	/**
	 * The score is kept locally whether or not we're signed in. Only whatsNew == 1 submits a
	 * score; any other value just stores it.
	 */
	public static void pushAcomplishements(Activity activity, long scoreToStore, int whatsNew) {
		if (!isSignedIn()) {
			// We're not signed in, so just keep the score locally
			Log.v(TAG, "Not signed in ");
			mOutbox.saveLocal(activity, scoreToStore);
		} else {
			// The GPS are running so let's see if there are any updates
			try {
				mOutbox.saveLocal(activity, scoreToStore);
				
				// This checks the stored value, so a negative score is saved without being
				// submitted.
				if (!mOutbox.isEmpty()) {
					
					// Then update whatever's new on GooglePlayServices
					switch (whatsNew) {
					case 1:
						// The leaderboard id is a string resource, resolved through the activity.
						Games.Leaderboards.submitScore(getApiClient(), activity.getString(R.string.leaderboard_world_ranking_1), scoreToStore);
						break;
					}
				}
			} catch (Exception e) {
				// Something failed
				Log.w(TAG, "Probably not really signed in");
				e.printStackTrace();
			}
		}
	}
}
