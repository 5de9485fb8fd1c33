package _sg.floating;

/**
 * Where the helper looks up its resources: the host app's package name, set by
 * HelperLauncher.start.
 */
public class ResourceHelper {
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public static String packagePrefix;
}
