package app.dialog5;

import app.function.Function1;
import app.intrinsics.Intrinsics;
import app.intrinsics.LambdaBase;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves the string per value: the provider gives a resource id, and the factory's context turns
 * it into text.
 */
public final class ResourceTextSupplier extends LambdaBase implements Function1 {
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
        // The provider must return a Number. The lookup happens on each call, not when this is
        // created.
        String text = this.factory.context.getString(((Number)this.resIdProvider.invoke(value)).intValue());
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }
}
