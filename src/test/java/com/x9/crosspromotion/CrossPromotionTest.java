/*
 * Robolectric tests of the device-identity getters that CrossPromotion offers the native engine.
 * The getters follow the shadowed telephony and build state of the activity passed to setup, and a
 * null activity makes the ID and country getters throw.
 */
package com.x9.crosspromotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import hk.fenvelia.b88.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {
	@Test
	public void deviceIdentityForTheEngine() {
		ShadowBuild.setModel("Pixel 9");
		AppActivity activity = Robolectric.setupActivity(AppActivity.class);
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// With no device ID shadowed, "android-" is joined with null, giving "android-null".
		assertEquals("android-null", CrossPromotion.getDeviceIDJNI());

		// Setting the ID after the first call still changes the result, so the ID is not cached by
		// setup or by an earlier call.
		shadowOf(tm).setDeviceId("356938035643809");
		assertEquals("android-356938035643809", CrossPromotion.getDeviceIDJNI());
		assertEquals("Pixel 9", CrossPromotion.getDeviceNameJNI());
		assertEquals("android-" + Build.VERSION.RELEASE, CrossPromotion.getOSJNI());
		assertEquals("android", CrossPromotion.getPlatformJNI());
	}

	@Test
	public void activityGettersThrowBeforeSetup() {
		// setup(null) replaces the stored activity, so getters that need it throw
		// NullPointerException instead of returning a default.
		CrossPromotion.setup(null);
		assertThrows(NullPointerException.class, CrossPromotion::getDeviceIDJNI);
		assertThrows(NullPointerException.class, CrossPromotion::getCountryJNI);
	}
}
