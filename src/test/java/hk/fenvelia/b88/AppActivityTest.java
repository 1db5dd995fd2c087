/*
 * Launches AppActivity under Robolectric and checks its package and app-name resource. It then
 * checks that CrossPromotion, set up by that launch, answers country queries from the activity's
 * TelephonyManager.
 */
package hk.fenvelia.b88;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.x9.crosspromotion.CrossPromotion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void launchRunsAsTheAppAndHandsItselfToCrossPromotion() {
		AppActivity activity = Robolectric.setupActivity(AppActivity.class);
		assertEquals("hk.fenvelia.b88", activity.getPackageName());
		assertEquals("B88", activity.getString(R.string.app_name));

		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// The country is set after launch, and getCountryJNI returns it exactly as given.
		shadowOf(tm).setNetworkCountryIso("hk");
		assertEquals("hk", CrossPromotion.getCountryJNI());
	}
}
