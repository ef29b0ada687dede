/*
 * Turns a one-argument extractor into the two-argument form that TextBinding expects for an
 * EditText, dropping the view and returning the extractor's result cast to CharSequence.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditTextExtractorAdapter extends Lambda<CharSequence> implements Function2<Object, EditText, CharSequence> {

    public final Function1 extractor;

    public EditTextExtractorAdapter(Function1 function1) {
        super(2);
        extractor = function1;
    }

    @Override @Nullable
    public final CharSequence invoke(Object item, @NotNull EditText view) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // A result that is not a CharSequence fails here with ClassCastException; null passes
        // through.
        return (CharSequence) extractor.invoke(item);
    }
}
