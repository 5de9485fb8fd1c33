package layaair.game.browser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LayaNative JS runtime: each script it is given is kept, in order.
 */
public class ConchJNI {
    public static final List<String> scripts = new ArrayList<>();

    /**
     * This stub only records, unlike LayaNative, which runs the script.
     */
    public static void RunJS(String script) {
        scripts.add(script);
    }
}
