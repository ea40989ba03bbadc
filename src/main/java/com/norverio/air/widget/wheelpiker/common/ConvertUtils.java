package com.norverio.air.widget.wheelpiker.common;

/**
 * Number conversions for text typed into forms.
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * Parses the text as a float. Blank, null or non-numeric text gives 0.
     */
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
