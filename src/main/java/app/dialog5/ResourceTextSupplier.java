/*
 * Looks up a string resource whose id is computed from the dialog value: resIdProvider returns a
 * Number whose int value goes to getString on the factory's context. The builder's icon method
 * stores it as the messageProvider.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ResourceTextSupplier extends Lambda implements Function1 {
    public final DialogBuilderFactory factory;
    public final Function1 resIdProvider;

    public ResourceTextSupplier(DialogBuilderFactory factory, Function1 resIdProvider) {
        super(1);
        this.factory = factory;
        this.resIdProvider = resIdProvider;
    }

    @Override
    @NotNull
    public final String invoke(Object value) {
        String text = this.factory.context.getString(((Number)this.resIdProvider.invoke(value)).intValue());
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }
}
