/*
 * Drives the whole launch lifecycle once, drains the main looper, and then renders the decor view
 * into a bitmap written as a PNG file.
 */
package com.meltanix.FarmPop;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;

/**
 * The start: runs FarmPop in the Android host (Robolectric) as a launcher would, prints the log
 * and saves a screenshot of the window to target/farmpop.png.
 * Run with: mvn -B -ntp test -Dtest=FarmPopStart
 */
@RunWith(RobolectricTestRunner.class)
public class FarmPopStart {
	@Test
	public void start() throws Exception {
		// Sending ShadowLog to System.out prints every Log call of the run to the console.
		ShadowLog.stream = System.out;
		FarmPop activity = Robolectric.buildActivity(FarmPop.class).setup().get();
		// Idling first runs callbacks that the launch posted, so the screenshot shows the state
		// after them.
		shadowOf(Looper.getMainLooper()).idle();

		View window = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size. PNG is lossless, so the quality value
		// of 100 has no effect on it.
		Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screenshot));
		// The path is relative to the working directory; try-with-resources closes the stream even
		// if compress throws.
		try (FileOutputStream out = new FileOutputStream("target/farmpop.png")) {
			screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot saved: target/farmpop.png");
	}
}
