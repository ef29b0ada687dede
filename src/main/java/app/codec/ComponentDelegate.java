package app.codec;

import a.py.o0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Delegate for reading a value from a component obtained from a provider.
 * Handles both read and write operations through the component.
 *
 * Note: The component is obtained lazily on first access and cached for subsequent operations.
 * While it is null, reads return null and writes are ignored.
 */
public final class ComponentDelegate<C, T> implements a.vy.f<Resolver, T> {
    @NotNull
    public final a.oy.a_2<C> componentProvider;
    @NotNull
    public final a.oy.l<C, T> getter;
    @NotNull
    public final a.oy.p<C, T, a.px.x1> setter;
    @NotNull
    public final a.px.v lazyComponent;

    /**
     * Creates a new get-set delegate.
     *
     * @param componentProvider Function that provides the component to read from and write to.
     * @param getter Function to extract the value from the component.
     * @param setter Function to write a value to the component.
     */
    public ComponentDelegate(@NotNull a.oy.a_2<? extends C> componentProvider, @NotNull a.oy.l<? super C, ? extends T> getter, @NotNull a.oy.p<? super C, ? super T, a.px.x1> setter) {
        a.py.m0.p(componentProvider, "componentProvider");
        a.py.m0.p(getter, "getter");
        a.py.m0.p(setter, "setter");
        // Unchecked casts that narrow the wildcard parameter types. They are not verified at run
        // time.
        this.componentProvider = (a.oy.a_2<C>) componentProvider;
        this.getter = (a.oy.l<C, T>) getter;
        this.setter = (a.oy.p<C, T, a.px.x1>) setter;
        // The constructor never calls componentProvider itself. It is reached only through
        // lazyComponent.
        final class ComponentSupplier extends o0<C> implements a.oy.a_2<C> {
            ComponentSupplier() {
                super(0);
            }

            @Override
            @Nullable
            public final C n() {
                return ComponentDelegate.this.componentProvider.n();
            }
        }
        this.lazyComponent = LazyKt.lazyNone(new ComponentSupplier());
    }

    @Nullable
    public final C getComponent() {
        return (C) this.lazyComponent.getValue();
    }

    @Override
    public T a(@NotNull Resolver thisRef, @NotNull a.zy.n<?> property) {
        a.py.m0.p(thisRef, "thisRef");
        a.py.m0.p(property, "property");
        C component = getComponent();
        // Without a component, reads yield null even where T is declared non-null.
        if (component != null) {
            return this.getter.C(component);
        }
        return null;
    }

    @Override
    public void b(@NotNull Resolver thisRef, @NotNull a.zy.n<?> property, T value) {
        a.py.m0.p(thisRef, "thisRef");
        a.py.m0.p(property, "property");
        // Reads lazyComponent directly, which gives the same value as getComponent.
        Object component = this.lazyComponent.getValue();
        // Without a component the write is dropped silently, and setter is not called.
        if (component != null) {
            this.setter.E0((C) component, value);
        }
    }

    @NotNull
    public final a.oy.a_2<C> getComponentProvider() {
        return this.componentProvider;
    }

    @NotNull
    public final a.oy.l<C, T> getGetter() {
        return this.getter;
    }

    @NotNull
    public final a.oy.p<C, T, a.px.x1> getSetter() {
        return this.setter;
    }
}
