package com.pelvenix.operation.widget.wheelpiker.common;

/**
 * Lenient conversions of user input.
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    /** The trimmed text as a float, or 0 when it is empty or not a number. */
    public static float toFloat(String str) {
        if (str == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(str.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
