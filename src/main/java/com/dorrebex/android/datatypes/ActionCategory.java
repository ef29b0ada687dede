/*
 * Action categories, with DEFAULT as the only constant defined.
 */
package com.dorrebex.android.datatypes;

public enum ActionCategory {
    DEFAULT
}
