/*
 * Static getters return the device ID, model, OS release, platform name and network country as
 * strings; the ID and country lookups reach the telephony service through the Activity stored by
 * setup, so setup must run first.
 */
package com.x9.crosspromotion;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class CrossPromotion {
	static Activity _activity = null;

	public static void setup(Activity activity) {
		_activity = activity;
	}

	public static String getDeviceIDJNI() {
		TelephonyManager tm = (TelephonyManager) _activity.getSystemService(Context.TELEPHONY_SERVICE);
		// If getDeviceId returns null, string concatenation yields "android-null" rather than
		// throwing.
		return "android-" + tm.getDeviceId();
	}

	public static String getDeviceNameJNI() {
		return Build.MODEL;
	}

	public static String getOSJNI() {
		return "android-" + Build.VERSION.RELEASE;
	}

	public static String getPlatformJNI() {
		return "android";
	}

	public static String getCountryJNI() {
		TelephonyManager tm = (TelephonyManager) _activity.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getNetworkCountryIso();
	}
}
