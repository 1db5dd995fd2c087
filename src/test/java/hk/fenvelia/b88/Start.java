package hk.fenvelia.b88;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.x9.crosspromotion.CrossPromotion;
import com.x9.integration.JavaCpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/**
 * Starts the app in Robolectric as Android would, then calls what the engine calls and prints it, and
 * hands results to the engine's callbacks, which the stand-in in stubs/ prints.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		// Launching runs onCreate, which loads the native library and passes the activity to
		// CrossPromotion before any getter is called.
		AppActivity activity = Robolectric.setupActivity(AppActivity.class);
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Device ID, country and model are set before the getters, because each getter reads its
		// value at call time.
		shadowOf(tm).setDeviceId("356938035643809");
		shadowOf(tm).setNetworkCountryIso("hk");
		ShadowBuild.setModel("Pixel 9");

		System.out.println("getDeviceIDJNI: " + CrossPromotion.getDeviceIDJNI());
		System.out.println("getDeviceNameJNI: " + CrossPromotion.getDeviceNameJNI());
		System.out.println("getOSJNI: " + CrossPromotion.getOSJNI());
		System.out.println("getPlatformJNI: " + CrossPromotion.getPlatformJNI());
		System.out.println("getCountryJNI: " + CrossPromotion.getCountryJNI());

		JavaCpp.voidCallback(1, "purchase-cancelled");
		// Keys and values pair by position, so this prints user=ann level=12.
		JavaCpp.voidMapCallback(2, new String[] {"user", "level"}, new String[] {"ann", "12"});
		JavaCpp.voidVectorCallback(3, new String[] {"gold", "gem", "key"});
	}
}
