/*
 * Main-thread step that pushes one speed value to the WebView adjusters. It installs TLS defaults
 * if a WebView exists and sets the speed on the runtime holder's adjuster. When X5 WebViews are
 * available, it also logs their count and sets the same speed on the X5 adjuster.
 */
package app.helper;

import android.util.Log;

import app.net.DebugLog;
import app.net.Logger;
import _sg.runtime.RuntimeHolder;
import _sg.runtime.X5WebViewHolder;
import _sg.speed.SpeedAdjuster;

import speeder.token.EngineUtil;
import speeder.token.StringBuilderUtil;

import java.util.Locale;
import java.util.TimerTask;

public class SpeedUpdateTask extends TimerTask {
    public final SpeedHook speedHook;
    /**
     * The raw factor given to setSpeed2, not the enable-gated value from SpeedState.
     */
    public final float speed;

    public SpeedUpdateTask(SpeedHook speedHook, float speed) {
        this.speedHook = speedHook;
        this.speed = speed;
    }

    @Override
    public void run() {
        if (speedHook.webViewChecker.hasWebView()) {
            SslSetup.install();
        }

        SpeedAdjuster speedAdjuster = RuntimeHolder.holder.adjuster;
        // Locale.US keeps the decimal point as '.' in the log line.
        Logger.debug(String.format(Locale.US, "setSpeed(%f), hasX5: %b, webview count: %d", speed,
                EngineUtil.isTbsWebViewAvailable(), speedAdjuster.getCount()));
        speedAdjuster.setSpeed(speed);

        if (EngineUtil.isTbsWebViewAvailable()) {
            String message = StringBuilderUtil.newBuilder("x5 webview size: ")
                    .append(X5WebViewHolder.getInstance().getCount())
                    .toString();
            // The X5 count is logged only when debug logging is on; the speed is applied either
            // way.
            if (DebugLog.enabled) {
                Log.i(Logger.TAG, message);
            }
            X5WebViewHolder.getInstance().getAdjuster().setSpeed(speed);
        }
    }
}
