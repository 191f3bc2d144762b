package com.peltezo.actionstyleapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MedalActivityTest {

	private static final String LINK = "http://app.example/Medal.aspx?id=7";

	@Test
	public void loadsTheMedalWallAndHandsBackATappedLink() {
		MedalActivity activity = Robolectric.buildActivity(MedalActivity.class).create().get();
		WebView web = (WebView) activity.findViewById(R.id.medal_wv_medalwall);
		assertEquals("http://app.example/Medalsearch.aspx", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertTrue(web.getSettings().getBuiltInZoomControls());
		assertTrue(web.getSettings().getDomStorageEnabled());
		tap(web);
		assertHandsBack(activity, LINK);
	}

	@Test
	public void handsBackATappedLinkAfterResuming() {
		// Runs a pause and resume cycle first, so link handling is checked on an activity that has
		// come back to the front.
		MedalActivity activity = Robolectric.buildActivity(MedalActivity.class).setup().pause().resume().get();
		tap((WebView) activity.findViewById(R.id.medal_wv_medalwall));
		assertHandsBack(activity, LINK);
	}

	@Test
	public void backButtonHandsBackTheBackProtocol() {
		MedalActivity activity = Robolectric.buildActivity(MedalActivity.class).setup().get();
		activity.findViewById(R.id.medalactivity_leftBt).performClick();
		assertHandsBack(activity, "protocol://back");
	}

	private static void tap(WebView web) {
		// Calling the client directly stands in for a tap; true means the client took the link
		// instead of letting the WebView load it.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, LINK));
	}

	private static void assertHandsBack(MedalActivity activity, String url) {
		ShadowActivity shadow = shadowOf(activity);
		assertTrue(activity.isFinishing());
		// Both link taps and the back button have to report the same result code, 222.
		assertEquals(222, shadow.getResultCode());
		assertEquals(url, shadow.getResultIntent().getStringExtra("medUrl"));
	}
}
