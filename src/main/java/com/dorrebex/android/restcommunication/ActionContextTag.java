/*
 * Enum whose only constant is SILENCE_ERRORS.
 */
package com.dorrebex.android.restcommunication;

public enum ActionContextTag {
    SILENCE_ERRORS
}
