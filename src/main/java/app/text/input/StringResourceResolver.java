/*
 * Turns an item into text by taking an Integer from the wrapped extractor and resolving it as a
 * string resource through the TextView's Resources; colorFiller wraps its extractor in this class.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringResourceResolver extends Lambda implements Function2 {
    public final Function1 extractor;

    public StringResourceResolver(Function1 extractor) {
        super(2);
        this.extractor = extractor;
    }

    @Override
    public Object invoke(Object item, Object view) {
        return resolve(item, (TextView) view);
    }

    /**
     * A null id short-circuits to null without touching resources. A non-Integer result fails the
     * cast, and an unknown id makes getString throw Resources.NotFoundException.
     */
    @Nullable
    public final CharSequence resolve(Object item, @NotNull TextView v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Integer n = (Integer) this.extractor.invoke(item);
        if (n != null) {
            return v.getResources().getString(n.intValue());
        }
        return null;
    }
}
