/*
 * Holds the name of the SharedPreferences file from which the welcome screen reads the account
 * type.
 */
package com.pelvenix.soloar_profit;

public class Constants {
    public static final String Global = "Global";
}
