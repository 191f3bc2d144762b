/*
 * A single instance, created when the class loads, gathers activities in the order they are handed
 * in; getManager returns it, and addActivity appends to its list, keeping duplicates.
 */
package com.peltezo.actionstyleapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The one manager that keeps the app's activities.
 */
public class ActivityManger {

	private static final ActivityManger manager = new ActivityManger();

	private List<Activity> activities = new ArrayList<Activity>();

	public static ActivityManger getManager() {
		return manager;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}
}
