package app.text.input;

import a.oy.l;
import a.oy.p;
import a.py.m0;

import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditTextBinding<T> extends TextBinding<T, EditText> {

    public EditTextBinding(@Nullable EditText view, @NotNull p<? super T, ? super EditText, ? extends CharSequence> textExtractor) {
        // No condition is passed, so this binding never changes the edit text's visibility.
        super(view, textExtractor, null);
        m0.p(textExtractor, "textExtractor");
    }

    @Override
    public void applyText(@Nullable CharSequence oldCharSequence, T item, @NotNull EditText content) {
        m0.p(content, "content");
        TextViewExtensionsKt.setTextAndMoveCursorToEnd(content, oldCharSequence);
    }

    public EditTextBinding(@Nullable EditText view, @NotNull l<? super T, ? extends CharSequence> textExtractor) {
        // The EditText-typed adapter makes this call match the two-argument constructor above.
        this(view, new EditTextExtractorAdapter(textExtractor));
        m0.p(textExtractor, "textExtractor");
    }
}
