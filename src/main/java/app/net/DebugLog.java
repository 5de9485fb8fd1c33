package app.net;

/**
 * Turns debug logging on; off at start.
 */
public class DebugLog {
    /**
     * Read on every Logger.debug call, so changing it takes effect at once.
     */
    public static boolean enabled = false;
}
