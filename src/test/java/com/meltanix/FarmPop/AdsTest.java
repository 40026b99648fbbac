/*
 * Checks the ad flow of a launched game: banner loading, placement and visibility through
 * HeyzapHelper and AdsManager; interstitial and video shows counted by log lines; the
 * rewarded-video result reaching the Engine; and the play counter that SceneManager keeps in
 * SharedPreferences. Each test starts from RunningGame's online launch, changes the network with
 * setNetwork, and calls idle so posted ad callbacks run before asserting.
 */
package com.meltanix.FarmPop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.meltanix.Advertising.AdvertisingManager;
import com.meltanix.Advertising.Providers.HeyzapHelper;
import com.meltanix.Advertising.SceneManager;
import com.meltanix.Utils.AdsManager;

import org.junit.Test;

public class AdsTest extends RunningGame {

	private View content() {
		return activity.findViewById(android.R.id.content);
	}

	/**
	 * The banner is found by its "myBanner" tag under the content view; null means none is
	 * attached.
	 */
	private View banner() {
		return content().findViewWithTag("myBanner");
	}

	private int gravityOf(View banner) {
		return ((LinearLayout.LayoutParams) banner.getLayoutParams()).gravity;
	}

	/**
	 * Each interstitial or video show logs one onShow line with the default tag, so the running
	 * count tells how many shows happened.
	 */
	private static long shown() {
		return logCount("HZHelper_statusListener", "onShow() tag: default");
	}

	@Test
	public void launchBannerLoadsAndCanBeHiddenAndShown() {
		assertTrue(HeyzapHelper.getIsShowBanner());
		assertLogged("HZHelper_bannerListener", "onAdLoaded() : default");
		View layout = content().findViewWithTag("bannerLayout");
		AdsManager.setBannerVisible(false);
		assertEquals(View.GONE, layout.getVisibility());
		AdsManager.setBannerVisible(true);
		assertEquals(View.VISIBLE, layout.getVisibility());

		// With no banner the wish is only remembered.
		AdvertisingManager.doOnDestroy(activity);
		AdsManager.setBannerVisible(false);
		assertEquals(View.VISIBLE, layout.getVisibility());
	}

	@Test
	public void checkShowBannerPlacesANewLoadedBannerOnlyWhileNoneShows() {
		// Relaunching offline means no banner loads at start, so the show flag begins false.
		relaunchOffline();
		assertFalse(HeyzapHelper.getIsShowBanner());
		// Offline, position 0 still places a banner at the bottom, centred, but the flag stays
		// false.
		HeyzapHelper.checkShowBanner(0);
		idle();
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, gravityOf(banner()));
		assertFalse(HeyzapHelper.getIsShowBanner());

		setNetwork(ConnectivityManager.TYPE_WIFI);
		// Online, position 1 places the banner at the top and sets the flag.
		HeyzapHelper.checkShowBanner(1);
		idle();
		View top = banner();
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, gravityOf(top));
		assertTrue(HeyzapHelper.getIsShowBanner());
		// While a banner shows, a further check adds nothing, so the same view is still found.
		HeyzapHelper.checkShowBanner(0);
		assertSame(top, banner());
		AdsManager.setBannerVisible(false);
		// Hiding acts on the banner's parent layout, not on the banner view itself.
		assertEquals(View.GONE, ((View) top.getParent()).getVisibility());

		HeyzapHelper.removeBanner();
		assertNull(banner());
	}

	@Test
	public void interstitialsShowOnRequestAndVideoOnlyWhenAvailable() {
		AdsManager.showInterstitial();
		idle();
		// One show per request: the interstitial, then the exit ad and the video, bring the count
		// to 3.
		assertEquals(1, shown());
		assertLogged("HZHelper_statusListener", "onHide() tag: default");
		FarmPop.showExitAd();
		idle();
		assertEquals(2, shown());
		HeyzapHelper.showVideoAd();
		idle();
		assertEquals(3, shown());

		// With no network, only one of the exit ad and the video shows, so the count rises by one,
		// to 4.
		setNetwork(-1);
		FarmPop.showExitAd();
		idle();
		HeyzapHelper.showVideoAd();
		idle();
		assertEquals(4, shown());
	}

	@Test
	public void rewardedVideoResultReachesTheEngine() {
		assertTrue(HeyzapHelper.isLoadedIncentiveVideoAd());
		HeyzapHelper.showIncentiveVideoAd();
		idle();
		assertLogged("FarmPop", "onIncentiveResult : true");
		assertLogged("Engine", "videoAdPlayCompleted: true");
	}

	@Test
	public void endingSceneCountsPlaysOnlineAndEveryFourthHits() {
		SharedPreferences prefs = activity.getSharedPreferences("SceneManager", 0);
		// Scenes other than 2 never write Play_count, so the -1 default comes back.
		for (int scene : new int[] {0, 1, 3, 4, 5, 99}) {
			FarmPop.onSceneEnter(scene);
		}
		assertEquals(-1, prefs.getInt("Play_count", -1));
		FarmPop.onSceneEnter(2);
		FarmPop.onSceneEnter(2);
		FarmPop.onSceneEnter(2);
		assertEquals(3, prefs.getInt("Play_count", -1));
		// From 3 the direct call makes 4 and returns true; the next makes 5 and returns false.
		assertTrue(SceneManager.addPlayCount(activity));
		assertFalse(SceneManager.addPlayCount(activity));

		// Ethernet is not online for Device, so entering scene 2 leaves the count at 5.
		setNetwork(ConnectivityManager.TYPE_ETHERNET);
		FarmPop.onSceneEnter(2);
		assertEquals(5, prefs.getInt("Play_count", -1));
	}
}
