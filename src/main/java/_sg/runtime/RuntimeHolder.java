package _sg.runtime;

import _sg.speed.SpeedAdjuster;
import app.webview.UrlFilter;

/**
 * Holds the adjuster for platform WebViews and the URL filter.
 */
public class RuntimeHolder {
    public static RuntimeHolder holder = new RuntimeHolder();
    public static UrlFilter urlFilter = UrlFilter.SingletonHolder.INSTANCE;
    public final SpeedAdjuster adjuster = new SpeedAdjuster();
}
