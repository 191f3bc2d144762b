/*
 * Gets the launch intent that the package manager builds from the manifest, loads that component's
 * class by name, and drives the activity through setup; the other tests use this as launch(). The
 * start test then prints the application class, the screen name and the content view tree. For
 * each view it shows the resource id, pager size and current page, drawable resource names, and
 * whether the view is disabled.
 */
package com.peltezo.actionstyleapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android's launcher does, and prints the screen that comes up.
 * Run it with `mvn -q test -Dtest=StartApp`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** Opens the activity that the manifest names as launcher, as the launcher would. */
	static Activity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException when the launcher component is not an Activity, so
		// the failure shows up before buildActivity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the layout is inflated and
		// attached as on a real launch.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
		System.out.println("Screen: " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		// Looks up names only for ids in the app's own package, whose top byte is 0x7f; framework
		// ids and views with no id are printed by class alone.
		if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
			line.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof ViewPager) {
			ViewPager pager = (ViewPager) view;
			line.append(" pages=").append(pager.getAdapter().getCount()).append(" current=").append(pager.getCurrentItem());
		}
		line.append(art(view, " background=", view.getBackground()));
		if (view instanceof ImageView) {
			line.append(art(view, " image=", ((ImageView) view).getDrawable()));
		}
		if (!view.isEnabled()) {
			line.append(" (disabled: marks the current page)");
		}
		System.out.println(line);
		// Walks the tree depth first, adding two spaces of indent per level, so children print
		// right under their parent.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}

	private static String art(View view, String label, Drawable drawable) {
		// A missing drawable, or one not built from a resource, gives 0, and then nothing is added
		// to the line.
		int id = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
		return id > 0 ? label + view.getResources().getResourceEntryName(id) : "";
	}
}
