package app.text.input;

import a.oy.l;
import a.oy.p;
import a.py.m0;
import a.py.o0;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Turns the extractor's Integer into the view's string resource; a null Integer yields null text.
 */
public final class StringResourceResolver extends o0 implements p {
    public final l extractor;

    public StringResourceResolver(l extractor) {
        super(2);
        this.extractor = extractor;
    }

    @Override
    public Object E0(Object obj, Object obj2) {
        return resolve(obj, (TextView) obj2);
    }

    @Nullable
    public final CharSequence resolve(Object obj, @NotNull TextView v) {
        m0.p(v, "v");
        Integer n = (Integer) this.extractor.C(obj);
        if (n != null) {
            // An id with no string resource makes getString throw Resources.NotFoundException.
            return v.getResources().getString(n.intValue());
        }
        return null;
    }
}
