/*
 * Checks HelperLauncher.start under Robolectric: afterwards HelperPrefs reads the activity's
 * "HelperSpUtil" preferences, the helper is hidden when asked, and ready turns true only later,
 * after the start timer fires and its posted task runs on the main looper.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperLauncherTest {
    @Test
    public void startReadsPrefsHidesHelperAndBecomesReadyAfterTimer() throws Exception {
        // Clears the singleton and marks the helper visible, so the hidden state asserted below
        // can only come from start(activity, true).
        HelperLauncher.instance = null;
        HelperPrefs.helperVisible = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HelperLauncher launcher = HelperLauncher.getInstance();

        launcher.start(activity, true);
        // -1 is returned while HELP_FLOATING_X is unset; writing 40 straight to the preferences
        // shows the getter reads the stored value.
        assertEquals(-1, HelperPrefs.getFloatingX());
        activity.getSharedPreferences("HelperSpUtil", Context.MODE_PRIVATE).edit().putInt("HELP_FLOATING_X", 40).commit();
        assertEquals(40, HelperPrefs.getFloatingX());
        assertFalse(HelperPrefs.isHelperVisible());
        assertFalse(launcher.ready);

        // Idles the main looper every 100 ms for up to 10 seconds so the posted task can set
        // ready.
        long deadline = System.currentTimeMillis() + 10000;
        while (!launcher.ready && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(launcher.ready);
    }
}
