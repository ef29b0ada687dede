package app.text.input;

import a.oy.l;
import a.oy.p;
import a.py.m0;
import a.py.o0;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapts a one-argument extractor to the two-argument form by ignoring the view.
 */
public final class ExtractorAdapter extends o0 implements p<Object, View, CharSequence> {

    public final l extractor;

    public ExtractorAdapter(l function1) {
        super(2);
        extractor = function1;
    }

    @Override @Nullable
    public final CharSequence E0(Object item, @NotNull View view) {
        m0.p(view, "<anonymous parameter 1>");
        // A result that is not a CharSequence throws ClassCastException; null passes through.
        return (CharSequence)extractor.C(item);
    }
}
