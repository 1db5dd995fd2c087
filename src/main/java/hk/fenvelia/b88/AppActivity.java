/*
 * Launch activity: loads the native "game" library, then hands itself to CrossPromotion, whose
 * getters read from it.
 */
package hk.fenvelia.b88;

import android.app.Activity;
import android.os.Bundle;

import com.x9.crosspromotion.CrossPromotion;

public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.loadLibrary("game");
		CrossPromotion.setup(this);
	}
}
