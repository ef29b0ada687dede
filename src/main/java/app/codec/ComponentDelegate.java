package app.codec;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Delegate for reading a value from a component obtained from a provider.
 * Handles both read and write operations through the component.
 *
 * Note: The component is obtained lazily on first access and cached for subsequent operations.
 * While it is null, reads return null and writes are ignored.
 */
public final class ComponentDelegate<C, T> implements kotlin.properties.ReadWriteProperty<Resolver, T> {
    @NotNull
    public final kotlin.jvm.functions.Function0<C> componentProvider;
    @NotNull
    public final kotlin.jvm.functions.Function1<C, T> getter;
    @NotNull
    public final kotlin.jvm.functions.Function2<C, T, kotlin.Unit> setter;
    @NotNull
    public final kotlin.Lazy lazyComponent;

    /**
     * Creates a new get-set delegate.
     *
     * @param componentProvider Function that provides the component to read from and write to.
     * @param getter Function to extract the value from the component.
     * @param setter Function to write a value to the component.
     */
    public ComponentDelegate(@NotNull kotlin.jvm.functions.Function0<? extends C> componentProvider, @NotNull kotlin.jvm.functions.Function1<? super C, ? extends T> getter, @NotNull kotlin.jvm.functions.Function2<? super C, ? super T, kotlin.Unit> setter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentProvider, "componentProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getter, "getter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setter, "setter");
        // Unchecked casts that narrow the wildcard parameter types. They are not verified at run
        // time.
        this.componentProvider = (kotlin.jvm.functions.Function0<C>) componentProvider;
        this.getter = (kotlin.jvm.functions.Function1<C, T>) getter;
        this.setter = (kotlin.jvm.functions.Function2<C, T, kotlin.Unit>) setter;
        // The constructor never calls componentProvider itself. It is reached only through
        // lazyComponent.
        final class ComponentSupplier extends Lambda<C> implements kotlin.jvm.functions.Function0<C> {
            ComponentSupplier() {
                super(0);
            }

            @Override
            @Nullable
            public final C invoke() {
                return ComponentDelegate.this.componentProvider.invoke();
            }
        }
        this.lazyComponent = LazyKt.lazyNone(new ComponentSupplier());
    }

    @Nullable
    public final C getComponent() {
        return (C) this.lazyComponent.getValue();
    }

    @Override
    public T getValue(@NotNull Resolver thisRef, @NotNull kotlin.reflect.KProperty<?> property) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        C component = getComponent();
        // Without a component, reads yield null even where T is declared non-null.
        if (component != null) {
            return this.getter.invoke(component);
        }
        return null;
    }

    @Override
    public void setValue(@NotNull Resolver thisRef, @NotNull kotlin.reflect.KProperty<?> property, T value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        // Reads lazyComponent directly, which gives the same value as getComponent.
        Object component = this.lazyComponent.getValue();
        // Without a component the write is dropped silently, and setter is not called.
        if (component != null) {
            this.setter.invoke((C) component, value);
        }
    }

    @NotNull
    public final kotlin.jvm.functions.Function0<C> getComponentProvider() {
        return this.componentProvider;
    }

    @NotNull
    public final kotlin.jvm.functions.Function1<C, T> getGetter() {
        return this.getter;
    }

    @NotNull
    public final kotlin.jvm.functions.Function2<C, T, kotlin.Unit> getSetter() {
        return this.setter;
    }
}
