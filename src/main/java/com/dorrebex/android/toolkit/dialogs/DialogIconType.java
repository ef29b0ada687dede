/*
 * Lists the icon kinds an alert dialog can carry, with an entries list built once from values()
 * and returned by getEntries.
 */
package com.dorrebex.android.toolkit.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DialogIconType {
    INFO, SUCCESS, WARNING, ERROR, QUESTION, NONE;

    private static final EnumEntries<DialogIconType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DialogIconType> getEntries() {
        return entries;
    }
}
