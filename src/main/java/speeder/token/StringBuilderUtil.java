package speeder.token;

public class StringBuilderUtil {
    /**
     * A StringBuilder that starts with text.
     */
    public static StringBuilder newBuilder(String text) {
        // A null text throws, as the StringBuilder(String) constructor does.
        return new StringBuilder(text);
    }
}
