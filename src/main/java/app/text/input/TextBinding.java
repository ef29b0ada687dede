/*
 * Binds an item to a view by extracting a text from the item and the view and writing it with
 * applyText. When a condition is given, its result for the item and that text is then passed to
 * ViewsKt.setVisible. apply fixes the order as extract, write, then visibility, so the condition
 * sees exactly the text that was written. Subclasses change only how the text is written.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.view.bind.NullableValueAction;
import app.view.bind.ViewsKt;

import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TextBinding<T, V extends View> extends NullableValueAction<T, V> {

    @NotNull public final Function2<T, V, CharSequence> textExtractor;
    /**
     * Null means apply never touches visibility.
     */
    @Nullable public final Function2<T, CharSequence, Boolean> enabledCondition;

    public TextBinding(@Nullable V view, @NotNull Function2<? super T, ? super V, ? extends CharSequence> textExtractor,
                        @Nullable Function2<? super T, ? super CharSequence, Boolean> enabledCondition) {
        super(view);
        Intrinsics.checkNotNullParameter(textExtractor, "textExtractor");
        // The casts only drop the wildcards; generics are erased, so they check nothing at
        // runtime.
        this.textExtractor = (Function2<T, V, CharSequence>) (Function2) textExtractor;
        this.enabledCondition = (Function2<T, CharSequence, Boolean>) enabledCondition;
    }

    @Override
    public void apply(@NotNull V content, @Nullable T item) {
        Intrinsics.checkNotNullParameter(content, "content");
        CharSequence oldText = textExtractor.invoke(item, content);
        applyText(oldText, item, content);
        if(enabledCondition != null)
            ViewsKt.setVisible(content, enabledCondition.invoke(item, oldText).booleanValue());
    }

    public TextBinding(@Nullable V view, @NotNull Function1<? super T, ? extends CharSequence> textExtractor,
                        @Nullable Function2<? super T, ? super CharSequence, Boolean> enabledCondition) {
        // The one-argument extractor is wrapped in ExtractorAdapter, which ignores the view.
        this(view, new ExtractorAdapter(textExtractor), enabledCondition);
        Intrinsics.checkNotNullParameter(textExtractor, "textExtractor");
    }

    /**
     * Writes the extracted text into the view, which must be a TextView; subclasses may write it
     * differently. Despite its name, the first parameter is the new text.
     */
    public void applyText(@Nullable CharSequence oldCharSequence, T item, @NotNull V content) {
        ((TextView) content).setText(oldCharSequence);
    }
}
