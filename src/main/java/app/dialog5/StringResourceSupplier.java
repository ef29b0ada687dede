/*
 * Resolves a fixed string resource through the factory's context each time it is invoked, ignoring
 * its argument, so the text is read when the dialog is created rather than when the builder is
 * configured.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class StringResourceSupplier extends Lambda implements Function1 {
    public final DialogBuilderFactory factory;
    public final int resId;

    public StringResourceSupplier(DialogBuilderFactory factory, int resId) {
        super(1);
        this.factory = factory;
        this.resId = resId;
    }

    @Override
    @NotNull
    public final String invoke(Object value) {
        String text = this.factory.context.getString(this.resId);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }
}
