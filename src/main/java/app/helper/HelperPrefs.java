/*
 * Static helper state shared across the app. The enabled and visibility flags live only in memory,
 * while the floating position is read from the SharedPreferences that HelperLauncher.start
 * assigns. Every accessor method synchronizes on the class.
 */
package app.helper;

import android.content.SharedPreferences;

public class HelperPrefs {
    public static boolean enabled = false;
    public static boolean helperVisible = false;
    public static int mode = 1;
    public static boolean active;
    public static SharedPreferences prefs;

    /**
     * Returns -1 when no X has been saved, and throws NullPointerException if prefs has not been
     * assigned yet.
     */
    public static synchronized int getFloatingX() {
        return prefs.getInt("HELP_FLOATING_X", -1);
    }

    /**
     * Returns -1 when no Y has been saved.
     */
    public static synchronized int getFloatingY() {
        return prefs.getInt("HELP_FLOATING_Y", -1);
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    public static synchronized void setEnabled(boolean on) {
        enabled = on;
    }

    public static synchronized boolean isHelperVisible() {
        return helperVisible;
    }

    public static synchronized void setHelperVisible(boolean visible) {
        helperVisible = visible;
    }
}
