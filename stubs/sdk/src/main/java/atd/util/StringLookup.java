// A stand-in for Adyen 3DS2's StringLookup (not served here): lets the app's code run; it decodes no strings.
package atd.util;

/**
 * The SDK looks its own message texts up by number; the stand-in holds none of them, so it
 * answers with a plain placeholder naming the number.
 */
public final class StringLookup {

    private StringLookup() {
    }

    public static String lookup(long key) {
        return "[3DS2 text " + key + "] ";
    }
}
