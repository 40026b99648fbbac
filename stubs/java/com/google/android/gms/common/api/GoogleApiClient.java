/*
 * Stand-in for Google Play services' GoogleApiClient (the Play Games sign-in service is not
 * rebuilt). connect() answers later on the main thread, as the service does: with an active
 * network when it is called, the stand-in's player is signed in and onConnected follows; without one,
 * onConnectionFailed with NETWORK_ERROR.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
	private static final String TAG = "GoogleApiClient";

	/**
	 * Play services' ConnectionCallbacks also has onConnectionSuspended, which this stub lacks, so
	 * a suspension is never reported.
	 */
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder {
		private final Context mContext;
		private final ConnectionCallbacks mCallbacks;
		private final OnConnectionFailedListener mFailedListener;
		private final List<Api> mApis = new ArrayList<Api>();

		public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
			mContext = context;
			mCallbacks = callbacks;
			mFailedListener = failedListener;
		}

		public Builder addApi(Api api) {
			mApis.add(api);
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(this);
		}
	}

	private enum State { DISCONNECTED, CONNECTING, CONNECTED }

	private final Builder mSpec;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private State mState = State.DISCONNECTED;

	private GoogleApiClient(Builder spec) {
		mSpec = spec;
	}

	public void connect() {
		if (mState != State.DISCONNECTED) {
			return;
		}
		mState = State.CONNECTING;
		Log.d(TAG, "connect " + mSpec.mApis);
		final boolean online = isNetworkConnected();
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mState != State.CONNECTING) {
					return;
				}
				if (online) {
					mState = State.CONNECTED;
					Log.d(TAG, "connected: player signed in");
					// Play services can pass a hint bundle here; this stub always passes null.
					mSpec.mCallbacks.onConnected(null);
				} else {
					mState = State.DISCONNECTED;
					ConnectionResult result = new ConnectionResult(ConnectionResult.NETWORK_ERROR);
					Log.d(TAG, "connection failed: " + result);
					mSpec.mFailedListener.onConnectionFailed(result);
				}
			}
		});
	}

	public void disconnect() {
		mState = State.DISCONNECTED;
	}

	public boolean isConnected() {
		return mState == State.CONNECTED;
	}

	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) mSpec.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
