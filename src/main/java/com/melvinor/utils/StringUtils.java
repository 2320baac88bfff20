/*
 * Static helpers that treat a null String as empty and title-case whitespace-separated words; the
 * private constructor throws, so no instance can be made.
 */
package com.melvinor.utils;

public class StringUtils {
    private StringUtils() {
        throw new IllegalStateException("Utility class " + StringUtils.class.getSimpleName());
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static boolean isNullOrEmpty(final String s) {
        return s == null || s.isEmpty();
    }

    /**
     * An empty or null s returns the item alone, so adding b to an empty list gives b and to a
     * gives a,b; a null item yields null or a,null.
     */
    public static String appendToCommaDelimitedString(String s, String item) {
        return isNullOrEmpty(s) ? item : s + "," + item;
    }

    /**
     * Turns hELLO  wORLD into Hello  World, keeping the spacing; null gives an empty string.
     */
    public static String toTitleCase(String x) {
        if (x == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder(x);
        boolean startNewWord = true;
        for (int i = 0, length = sb.length(); i < length; ++i) {
            char c = sb.charAt(i);
            if (startNewWord) {
                if (!Character.isWhitespace(c)) {
                    sb.setCharAt(i, Character.toTitleCase(c));
                    startNewWord = false;
                }
            } else if (Character.isWhitespace(c)) {
                startNewWord = true;
            } else {
                sb.setCharAt(i, Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }
}
