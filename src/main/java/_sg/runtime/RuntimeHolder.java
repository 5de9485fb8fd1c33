package _sg.runtime;

import _sg.speed.SpeedAdjuster;

/**
 * Holds the adjuster for platform WebViews.
 */
public class RuntimeHolder {
    /**
     * Not final, so tests replace it with a fresh holder to drop views added earlier.
     */
    public static RuntimeHolder holder = new RuntimeHolder();
    public final SpeedAdjuster adjuster = new SpeedAdjuster();
}
