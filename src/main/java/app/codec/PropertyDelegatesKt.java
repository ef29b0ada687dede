/*
 * Builds read-write property delegates on a Resolver that reach a component and read or write it
 * through getter and setter functions. observableProperty gets the component by asking the
 * Resolver to resolve the given type each time its lookup runs, while
 * observablePropertyFromComponent accepts any supplier of the component; both hand the supplier,
 * getter and setter to ComponentDelegate.
 */
package app.codec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PropertyDelegatesKt {
    @NotNull
    public static final <C, T> ReadWriteProperty<Resolver, T> observableProperty(@NotNull Resolver $this$observableProperty, @NotNull KClass<C> type, @NotNull Function1<? super C, ? extends T> getter, @NotNull Function2<? super C, ? super T, Unit> setter) {
        Intrinsics.checkNotNullParameter($this$observableProperty, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(getter, "getter");
        Intrinsics.checkNotNullParameter(setter, "setter");
        // Looks up the component of the given type from the receiver
        final class ComponentLookup extends Lambda<C> implements Function0<C> {
            public ComponentLookup() {
                super(0);
            }

            @Override
            @Nullable
            public final C invoke() {
                // Resolved on every invoke, not when the delegate is built; the result may be
                // null.
                return $this$observableProperty.resolve(type);
            }
        }
        return new ComponentDelegate<>(new ComponentLookup(), getter, setter);
    }

    @NotNull
    public static final <C, T> ReadWriteProperty<Resolver, T> observablePropertyFromComponent(@NotNull Function0<? extends C> component, @NotNull Function1<? super C, ? extends T> getter, @NotNull Function2<? super C, ? super T, Unit> setter) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(getter, "getter");
        Intrinsics.checkNotNullParameter(setter, "setter");
        return new ComponentDelegate<>(component, getter, setter);
    }

    /**
     * Both this and unsupportedSetter throw from Intrinsics.throwUndefinedForReified, so neither
     * ever returns a value and the throw null line is not reached.
     */
    public static final <T> T unsupportedGetter(Resolver resolver) {
        Intrinsics.checkNotNullParameter(resolver, "<this>");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <T> T unsupportedSetter(Resolver resolver) {
        Intrinsics.checkNotNullParameter(resolver, "<this>");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
