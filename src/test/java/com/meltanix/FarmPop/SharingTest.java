/*
 * Checks that links and shares leave the game as the right intents. installApp registers a fake
 * activity with an intent filter, which turns fallbacks into direct launches: Twitter for the
 * share and a market: handler for the store page. The tests read started intents from the
 * activity's shadow.
 */
package com.meltanix.FarmPop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.meltanix.Utils.AdsManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

public class SharingTest extends RunningGame {

	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Installs an app whose activity takes the given action, with the data type or scheme. */
	private void installApp(String packageName, String action, String type, String scheme) throws Exception {
		// The component is registered first, then a filter with CATEGORY_DEFAULT, which implicit
		// startActivity intents need in order to match.
		ShadowPackageManager pm = shadowOf(activity.getPackageManager());
		ComponentName component = new ComponentName(packageName, packageName + ".Main");
		pm.addActivityIfNotPresent(component);
		IntentFilter filter = new IntentFilter(action);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		if (type != null) {
			filter.addDataType(type);
		}
		if (scheme != null) {
			filter.addDataScheme(scheme);
		}
		pm.addIntentFilterForActivity(component, filter);
	}

	@Test
	public void webViewOpensTheAddressAndNoBrowserDoesNotCrash() {
		FarmPop.launchWebView("https://example.org/farm");
		Intent view = nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://example.org/farm"), view.getData());

		// checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
		// matches. ShareUtils catches that, so nothing is recorded as started and the test goes
		// on.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		FarmPop.launchWebView("https://example.org/farm");
		assertNull(nextStarted());
	}

	@Test
	public void twitterShareGoesToTheChooserWithoutTheAppAndToTheAppWithIt() throws Exception {
		// With no Twitter app installed, the share is wrapped in a chooser whose EXTRA_INTENT
		// keeps the text and the file URI.
		FarmPop.launchTwitterWithImage("I scored 1200", "/sdcard/shot.png", 1);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("I scored 1200", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.parse("file:///sdcard/shot.png"), share.getParcelableExtra(Intent.EXTRA_STREAM));

		installApp("com.twitter.android", Intent.ACTION_SEND, "*/*", null);
		FarmPop.launchTwitterWithMessage("Come play", 1);
		share = nextStarted();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("com.twitter.android", share.getPackage());
		assertEquals("Come play", share.getStringExtra(Intent.EXTRA_TEXT));
		assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void newAppOpensTheStorePageOrItsWebPage() throws Exception {
		// No app takes market: yet, so the web page opens.
		AdsManager.showNewApp("com.example.game");
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.game"), nextStarted().getData());

		// Once an app handles the market scheme, the market: address is used instead.
		installApp("com.android.vending", Intent.ACTION_VIEW, null, "market");
		AdsManager.showNewApp("com.example.game");
		assertEquals(Uri.parse("market://details?id=com.example.game"), nextStarted().getData());
	}
}
