/*
 * Specialises TextBinding for EditText: the extracted text is written with
 * setTextAndMoveCursorToEnd, and no visibility condition is passed, so this binding never changes
 * the view's visibility.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditTextBinding<T> extends TextBinding<T, EditText> {

    public EditTextBinding(@Nullable EditText view, @NotNull Function2<? super T, ? super EditText, ? extends CharSequence> textExtractor) {
        super(view, textExtractor, null);
        Intrinsics.checkNotNullParameter(textExtractor, "textExtractor");
    }

    @Override
    public void applyText(@Nullable CharSequence oldCharSequence, T item, @NotNull EditText content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // oldCharSequence is the text just extracted from the item, not the view's previous
        // contents.
        TextViewExtensionsKt.setTextAndMoveCursorToEnd(content, oldCharSequence);
    }

    public EditTextBinding(@Nullable EditText view, @NotNull Function1<? super T, ? extends CharSequence> textExtractor) {
        // A one-argument extractor is wrapped in EditTextExtractorAdapter, which ignores the view
        // argument.
        this(view, new EditTextExtractorAdapter(textExtractor));
        Intrinsics.checkNotNullParameter(textExtractor, "textExtractor");
    }
}
