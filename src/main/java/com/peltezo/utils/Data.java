/*
 * Opens a private SharedPreferences file by name on each getInstance and keeps ints under the
 * joined key group + "/" + key, so ("a/b", "c") and ("a", "b/c") both map to "a/b/c" and share one
 * value.
 */
package com.peltezo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int values kept in the SharedPreferences of a given name, each under a pair of strings.
 */
public class Data {

	private SharedPreferences preferences;

	private Data(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public static Data getInstance(Context context, String name) {
		return new Data(context.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	/** The stored value, 1 when none is stored. */
	public int get(String group, String key) {
		return preferences.getInt(group + "/" + key, 1);
	}

	public void set(String group, String key, int value) {
		// commit writes before returning, so a get right after it, even through another Data
		// opened on the same name, sees the new value.
		preferences.edit().putInt(group + "/" + key, value).commit();
	}
}
