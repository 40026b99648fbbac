/*
 * Stand-in for Google Play services' ConnectionResult (the client library is not served here):
 * the error code of a failed connection.
 */
package com.google.android.gms.common;

public final class ConnectionResult {
	public static final int NETWORK_ERROR = 7;

	private final int mErrorCode;

	public ConnectionResult(int errorCode) {
		mErrorCode = errorCode;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	@Override
	public String toString() {
		// Only NETWORK_ERROR gets a name here; Play services' toString names the other codes too.
		return "ConnectionResult{statusCode=" + (mErrorCode == NETWORK_ERROR ? "NETWORK_ERROR" : mErrorCode) + "}";
	}
}
