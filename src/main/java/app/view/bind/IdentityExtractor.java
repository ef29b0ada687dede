/*
 * A one-argument Kotlin function that returns its input. ViewContainerFactory passes INSTANCE so
 * that an item is also its own filler data.
 */
package app.view.bind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityExtractor extends Lambda implements Function1 {
    public static final IdentityExtractor INSTANCE;

    @Override
    public final Object invoke(Object t) {
        return t;
    }

    static {
        IdentityExtractor identity = new IdentityExtractor();

        INSTANCE = identity;
    }

    public IdentityExtractor() {
        super(1);
    }

}
