/*
 * Maps numeric scene codes from the game to ad actions and keeps a play counter that survives
 * restarts. setScene checks connectivity with isOnline, matches the value against GameSceneCode
 * and posts a task to the UI thread. Only the ending scene's task does work: it calls
 * addPlayCount, which keeps the count in private SharedPreferences and flags every fourth play.
 * doOnCreate hands the activity to HeyzapHelper.
 */
package com.meltanix.Advertising;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.FrameLayout;

import com.meltanix.Advertising.Providers.HeyzapHelper;

import java.util.Random;

public class SceneManager {
	private static final String TAG = "SceneManager";
    /**
     * The game passes scene codes as plain ints, and setScene compares them with isEquals. An
     * unknown value such as 7 falls to setScene's final branch, along with CLEAR (99).
     */
    enum GameSceneCode {
        SCENE_INGAME(0),
        SCENE_TITLE(1),
        SCENE_ENDING(2),
        SCENE_HELP(3),
        SCENE_PAUSE(4),
        SCENE_SELECT(5),
        CLEAR(99);
        
        private int value;
        GameSceneCode(int value) {
            this.value = value;
        }
        int getValue() {
            return value;
        }
        
        boolean isEquals(int num) {
            return value == num;
        }
    }


    public static void doOnCreate(Activity activity, FrameLayout mainLayout) {
		Log.v(TAG, "doOnCreate");
        HeyzapHelper.doOnCreate(activity);
    }

    /**
     * Counts only Wi-Fi and mobile as online. With no active network the result is false, and any
     * other active type, such as Ethernet, is also false.
     */
    public static boolean isOnline(Activity activity){  
        boolean ret = false;  
        ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);       
        NetworkInfo info = cm.getActiveNetworkInfo();  
        if (info != null) {  
            int type = info.getType();
            if( (type == ConnectivityManager.TYPE_WIFI) || (type == ConnectivityManager.TYPE_MOBILE) )  
            {
                Log.d("myTag", "NetworkInfo:" + info.getTypeName());
                ret = true;
            }
        }
        return ret;  
    }

    /**
     * Does nothing while offline, so the play count advances only on a Wi-Fi or mobile network.
     */
    public static void setScene(final Activity activity, int scene_value) {
		Log.v(TAG, "setScene:" + scene_value);

        if (isOnline(activity)) {
            if(SceneManager.GameSceneCode.SCENE_TITLE.isEquals(scene_value)){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }else if(SceneManager.GameSceneCode.SCENE_ENDING.isEquals(scene_value)){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (addPlayCount(activity)) {
                        }
                    }
                });
            }else if(SceneManager.GameSceneCode.SCENE_INGAME.isEquals(scene_value)){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }else if(SceneManager.GameSceneCode.SCENE_HELP.isEquals(scene_value)){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }else if(SceneManager.GameSceneCode.SCENE_PAUSE.isEquals(scene_value)){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }else if(SceneManager.GameSceneCode.SCENE_SELECT.isEquals(scene_value)){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        }

    }

    /**
     * Returns a value from min to max, both included: for min 1 and max 6, nextInt(6) gives 0 to
     * 5, and adding 1 gives 1 to 6. If max is below min, the bound is zero or less and nextInt
     * throws IllegalArgumentException.
     */
    public static int getRandomInt(int min, int max) {
        Random r = new Random();

        return r.nextInt(max - min + 1) + min;
    }


	/**
	 * Returns true only when the count after this increment is a multiple of 4. The very first
	 * call stores 1 and returns false.
	 */
	public static boolean addPlayCount(Activity activity) {
		boolean result = false;
		
		SharedPreferences prf = activity.getSharedPreferences(TAG, Activity.MODE_PRIVATE);
		// A missing key reads as -1, which marks the first play, and the write below then stores 0
		// + 1.
		if (prf.getInt("Play_count", -1) == -1) {
			SharedPreferences.Editor e = prf.edit();
			if (e != null) {
				e.putInt("Play_count", prf.getInt("Play_count", 0) + 1);
                e.commit();
			}
            Log.v(TAG, "First init play_count on SceneManager");
		} else {
			SharedPreferences.Editor e2 = prf.edit();
			if (e2 != null) {
				e2.putInt("Play_count", prf.getInt("Play_count", 0) + 1);
				e2.commit();
				// The count is read back after the commit, so it holds the new value. A stored 3
				// becomes 4 and returns true, while 5, 6 and 7 return false.
				int count = prf.getInt("Play_count", 0);
                Log.v(TAG, "get play count: " + count);
                
				// every fourth play counts as a hit
				if (count % 4 == 0) {
					result = true;
				}
			}
		}
		
		return result;
	}
    
   
}
