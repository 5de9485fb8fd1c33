package app.net;

import android.util.Log;

/**
 * Logs under the tag "sg"; debug lines only while DebugLog.enabled.
 */
public class Logger {
    public static final String TAG = "sg";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /**
     * Callers still build the message when it is dropped.
     */
    public static void debug(String message) {
        if (DebugLog.enabled) {
            Log.d(TAG, message);
        }
    }
}
