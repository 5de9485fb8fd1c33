/*
 * Lazily creates one shared holder whose SpeedAdjuster collects the X5 views, reached through
 * getAdjuster; getCount reports how many views a speed change would reach.
 */
package _sg.runtime;

import _sg.speed.SpeedAdjuster;

/**
 * Holds the adjuster for X5 WebViews.
 */
public class X5WebViewHolder {
    public static X5WebViewHolder instance = null;
    public final SpeedAdjuster adjuster = new SpeedAdjuster();

    public static X5WebViewHolder getInstance() {
        if (instance == null) instance = new X5WebViewHolder();
        return instance;
    }

    public SpeedAdjuster getAdjuster() {
        return this.adjuster;
    }

    public int getCount() {
        return this.adjuster.getCount();
    }
}
