/*
 * Device utilities that share one static Activity, which setActivity must register before any
 * method reads it (orientation toggles, isOnline, package lookup and alarm scheduling).
 * Orientation settings live in static fields: setOrientationEnable either freezes the screen at
 * its current rotation or hands rotation back to the user, and setDeviceOrientation applies only
 * three accepted values. Local notifications are daily repeating alarms that broadcast to
 * LocalNotificationReceiver. unSchedule cancels one by rebuilding a matching PendingIntent from
 * the same tag.
 */
package com.meltanix.Utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import com.meltanix.FarmPop.FarmPop;
import com.meltanix.FarmPop.LocalNotificationReceiver;

import java.util.Calendar;
import java.util.List;

public class Device {
	/**
	 * Read by isOnline, the package lookup, the orientation setters and the alarm methods; it
	 * stays null until setActivity is called.
	 */
	private static Activity _activity = null;
	/**
	 * Starts true, so rotation stays free until setOrientationEnable(false) is called.
	 */
	private static boolean _deviceOrientationEnabled = true;
	/**
	 * Holds only what setDeviceOrientation was given; nothing here reads it back from the display.
	 */
	private static int _deviceCurrentOrientation = 0;
	private static String _deviceToken = "";
	private static String _deviceUUID = "";
	
	public static boolean deviceOrientationEnabled() {
		return _deviceOrientationEnabled;
	}
	
	/**
	 * Alias of deviceOrientationEnabled; both read the same field.
	 */
	public static boolean isOrientationEnabled() {
		return _deviceOrientationEnabled;
	}
	
	public static int deviceCurrentOrientation() {
		return _deviceCurrentOrientation;
	}
	
	/**
	 * Alias of deviceCurrentOrientation; both read the same field.
	 */
	public static int getDeviceOrientation() {
		return _deviceCurrentOrientation;
	}
	
	public static String getDeviceToken() {
		return _deviceToken;
	}
	
	public static String getDeviceUUID() {
		return _deviceUUID;
	}
	
	public static void setActivity(Activity activity) {
		_activity = activity;
	}
	
	/**
	 * False freezes the screen at whichever of the four orientations it shows now; true returns
	 * control to the user's rotation setting.
	 */
	public static void setOrientationEnable(boolean enable) {
		_deviceOrientationEnabled = enable;
		if (enable) {
			unlockOrientation(_activity);
		} else {
			lockOrientation(_activity);
		}
	}
	
	/**
	 * The value is always stored and logged but applied only for USER, PORTRAIT or LANDSCAPE; the
	 * reverse orientations, for example, are just recorded. The cast requires the registered
	 * activity to be a FarmPop.
	 */
	public static void setDeviceOrientation(int orientation) {
		_deviceCurrentOrientation = orientation;
		Log.d("Device", "setDeviceCurrentOrientation: " + orientation);
		
		if (orientation == ActivityInfo.SCREEN_ORIENTATION_USER ||
			orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
			orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			((FarmPop) _activity).setRequestedOrientation(orientation);
		}
	}
	
	public static void setDeviceToken(String token) {
		_deviceToken = token;
	}
	
	public static void setDeviceUUID(String UUID) {
		_deviceUUID = UUID;
	}
	
	public static boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) _activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // A null active network means no connection; connected types other than mobile and Wi-Fi,
	    // such as Ethernet, also return false.
	    if (netInfo != null)
	    {
	    	
	        //Only mobile and Wi-Fi networks count as online.
	        int networkType = netInfo.getType();
	        if (networkType == ConnectivityManager.TYPE_MOBILE ||
	            networkType == ConnectivityManager.TYPE_WIFI)
	        {
	            Log.d("myTag", "NetworkInfo:" + netInfo.getTypeName());
	            return true;
	        }
	    }     
	    
	    return false;
	}
	
	
	public static void lockOrientationLandscape(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	
	public static void lockOrientationPortrait(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
	public static void lockOrientation(Activity activity) {
		// The configuration tells only portrait or landscape, and the rotation tells whether the
		// device is turned past 90 degrees; together they pick the normal or the reverse
		// orientation. For example, rotation 270 with a landscape configuration requests
		// REVERSE_LANDSCAPE.
		int orientation = activity.getResources().getConfiguration().orientation;
		
		WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		
		int rotation = windowManager.getDefaultDisplay().getRotation();
		
		// An undefined configuration orientation matches no branch and leaves the requested
		// orientation unchanged.
		if (rotation == Surface.ROTATION_0 ||
			rotation == Surface.ROTATION_90) {
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		} else if (rotation == Surface.ROTATION_180 ||
				 rotation == Surface.ROTATION_270) {
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
			} else if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
			} 
		}
	}
	
	public static void unlockOrientation(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
	}
	
	/**
	 * Scans every installed application and stops at the first exact package-name match; an empty
	 * list returns false.
	 */
	public static boolean isPackageExisted(String targetPackage){
		boolean found = false;
	    PackageManager pm = _activity.getPackageManager();
	    List<ApplicationInfo> packages = pm.getInstalledApplications(0);
	    for (ApplicationInfo packageInfo : packages) {
	        if(packageInfo.packageName.equals(targetPackage)) {
                found = true;
                break;
	        }
	    }
	    return found;
	}
	
	public static boolean checkPackageInstalled(String strPackageName) {
		return isPackageExisted(strPackageName);
	}
	
	/**
	 * The tag is also the PendingIntent request code, so scheduling again with the same tag
	 * replaces the earlier alarm instead of adding a second one.
	 */
	public static void schedule(String strMessage, int interval, int notificationTag) {
		PendingIntent sender = getPendingIntent(strMessage, notificationTag);

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.add(Calendar.SECOND, interval);
		AlarmManager am = (AlarmManager) _activity.getSystemService(Activity.ALARM_SERVICE);
		// The first alarm fires interval seconds from now, then repeats once a day.
		// For example, interval 3600 means the first fire comes after one hour.
		am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, sender);
	}
	
	/**
	 * Extras take no part in PendingIntent matching, so the null message still matches an alarm
	 * scheduled under the same tag.
	 */
	public static void unSchedule(int notificationTag) {
		PendingIntent sender = getPendingIntent(null, notificationTag);
		AlarmManager am = (AlarmManager) _activity.getSystemService(Activity.ALARM_SERVICE);
		am.cancel(sender);
	}
	
	/**
	 * FLAG_UPDATE_CURRENT keeps an existing PendingIntent for this tag but swaps in the new
	 * extras, so the receiver gets the latest message.
	 */
	private static PendingIntent getPendingIntent(String strMessage, int notificationTag) {
		Intent i = new Intent(_activity.getApplicationContext(), LocalNotificationReceiver.class);
		i.putExtra("notification_id", notificationTag);
		i.putExtra("message", strMessage);
		return PendingIntent.getBroadcast(_activity, notificationTag, i, PendingIntent.FLAG_UPDATE_CURRENT);
	}
	
	/**
	 * Has no Java body; its native library must be loaded before this method is called.
	 */
	public native static void onOrientationChanged(int orientation);		
}
