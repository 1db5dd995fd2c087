/*
 * Checks that results passed to JavaCpp's callbacks reach the engine, whose output appears on
 * standard output here; the test captures it and compares the exact text.
 */
package com.x9.integration;

import static org.junit.Assert.assertEquals;

import hk.fenvelia.b88.AppActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JavaCppTest {
	@Test
	public void resultsReachTheEngineCallback() {
		Robolectric.setupActivity(AppActivity.class);
		PrintStream out = System.out;
		ByteArrayOutputStream engine = new ByteArrayOutputStream();
		// Autoflush sends each printed line to the buffer, and finally restores System.out even if
		// a callback throws.
		System.setOut(new PrintStream(engine, true));
		try {
			JavaCpp.voidCallback(7, "done");
			JavaCpp.voidMapCallback(9, new String[] {"user", "level"}, new String[] {"ann", "12"});
			// Long.MAX_VALUE shows the id is carried as a full 64-bit long.
			JavaCpp.voidVectorCallback(Long.MAX_VALUE, new String[] {"a", "b", "c"});
		} finally {
			System.setOut(out);
		}
		// Keys and values pair by index with spaces between them; the trailing empty string adds
		// the final line separator.
		assertEquals(String.join(System.lineSeparator(), "callback 7: done", "callback 9: user=ann level=12",
				"callback 9223372036854775807: a b c", ""), engine.toString());
	}
}
