package app.codec;

import a.oy.l;
import a.px.x1;
import a.py.m0;
import a.vy.e;
import a.vy.f;
import a.zy.n;

import org.jetbrains.annotations.NotNull;

public final class FlowMappingKt {
    /**
     * Read-only delegate whose values pass through the mapper
     */
    @NotNull
    public static final <R, T, M> e<R, M> mapped(
            @NotNull e<? super R, ? extends T> delegate,
            @NotNull l<? super T, ? extends M> mapper) {

        m0.p(delegate, "<this>");
        m0.p(mapper, "mapper");

        // The mapper runs on every read and its result is not cached.
        return new MappedDelegate<>(delegate, mapper);
    }

    /**
     * Read-write delegate mapped in both directions
     */
    @NotNull
    public static final <R, T, M> f<R, M> bimapped(
            @NotNull f<? super R, T> delegate,
            @NotNull l<? super T, ? extends M> tMapper,
            @NotNull l<? super M, ? extends T> mMapper) {
        m0.p(delegate, "<this>");
        m0.p(tMapper, "tMapper");
        m0.p(mMapper, "mMapper");
        return new BiMappedDelegate<>(delegate, tMapper, mMapper);
    }

    /**
     * Wraps the delegate so that reading a null value fails
     */
    @NotNull
    public static final <R, T> f<R, T> tracked(
            @NotNull final f<? super R, T> delegate) {

        m0.p(delegate, "<this>");

        return new f<R, T>() {
            @Override
            public T a(R thisRef, @NotNull n<?> property) {
                m0.p(property, "property");
                T value = delegate.a(thisRef, property);
                m0.m(value);
                return value;
            }

            @Override
            public void b(R thisRef, @NotNull n<?> property, T value) {
                m0.p(property, "property");
                // Writes pass through unchecked, so a stored null only comes to light on the next
                // read.
                delegate.b(thisRef, property, value);
            }
        };
    }

    /**
     * Runs the action after every write to the delegate
     */
    @NotNull
    public static final <R, T> f<R, T> observed(
            @NotNull final f<? super R, T> delegate,
            @NotNull final l<? super T, x1> action) {

        m0.p(delegate, "<this>");
        m0.p(action, "action");

        return new f<R, T>() {
            @Override
            public T a(R thisRef, @NotNull n<?> property) {
                m0.p(property, "property");

                // Reads pass straight through and never trigger the action.
                return delegate.a(thisRef, property);
            }

            @Override
            public void b(R thisRef, @NotNull n<?> property, T value) {
                m0.p(property, "property");

                // The write happens first, so action sees the updated value already stored. If the
                // write throws, action does not run.
                delegate.b(thisRef, property, value);
                action.C(value);
            }
        };
    }
}
