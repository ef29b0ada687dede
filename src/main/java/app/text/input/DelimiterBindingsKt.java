/*
 * Attaches a DelimiterTextWatcher to a TextView, with a variant that takes a bit mask and falls
 * back to a space separator.
 */
package app.text.input;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class DelimiterBindingsKt {

    public static final char DEFAULT_SEPARATOR = ' ';

    public static final void addDelimiterWatcher(@NotNull TextView delimiterWatcher, int charsPerSection, char separator) {
        Intrinsics.checkNotNullParameter(delimiterWatcher, "<this>");
        // Each call adds a new watcher and none is removed, so two calls on one view leave two
        // watchers running on every edit.
        delimiterWatcher.addTextChangedListener(new DelimiterTextWatcher(charsPerSection, separator));
    }

    // Default-argument variant: bit 2 of the mask selects the default separator.
    public static void addDelimiterWatcherDefault(TextView textView, int charsPerSection, char separator, int mask, Object obj) {
        if ((mask & 2) != 0) {
            separator = DEFAULT_SEPARATOR;
        }
        DelimiterBindingsKt.addDelimiterWatcher(textView, charsPerSection, separator);
    }
}
