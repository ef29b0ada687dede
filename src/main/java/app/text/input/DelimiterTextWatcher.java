/*
 * Reformats an edited text in place so that a separator follows each full group. One pass over the
 * Editable inserts missing separators at group boundaries and deletes separators found anywhere
 * else. Trailing separators are then trimmed and the cursor is moved off a separator. The
 * formatting flag, kept across calls, stops the nested callbacks that its own edits cause.
 */
package app.text.input;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.text.Editable;
import android.text.Selection;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps a separator after every group of {@code groupSize} characters while the text is edited.
 */
public final class DelimiterTextWatcher extends NoOpTextWatcher {
    public final int groupSize;
    public final char separator;

    @NotNull public final String separatorText;

    public DelimiterTextWatcher(int groupSize, char delimiter) {
        this.groupSize = groupSize;
        this.separator = delimiter;
        this.separatorText = String.valueOf(delimiter);
    }

    // Default-argument constructor: bit 2 of the mask selects the space separator.
    public DelimiterTextWatcher(int groupSize, char delimiter, int mask, DefaultConstructorMarker marker) {
        this(groupSize, (mask & 2) != 0 ? ' ' : delimiter);
    }

    /**
     * True during a pass; each insert or delete notifies watchers again, and those nested calls
     * must return at once.
     */
    public boolean formatting;

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        if(formatting) return;
        formatting = true;

        int index = 0;

        while (index < s.length()) {
            // A boundary comes right after groupSize characters, counted from the start or from
            // the previous separator; with groupSize 4, "1234 56789" has boundaries at 4 and 9.
            boolean shouldEnd = index == groupSize || (index > groupSize && s.charAt(index - groupSize - 1) == separator);
            boolean isSeparator = s.charAt(index) == separator;

            if (shouldEnd) {
                if (!isSeparator) {
                    int tempIndex = index + 1;
                    // A separator one place late is moved to the boundary: with groupSize 4,
                    // "12345 6" becomes "1234 56".
                    if(tempIndex < s.length() && s.charAt(tempIndex) == separator) {
                        s.delete(tempIndex, tempIndex + 1);
                    }
                    s.insert(index, separatorText);
                    // If the separator did not end up at index, drop the last character and try again;
                    // put it back and stop when that fails too.
                    if(s.charAt(index) != separator) {
                        char lastChar = StringsKt.last(s);
                        s.delete(StringsKt.getLastIndex(s), s.length());
                        s.insert(index, separatorText);
                        Character inserted = StringsKt.getOrNull(s, index);
                        if(inserted == null || inserted.charValue() != separator) {
                            s.append(lastChar);
                            formatting = false;
                            return;
                        }
                    }
                    index = tempIndex;
                }
                index++;
            } else {
                if (isSeparator) {
                    // Deleting keeps index in place so the next character shifts into this slot;
                    // "12 34" becomes "1234".
                    s.delete(index, index + 1);
                } else {
                    index++;
                }
            }
        }
        Character last = StringsKt.lastOrNull(s);
        if(last != null && last.charValue() == separator) {
            trimTrailing(s);
        }
        formatting = false;
        // A cursor just behind a separator is stepped back before it; a start of 0 or below is
        // left alone.
        int selection = Selection.getSelectionStart(s);
        if(selection > 0 && s.charAt(selection - 1) == separator) {
            Selection.setSelection(s, selection - 1);
        }
    }

    // Removes the trailing separator together with any separators directly before it.
    public final void trimTrailing(Editable s) {
        // With "1234  " the cut start moves from 5 to 4, giving "1234"; a lone separator leaves an
        // empty text.
        int writeEndIndex = StringsKt.getLastIndex(s);
        while (writeEndIndex > 0 && s.charAt(writeEndIndex - 1) == separator) {
            writeEndIndex--;
        }
        s.delete(writeEndIndex, s.length());
    }
}
