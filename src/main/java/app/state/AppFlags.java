/*
 * Single global enabled flag, false until some code sets it.
 */
package app.state;

public class AppFlags {
    public static boolean enabled = false;
}
