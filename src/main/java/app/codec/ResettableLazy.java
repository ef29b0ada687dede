/*
 * Property delegate that computes its value on first read and caches it, but can be overwritten or
 * reset. The holder keeps an optional seed value and the init function; each setValue or reset
 * stores a new seed (or null) and wraps the holder in a fresh Kotlin Lazy, so the next read runs
 * the holder once and that result stays cached until the next write or reset. With init returning
 * 5: the first read runs init and gives 5, setValue(7) makes reads give 7 without init, and reset
 * makes the next read run init again.
 */
package app.codec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResettableLazy<T> implements ReadWriteProperty<Object, T> {

    @NotNull
    public LazyHolder<T> holder;
    @NotNull
    public Lazy<? extends T> finalAvailableValue;

    public ResettableLazy(@NotNull Function0<? extends T> init) {
        super();
        Intrinsics.checkNotNullParameter(init, "init");
        LazyHolder<T> holder = new LazyHolder<>(init);
        this.holder = holder;
        this.finalAvailableValue = LazyKt.lazy(holder);
    }

    @Override
    public T getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.finalAvailableValue.getValue();
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // A null value acts like reset, since the holder then falls back to the initializer.
        this.holder.setCachedValue(value);
        this.finalAvailableValue = LazyKt.lazy(this.holder);
    }

    public final void reset() {
        this.holder.setCachedValue(null);
        this.finalAvailableValue = LazyKt.lazy(this.holder);
    }

    public static final class LazyHolder<T> implements Function0<T> {
        @Nullable
        public T value;
        @NotNull
        public Function0<? extends T> initializer;

        public LazyHolder(@NotNull Function0<? extends T> initializer) {
            super();
            Intrinsics.checkNotNullParameter(initializer, "initializer");
            this.initializer = initializer;
        }

        @Override
        public T invoke() {
            // The initializer's result is not stored here; caching is left to the Lazy that wraps
            // this holder.
            T finalAvailableValue = this.value;
            if (finalAvailableValue == null) {
                finalAvailableValue = this.initializer.invoke();
            }
            return finalAvailableValue;
        }

        @NotNull
        public final Function0<T> getInitializer() {
            return (Function0<T>) initializer;
        }

        @Nullable
        public final T getCachedValue() {
            return value;
        }

        public final void setInitializer(@NotNull Function0<? extends T> initializer) {
            Intrinsics.checkNotNullParameter(initializer, "<set-?>");
            this.initializer = initializer;
        }

        public final void setCachedValue(@Nullable T value) {
            this.value = value;
        }
    }
}
