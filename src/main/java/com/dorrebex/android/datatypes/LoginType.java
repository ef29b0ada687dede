/*
 * Login methods, ranging from standard credentials to tokens and WPKI.
 */
package com.dorrebex.android.datatypes;

public enum LoginType {
    STANDARD,
    MOBILE_PASSWORD,
    BIOMETRICS_PASSWORD,
    PASSWORD_LIST,
    VASCO_TOKEN,
    WPKI
}
