package speeder.token;

import app.helper.HelperLauncher;

import java.util.TimerTask;

/**
 * Posted to the main thread when HelperLauncher's start timer fires; marks the launcher ready.
 */
public class TaskRunnable implements Runnable {
    public final TimerTask task;

    public TaskRunnable(TimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Runs on the caller's thread, so HelperLauncherTest must idle the main looper to see
        // ready.
        HelperLauncher.getInstance().ready = true;
    }
}
