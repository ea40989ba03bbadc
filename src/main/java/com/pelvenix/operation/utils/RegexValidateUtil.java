/*
 * Checks an email after trimming it. Before the @ it takes word characters, dots, plus and minus,
 * and after it at least two dot-separated labels.
 */
package com.pelvenix.operation.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class RegexValidateUtil {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean checkEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }
}
