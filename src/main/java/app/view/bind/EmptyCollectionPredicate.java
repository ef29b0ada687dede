/*
 * A Kotlin function object of arity 1 that reports whether a collection is empty. withEmptyView
 * passes its shared INSTANCE to ViewObserversKt.visibleWhen.
 */
package app.view.bind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class EmptyCollectionPredicate extends Lambda implements Function1 {

    public static final EmptyCollectionPredicate INSTANCE = new EmptyCollectionPredicate();

    public EmptyCollectionPredicate() {
        super(1);
    }

    /**
     * Untyped bridge: an argument that is not a Collection fails the cast with ClassCastException,
     * and null fails the not-null check.
     */
    @Override
    public Object invoke(Object body) {
        return invoke((Collection) body);
    }

    @NotNull
    public final Boolean invoke(@NotNull Collection it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isEmpty();
    }
}
