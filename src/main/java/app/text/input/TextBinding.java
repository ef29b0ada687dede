package app.text.input;

import a.oy.l;
import a.oy.p;
import a.py.m0;
import app.view.bind.NullableValueAction;
import app.view.bind.ViewsKt;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TextBinding<T, V extends View> extends NullableValueAction<T, V> {

    @NotNull public final p<T, V, CharSequence> textExtractor;
    @Nullable public final p<T, CharSequence, Boolean> enabledCondition;

    public TextBinding(@Nullable V view, @NotNull p<? super T, ? super V, ? extends CharSequence> textExtractor,
                        @Nullable p<? super T, ? super CharSequence, Boolean> enabledCondition) {
        super(view);
        m0.p(textExtractor, "textExtractor");
        // The casts only narrow the wildcard types; the stored functions are the same objects that
        // were passed in.
        this.textExtractor = (p<T, V, CharSequence>) (p) textExtractor;
        this.enabledCondition = (p<T, CharSequence, Boolean>) enabledCondition;
    }

    @Override
    public void bindValue(@NotNull V content, @Nullable T item) {
        m0.p(content, "content");
        // The one extracted value is both written to the view and passed to the visibility
        // condition, so both see the same text.
        CharSequence oldText = textExtractor.E0(item, content);
        applyText(oldText, item, content);
        // Without a condition, the view's visibility is left untouched.
        if(enabledCondition != null)
            ViewsKt.setVisible(content, enabledCondition.E0(item, oldText).booleanValue());
    }

    public TextBinding(@Nullable V view, @NotNull l<? super T, ? extends CharSequence> textExtractor,
                        @Nullable p<? super T, ? super CharSequence, Boolean> enabledCondition) {
        this(view, new ExtractorAdapter(textExtractor), enabledCondition);
        m0.p(textExtractor, "textExtractor");
    }

    /**
     * Subclasses write the extracted text into the view; despite its name, the first parameter is
     * the new text.
     */
    public abstract void applyText(@Nullable CharSequence oldCharSequence, T item, @NotNull V content);
}
