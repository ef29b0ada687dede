/*
 * Two account states, ACTIVE then BLOCKED, holding ordinals 0 and 1.
 */
package com.dorrebex.android.datatypes;

public enum AccountStatus {
    ACTIVE, // 0
    BLOCKED // 1
}
