package app.text.input;

import a.oy.l;
import a.oy.p;
import a.py.m0;
import a.py.o0;

import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Same as ExtractorAdapter but typed for EditText, matching EditTextBinding; the view argument is
 * ignored.
 */
public final class EditTextExtractorAdapter extends o0 implements p<Object, EditText, CharSequence> {

    public final l extractor;

    public EditTextExtractorAdapter(l function1) {
        super(2);
        extractor = function1;
    }

    @Override @Nullable
    public final CharSequence E0(Object item, @NotNull EditText view) {
        m0.p(view, "<anonymous parameter 1>");
        return (CharSequence) extractor.C(item);
    }
}
