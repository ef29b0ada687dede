/*
 * Performs the same adaptation for any View: TextBinding's one-argument constructor wraps its
 * extractor here so that apply can call it with the item and the view.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExtractorAdapter extends Lambda<CharSequence> implements Function2<Object, View, CharSequence> {

    public final Function1 extractor;

    public ExtractorAdapter(Function1 function1) {
        super(2);
        extractor = function1;
    }

    @Override @Nullable
    public final CharSequence invoke(Object item, @NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The view is only checked for null and is never passed on.
        return (CharSequence)extractor.invoke(item);
    }
}
