/*
 * Robolectric tests of the launch screen, which is steered by the ISONE int in preferences. On a
 * first launch it shows a four-page guide pager over a row of dots and moves ISONE from its
 * default 1 to 2. A click on the last page finishes it and opens the splash. Once ISONE is 2, it
 * skips the pager and goes straight to the splash.
 */
package com.peltezo.actionstyleapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltezo.utils.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

	@Test
	public void firstLaunchShowsTheGuideThenTheSplash() throws Exception {
		IndexActivity activity = (IndexActivity) StartApp.launch();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.vPager);
		ViewGroup dots = (ViewGroup) activity.findViewById(R.id.ll);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(2, Data.getInstance(activity, "ISONE").get("ISONE", "ISONE"));
		assertMarked(dots, 0);

		pager.setCurrentItem(2);
		assertMarked(dots, 2);
		pager.setCurrentItem(3);
		// The activity's own page callback is also called directly, so the dot row for page 3 is
		// checked through IndexActivity's handler.
		activity.onPageSelected(3);
		assertMarked(dots, 3);

		View lastPage = null;
		// The page with a click listener is taken as the last page; if several pages had one, the
		// last child found would win.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).hasOnClickListeners()) {
				lastPage = pager.getChildAt(i);
			}
		}
		assertEquals(R.drawable.index_4444, shadowOf(lastPage.getBackground()).getCreatedFromResId());
		lastPage.performClick();
		assertTrue(activity.isFinishing());
		assertSplashOpened(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void laterLaunchOpensTheSplashAtOnce() throws Exception {
		// Stores 2 before launching, the value a first launch leaves behind, so this run counts as
		// a later launch.
		Data.getInstance(RuntimeEnvironment.getApplication(), "ISONE").set("ISONE", "ISONE", 2);
		IndexActivity activity = (IndexActivity) StartApp.launch();
		assertNull(activity.findViewById(R.id.vPager));
		assertTrue(activity.isFinishing());
		assertSplashOpened(shadowOf(activity).getNextStartedActivity());
	}

	private static void assertMarked(ViewGroup dots, int page) {
		for (int i = 0; i < 4; i++) {
			// Only the current page's dot is disabled: for page 2, dots 0, 1 and 3 are enabled and
			// dot 2 is not.
			assertEquals("dot " + i, i != page, dots.getChildAt(i).isEnabled());
		}
	}

	private static void assertSplashOpened(Intent intent) {
		assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
		// Starts the splash from the same intent the index screen sent, then checks that splashIv
		// shows the splash drawable.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
		ImageView image = (ImageView) splash.findViewById(R.id.splashIv);
		assertEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
