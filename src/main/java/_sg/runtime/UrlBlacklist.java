package _sg.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * URL parts that are refused; empty at start and filled by callers.
 */
public class UrlBlacklist {
    public static final List<String> entries = new ArrayList<String>();

    /**
     * Case-sensitive substring match. With no entries nothing is refused; a null url throws only
     * once entries exist.
     */
    public static boolean isBlacklisted(String url) {
        for (String entry : entries) {
            if (url.contains(entry)) return true;
        }
        return false;
    }
}
