/*
 * Wraps each added view in its own WebViewSpeedSender and fans every setSpeed or setEnable call
 * out to all senders, in the order the views were added.
 */
package _sg.speed;

import app.webview.UrlLoader;
import app.webview.WebViewSpeedSender;

import java.util.ArrayList;
import java.util.List;

/**
 * The views that speed changes reach, one WebViewSpeedSender per view.
 */
public class SpeedAdjuster {
    public final List<WebViewSpeedSender<UrlLoader>> senders = new ArrayList<>();

    /**
     * Nothing here checks for a view already in the list, so a view added twice gets each call
     * twice.
     */
    public void add(UrlLoader view) {
        WebViewSpeedSender<UrlLoader> sender = new WebViewSpeedSender<>();
        sender.webView = view;
        this.senders.add(sender);
    }

    public int getCount() {
        return this.senders.size();
    }

    public void setSpeed(float speed) {
        for (WebViewSpeedSender<UrlLoader> sender : this.senders) {
            sender.setSpeed(speed);
        }
    }

    public void setEnable(boolean enable) {
        for (WebViewSpeedSender<UrlLoader> sender : this.senders) {
            sender.setEnable(enable);
        }
    }
}
