/*
 * Robolectric tests that the manifest boots the app as MyApplication and that launching it opens
 * IndexActivity. They also check the permissions the manifest requests and defines, and that the
 * album list held by the application can be read only once.
 */
package com.peltezo.actionstyleapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void startsThroughTheManifest() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertTrue(StartApp.launch() instanceof IndexActivity);
	}

	@Test
	public void manifestDeclaresThePermissionNames() throws Exception {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		// requestedPermissions holds the names from uses-permission entries, which are the
		// permissions the app asks for.
		List<String> requested = Arrays.asList(info.requestedPermissions);
		assertTrue(requested.contains(Manifest.permission.FLASHLIGHT));
		assertTrue(requested.contains(Manifest.permission.JPUSH_MESSAGE));
		List<String> defined = new ArrayList<String>();
		// info.permissions holds only the permissions the app defines itself, so JPUSH_MESSAGE has
		// to be both defined and requested.
		for (PermissionInfo permission : info.permissions) {
			defined.add(permission.name);
		}
		assertTrue(defined.contains(Manifest.permission.JPUSH_MESSAGE));
	}

	@Test
	public void albumListIsHandedOnOnce() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		assertTrue(app.getAlbumList().isEmpty());
		ArrayList<String> photos = new ArrayList<String>(Arrays.asList("a.jpg", "b.jpg"));
		app.setAlbumList(photos);
		assertEquals(Arrays.asList("a.jpg", "b.jpg"), app.getAlbumList());
		// After one read, both the list passed in and the stored list are empty, so the second
		// read returns nothing.
		assertTrue(photos.isEmpty());
		assertTrue(app.getAlbumList().isEmpty());
	}
}
