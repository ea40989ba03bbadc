// Stand-in for the com.nanchen.compresshelper library (not served here): string helper.
package com.nanchen.compresshelper;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
