/*
 * The constructor stores the activity and a bit mask of wanted clients, and setup builds the
 * client with this object as both callback. onStart, beginUserInitiatedSignIn and reconnectClient
 * all call connect, and the answer comes back later through onConnected or onConnectionFailed.
 * Those two callbacks record the invitation id or the failure reason before telling the listener.
 * The getters then read what the latest attempt left behind.
 */
package com.meltanix.Social.GooglePlayServices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * Keeps one GoogleApiClient for the Games API and tells its listener how sign-in went. setup()
 * must run once before the other methods.
 */
public class GameHelper implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	private static final String TAG = "GameHelper";

	/**
	 * A bit in the clientsToUse mask: setup adds Games.API only when this bit is set, so a mask of
	 * 0x01 or 0x03 adds it and 0x02 does not.
	 */
	public static final int CLIENT_GAMES = 0x01;

	/** What a Games screen answers when the player signed out inside it. */
	private static final int RESULT_RECONNECT_REQUIRED = 10001;

	/** The connection hint's key for the invitation the game was opened with. */
	private static final String EXTRA_INVITATION = "invitation";

	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	/** Why the last sign-in failed. */
	public static class SignInFailureReason {
		private final int mServiceErrorCode;

		public SignInFailureReason(int serviceErrorCode) {
			mServiceErrorCode = serviceErrorCode;
		}

		public int getServiceErrorCode() {
			return mServiceErrorCode;
		}

		@Override
		public String toString() {
			return "SignInFailureReason(serviceErrorCode:" + mServiceErrorCode + ")";
		}
	}

	/**
	 * onStart replaces this, so dialogs are built on the most recently started activity.
	 */
	private Activity mActivity;
	private final int mRequestedClients;
	private boolean mDebugLog = false;
	private GoogleApiClient mGoogleApiClient = null;
	private GameHelperListener mListener = null;
	/**
	 * Null after a success and set on each failure, so it always describes only the latest
	 * attempt.
	 */
	private SignInFailureReason mSignInFailureReason = null;
	/**
	 * Rewritten on every successful connection from its hint, so it is null when the hint is null
	 * or has no invitation.
	 */
	private String mInvitationId = null;

	public GameHelper(Activity activity, int clientsToUse) {
		mActivity = activity;
		mRequestedClients = clientsToUse;
	}

	public void enableDebugLog(boolean enabled) {
		mDebugLog = enabled;
	}

	private void debugLog(String message) {
		if (mDebugLog) {
			Log.d(TAG, message);
		}
	}

	public void setup(GameHelperListener listener) {
		// Keeps a single client: a second call would build another client wired to the same
		// callbacks, so it throws instead.
		if (mGoogleApiClient != null) {
			throw new IllegalStateException("GameHelper: setup() called more than once");
		}
		mListener = listener;
		// This object is both the connection callback and the failure listener, so every answer
		// ends in onConnected or onConnectionFailed below.
		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(mActivity, this, this);
		if ((mRequestedClients & CLIENT_GAMES) != 0) {
			builder.addApi(Games.API);
		}
		mGoogleApiClient = builder.build();
		debugLog("setup done");
	}

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	public boolean isSignedIn() {
		// Returns false before setup, when there is no client yet, instead of dereferencing null.
		return mGoogleApiClient != null && mGoogleApiClient.isConnected();
	}

	public void onStart(Activity activity) {
		mActivity = activity;
		debugLog("onStart: connecting");
		mGoogleApiClient.connect();
	}

	public void onStop() {
		debugLog("onStop: disconnecting");
		mGoogleApiClient.disconnect();
	}

	public void beginUserInitiatedSignIn() {
		debugLog("beginUserInitiatedSignIn");
		mGoogleApiClient.connect();
	}

	public void reconnectClient() {
		debugLog("reconnectClient");
		// Disconnecting first makes this a new attempt, because connect() does nothing on a client
		// that is already connected or connecting.
		mGoogleApiClient.disconnect();
		mGoogleApiClient.connect();
	}

	public void signOut() {
		// Games.signOut is called only on a connected client, and the disconnect that follows
		// makes isSignedIn false.
		if (!mGoogleApiClient.isConnected()) {
			debugLog("signOut: already disconnected");
			return;
		}
		Games.signOut(mGoogleApiClient);
		mGoogleApiClient.disconnect();
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		debugLog("onActivityResult: request " + requestCode + ", response " + responseCode);
		// The reconnect-required answer means the player signed out inside a Games screen, so the
		// client is dropped and isSignedIn turns false. Every other response is only logged.
		if (responseCode == RESULT_RECONNECT_REQUIRED) {
			mGoogleApiClient.disconnect();
		}
	}

	public String getInvitationId() {
		return mInvitationId;
	}

	public boolean hasSignInError() {
		return mSignInFailureReason != null;
	}

	public SignInFailureReason getSignInError() {
		return mSignInFailureReason;
	}

	public Dialog makeSimpleDialog(String text) {
		return makeSimpleDialog(null, text);
	}

	/**
	 * A null title leaves a message-only dialog, and the OK button has no listener, so it only
	 * closes the dialog.
	 */
	public Dialog makeSimpleDialog(String title, String text) {
		return new AlertDialog.Builder(mActivity).setTitle(title).setMessage(text)
				.setNeutralButton(android.R.string.ok, null).create();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		debugLog("onConnected");
		mSignInFailureReason = null;
		// A null hint clears any earlier invitation id instead of keeping it.
		mInvitationId = connectionHint == null ? null : connectionHint.getString(EXTRA_INVITATION);
		// The listener set in setup may be null; the result is then only recorded.
		if (mListener != null) {
			mListener.onSignInSucceeded();
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		debugLog("onConnectionFailed: " + result);
		// Only the error code is kept, for example ConnectionResult.NETWORK_ERROR for an offline
		// attempt. The next onConnected clears it.
		mSignInFailureReason = new SignInFailureReason(result.getErrorCode());
		if (mListener != null) {
			mListener.onSignInFailed();
		}
	}
}
