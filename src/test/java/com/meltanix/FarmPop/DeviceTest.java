/*
 * Checks Device against a launched game: rotation reported to Device and the Engine, orientation
 * locking with the display's rotation, alarms that post notifications through
 * LocalNotificationReceiver, and the online and package checks. rotate feeds a changed
 * configuration to the activity controller, and ShadowAlarmManager exposes the alarms so one can
 * be fired by hand.
 */
package com.meltanix.FarmPop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.view.Surface;

import com.meltanix.Utils.Device;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

public class DeviceTest extends RunningGame {

	/**
	 * Copies the current configuration and changes only its orientation, so configurationChange
	 * delivers it like a device rotation.
	 */
	private void rotate(int orientation) {
		Configuration config = new Configuration(activity.getResources().getConfiguration());
		config.orientation = orientation;
		controller.configurationChange(config);
	}

	@Test
	public void rotationReachesDeviceAndEngineWithoutRestart() {
		rotate(Configuration.ORIENTATION_LANDSCAPE);
		// Getting the same instance back shows the change was handled without recreating the
		// activity.
		assertSame(activity, controller.get());
		// Device reports landscape as 0 and portrait as 1, the same values the Engine's log line
		// carries.
		assertEquals(0, Device.getDeviceOrientation());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertLogged("Engine", "onOrientationChanged: 0");

		rotate(Configuration.ORIENTATION_PORTRAIT);
		assertEquals(1, Device.getDeviceOrientation());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertLogged("Engine", "onOrientationChanged: 1");
	}

	@Test
	public void orientationLocksAndUnlocks() {
		// At the default display rotation, locking gives plain PORTRAIT and unlocking gives
		// SCREEN_ORIENTATION_USER.
		Device.setOrientationEnable(false);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		Device.setOrientationEnable(true);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.getRequestedOrientation());
		Device.lockOrientationLandscape(activity);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		Device.lockOrientationPortrait(activity);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

		// Turned upside down, the lock keeps the reverse orientation.
		shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_180);
		// With rotation 180 a portrait configuration locks to REVERSE_PORTRAIT, and after turning
		// to landscape the same rotation locks to REVERSE_LANDSCAPE.
		Device.setOrientationEnable(false);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, activity.getRequestedOrientation());
		rotate(Configuration.ORIENTATION_LANDSCAPE);
		Device.setOrientationEnable(false);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
	}

	@Test
	public void scheduledNotificationShowsItsLatestMessageUntilUnscheduled() throws Exception {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		long before = System.currentTimeMillis();
		// The delay is in seconds: 3600 becomes a trigger 3,600,000 ms after the call, bounded by
		// the clock read before and after it. The alarm repeats every 86,400,000 ms, one day.
		Device.schedule("Your crops are ready", 3600, 7);
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(86400000L, alarm.getIntervalMs());
		assertTrue(alarm.getTriggerAtMs() >= before + 3600000L && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 3600000L);

		// Rescheduling id 7 with 60 s changes the message, and firing the first alarm's operation
		// still shows the new text, so the pending intent for id 7 carries the latest extras.
		Device.schedule("The farm misses you", 60, 7);
		alarm.operation.send();
		// idle runs the broadcast on the main looper, so notification 7 is posted before it is
		// read.
		idle();
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification shown = shadowOf(manager).getNotification(7);
		assertEquals("The farm misses you", shadowOf(shown).getContentText().toString());
		// The title comes from the app_name string, FarmPop.
		assertEquals("FarmPop", shadowOf(shown).getContentTitle().toString());

		// After unscheduling id 7 no alarm is left at all.
		Device.unSchedule(7);
		assertNull(alarms.peekNextScheduledAlarm());
	}

	@Test
	public void onlineOnlyOnMobileOrWifiAndInstalledPackagesAreFound() {
		// Robolectric's default active network already counts as online.
		assertTrue(Device.isOnline());
		setNetwork(ConnectivityManager.TYPE_WIFI);
		assertTrue(Device.isOnline());
		setNetwork(ConnectivityManager.TYPE_ETHERNET);
		// A connected Ethernet network is not online for Device, which accepts only mobile and
		// Wi-Fi; -1 removes the network entirely.
		assertFalse(Device.isOnline());
		setNetwork(-1);
		assertFalse(Device.isOnline());

		PackageInfo twitter = new PackageInfo();
		twitter.packageName = "com.twitter.android";
		// Registering a bare PackageInfo is enough for checkPackageInstalled to find that package
		// name.
		shadowOf(activity.getPackageManager()).installPackage(twitter);
		assertTrue(Device.checkPackageInstalled("com.twitter.android"));
		assertFalse(Device.checkPackageInstalled("com.example.missing"));
	}
}
