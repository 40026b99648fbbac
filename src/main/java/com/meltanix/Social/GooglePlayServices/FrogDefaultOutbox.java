package com.meltanix.Social.GooglePlayServices;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A class that will store all of our local play actions when in an offline state
 */
public class FrogDefaultOutbox {
	/** Passing this value means there's no new score, so nothing gets written*/
	private static final long NODATA = -998;
	
	/** Values at or above this one (besides NODATA) are stored; it is also the default when nothing was saved.*/
	private static final long RESET = -999;

	/**
	 * The file name and key must stay unchanged, or scores saved earlier will no longer be found.
	 */
	private static final String PREFERENCES_NAME = "FrogDefaultOutbox";
	
	private static final String LEADERBOARD_WORLD_RANKING_NAME = "leaderboard_world_ranking";
	
	/**
	 * Starts negative, so isEmpty() is true until a load or a save sets a real value.
	 */
	private long leaderboard_world_ranking = -1L;
	
	/**
	 * A cleaner way to check if there's something that we need to sync
	 * with GooglePlayServices.
	 * @return true when no valid score is stored
	 */
	boolean isEmpty() {
		// Any negative value counts as empty, including RESET (-999) read back as the default.
		return leaderboard_world_ranking < 0L;
	}
	
	/**
	 * A quick wrapper that passes NODATA, so no new score gets written
	 * @param ctx The context from the game
	 */
	public void saveLocal(Context ctx) {
		saveLocal(ctx, NODATA);
	}
	
	/**
	 * The main function that will store all scores in Shared Preferences
	 * for later use.
	 * @param ctx The context to access the SharedPreferences
	 * @param newStoredValue The current score that will overwrite the old one
	 */
	public void saveLocal(Context ctx, long newStoredValue) {
		
		// NODATA (-998) is above RESET, so it has to be excluded by name. For example, -998 writes
		// nothing, -999 is written but still counts as empty, and -1000 is dropped.
		if (newStoredValue != NODATA  && newStoredValue >= RESET ) {
			leaderboard_world_ranking = newStoredValue;
			
			//Now make a new editor to save.
			SharedPreferences settings = ctx.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
			// commit() writes synchronously, so the value is on disk when this method returns.
			SharedPreferences.Editor editor = settings.edit();
			
			//If an update is available, you can modify them here.
			editor.putLong(LEADERBOARD_WORLD_RANKING_NAME, newStoredValue);
			
			//Finish writing to the file.
			editor.commit();
		}
	}
	
	/**
	 * A quick way to load our data from the saved file
	 * @param ctx The context to access the SharedPreferences
	 */
	public void loadLocal (Context ctx) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		leaderboard_world_ranking = settings.getLong(LEADERBOARD_WORLD_RANKING_NAME, RESET);		
	}

	public long getLeaderboard_world_ranking() {
		return leaderboard_world_ranking;
	}

	public void setLeaderboard_world_ranking(long leaderboard_world_ranking) {
		this.leaderboard_world_ranking = leaderboard_world_ranking;
	}
}
