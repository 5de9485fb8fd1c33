package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cocos2d-x JS engine's bridge: each script it is given is kept, in order.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> scripts = new ArrayList<>();

    /**
     * This stub only records, unlike Cocos2d-x, which evaluates the script.
     */
    public static void evalString(String script) {
        scripts.add(script);
    }
}
