/*
 * Checked exception that carries another throwable as its cause, unchanged.
 */
package app.error;

public class WrappedException extends Exception {
    public WrappedException(Throwable e) {
        super(e);
    }
}
