/*
 * Builds one notification per fired alarm from the intent's "notification_id" and "message" extras
 * and posts it under that id, so a later alarm with the same id replaces the earlier notification
 * instead of adding one.
 */
package com.meltanix.FarmPop;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarms that Device.schedule sets and shows their message as a notification that
 * opens the game.
 */
public class LocalNotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// An alarm without the extra gets id 0.
		int id = intent.getIntExtra("notification_id", 0);
		// The id is also the PendingIntent request code, so each id has its own tap intent;
		// FLAG_UPDATE_CURRENT reuses an existing one for that code and updates it.
		PendingIntent open = PendingIntent.getActivity(context, id, new Intent(context, FarmPop.class),
				PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.mipmap.icon)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(intent.getStringExtra("message"))
				.setContentIntent(open)
				.setAutoCancel(true)
				.build();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(id, notification);
	}
}
