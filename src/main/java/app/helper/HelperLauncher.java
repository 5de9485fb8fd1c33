/*
 * Process-wide launcher that records the host activity and points the resource helper and
 * HelperPrefs at that activity's package and preference file. It can mark the helper hidden, then
 * hands one task to the main thread six seconds later. The timer thread does not run the work
 * itself; it only posts a TaskRunnable to the main looper.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import _sg.floating.ResourceHelper;

import speeder.token.TaskRunnable;

import java.util.Timer;
import java.util.TimerTask;

public class HelperLauncher {
    public static HelperLauncher instance = null;
    public Activity activity;
    public Timer timer;
    public ViewConfig config;
    public boolean ready;

    public HelperLauncher() {
        this.ready = false;
    }

    public static HelperLauncher getInstance() {
        if (instance == null) instance = new HelperLauncher();
        return instance;
    }

    /**
     * Must run before anything reads HelperPrefs.prefs, because this is where that field is
     * assigned.
     */
    public void start(Activity activity, boolean hideHelper) {
        this.activity = activity;
        ResourceHelper.packagePrefix = activity.getPackageName();
        HelperPrefs.prefs = activity.getSharedPreferences("HelperSpUtil", Context.MODE_PRIVATE);

        if (hideHelper) {
            // Only hides; passing false leaves the current visibility flag as it was.
            HelperPrefs.setHelperVisible(false);
        }

        this.timer = new Timer();
        TimerTask delayedTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask itself is passed in, not the launcher.
                TaskRunnable runnable = new TaskRunnable(this);
                new Handler(Looper.getMainLooper()).post(runnable);
            }
        };
        // One-shot delay of 6000 ms; nothing here cancels the Timer afterwards.
        this.timer.schedule(delayedTask, 6000L);
    }
}
