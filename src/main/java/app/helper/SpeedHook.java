/*
 * Singleton that applies the enable flag and the speed factor to the running engine. Each setter
 * first stores the value in SpeedState and returns early when EngineUtil reports an engine class.
 * Otherwise it picks a path by the Jni hook type: types 5 and 6 run a script and then call
 * setEnable or setSpeed in script; any other type goes through Jni and then the WebView adjusters.
 */
package app.helper;

import android.os.Handler;
import android.os.Looper;

import _sg.runtime.RuntimeHolder;
import _sg.runtime.X5WebViewHolder;

import speeder.token.EngineUtil;

import com.ssy185.sdk.gamehelper.Jni;

public class SpeedHook {
    public static SpeedHook instance = null;
    public static boolean started;
    public final WebViewChecker webViewChecker;
    public String nativeScript = "";
    public String hookScript = "";
    public final SpeedState state = new SpeedState();

    public SpeedHook() {
        this.webViewChecker = new WebViewChecker();
    }

    public void setEnable2(boolean enable) {
        this.state.enabled = enable;
        HelperPrefs.setEnabled(enable);

        // When an engine is detected, only the stored state and the preference flag change.
        if (EngineUtil.isEngineClassAvailable() || EngineUtil.isGsEngineAvailable()) return;

        boolean shouldHook = true;
        int hookType = Jni.getInstance().getHookType();
        // Both script paths run the stored script before the setEnable call and then stop,
        // skipping TLS setup and the WebView adjusters.
        if (hookType == 5) {
            ScriptBridge.runScript(nativeScript);
            String jscode = String.format("setEnable(%s)", enable ? "true" : "false");
            ScriptBridge.runScript(jscode);
            shouldHook = false;
        } else if (hookType == 6) {
            EngineUtil.runJs(hookScript);
            String jscode = String.format("setEnable(%s)", enable ? "true" : "false");
            EngineUtil.runJs(jscode);
            shouldHook = false;
        } else {
            Jni.getInstance().setEnable(enable);
        }

        if (!shouldHook) return;

        // TLS defaults are installed at most once, and only after some WebView has been
        // registered.
        if (this.webViewChecker.hasWebView()) {
            SslSetup.install();
        }

        RuntimeHolder.holder.adjuster.setEnable(enable);

        // The X5 adjuster is touched only when that WebView kind is available.
        if (EngineUtil.isTbsWebViewAvailable()) {
            X5WebViewHolder.getInstance().getAdjuster().setEnable(enable);
        }
    }

    public void setSpeed2(float speed) {
        // Called before the speed is stored, whatever path follows.
        Jni.getInstance().hookTypeDesc();

        this.state.speed = speed;

        if (EngineUtil.isGsEngineAvailable() || EngineUtil.isEngineClassAvailable()) return;

        boolean shouldHook = true;
        int hookType = Jni.getInstance().getHookType();
        if (hookType == 5) {
            ScriptBridge.runScript(nativeScript);
            // getSpeed() yields 1.0 while disabled, so a speed of 2.0 with enabled false sends
            // setSpeed(1.0); %s prints the float's Java toString.
            String jscode = String.format("setSpeed(%s)", state.getSpeed());
            ScriptBridge.runScript(jscode);
            shouldHook = false;
        } else if (hookType == 6) {
            EngineUtil.runJs(hookScript);
            String jscode = String.format("setSpeed(%s)", state.getSpeed());
            EngineUtil.runJs(jscode);
            shouldHook = false;
        } else {
            // Unlike the script paths, Jni gets the raw speed, not the enable-gated one.
            Jni.getInstance().setSpeed(speed);
        }

        if (!shouldHook) return;

        // Adjuster updates are posted to the main thread; SpeedUpdateTask is a TimerTask but is
        // used here only as a Runnable.
        new Handler(Looper.getMainLooper()).post(new SpeedUpdateTask(this, speed));
    }

    public static SpeedHook getInstance() {
        if (instance == null) {
            instance = new SpeedHook();
        }
        return instance;
    }

    public static class SpeedState {
        public float speed;
        public boolean enabled;

        public SpeedState() {
            this.speed = 1.0f;
            this.enabled = false;
        }

        /**
         * Returns the effective factor: the stored speed when enabled, otherwise 1.0.
         */
        public float getSpeed() {
            if (!this.enabled) return 1.0f;
            return speed;
        }
    }
}
