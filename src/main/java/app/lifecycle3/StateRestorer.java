/*
 * Adapts a ReadWriteValue into a StateProvider so that a StateRegistry can read its value when
 * saving and write a saved value back when restoring. The companion's factories create the backing
 * value, register a StateRestorer around it under a save name, and return that same value object.
 * Callers therefore read and write exactly the object the registry saves and restores. The static
 * methods on the outer class forward unchanged to the companion.
 */
package app.lifecycle3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.binding.LazyValue;
import app.binding.MutableValue;
import app.binding.ReadWriteValue;
import app.lifecycle4.StateProvider;
import app.lifecycle4.StateRegistry;
import app.util.CollectionUtilsKt;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateRestorer<V> implements StateProvider<V> {
    @NotNull
    public final ReadWriteValue<V> valueHolder;
    @NotNull
    public static final Companion companion = new Companion(null);

    @JvmStatic
    @NotNull
    public static final <V> StateProvider<V> of(@NotNull ReadWriteValue<V> readWriteValue) {
        return companion.of(readWriteValue);
    }

    @JvmStatic
    @NotNull
    public static final <T> ReadWriteValue<T> lazyOf(@NotNull StateRegistry stateRegistry, @NotNull String saveName, @NotNull Function0<? extends T> initializer) {
        return companion.lazyOf(stateRegistry, saveName, initializer);
    }

    @JvmStatic
    @NotNull
    public static final <T> ReadWriteValue<T> withDefault(@NotNull StateRegistry stateRegistry, @NotNull String saveName, T t) {
        return companion.withDefault(stateRegistry, saveName, t);
    }

    @JvmStatic
    @NotNull
    public static final <T> ReadWriteValue<T> empty(@NotNull StateRegistry stateRegistry, @NotNull String saveName) {
        return companion.empty(stateRegistry, saveName);
    }

    @JvmStatic
    @NotNull
    public static final <T> ReadWriteValue<T> nullable(@NotNull StateRegistry stateRegistry, @NotNull String saveName, @Nullable T t) {
        return companion.nullable(stateRegistry, saveName, t);
    }

    public StateRestorer(@NotNull ReadWriteValue<V> valueHolder) {
        Intrinsics.checkNotNullParameter(valueHolder, "valueHolder");
        this.valueHolder = valueHolder;
    }

    @Override
    @Nullable
    public V collectState() {
        // A null value yields null without calling the helper; any other value is returned as
        // whatever CollectionUtilsKt.nullIfEmptyContainer makes of it.
        V value = valueHolder.getValue();
        if (value != null) {
            return CollectionUtilsKt.nullIfEmptyContainer(value);
        }
        return null;
    }

    @Override
    public void restoreState(@NotNull V savedState) {
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        // Restoring replaces the current value outright; savedState is checked non-null first, so
        // a null cannot be written this way.
        valueHolder.setValue(savedState);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the companion field's initializer; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final <V> StateProvider<V> of(@NotNull ReadWriteValue<V> valueHolder) {
            Intrinsics.checkNotNullParameter(valueHolder, "valueHolder");
            return new StateRestorer<>(valueHolder);
        }

        @JvmStatic
        @NotNull
        public final <T> ReadWriteValue<T> lazyOf(@NotNull StateRegistry stateRestorer, @NotNull String saveName, @NotNull Function0<? extends T> initValue) {
            Intrinsics.checkNotNullParameter(stateRestorer, "stateRestorer");
            Intrinsics.checkNotNullParameter(saveName, "saveName");
            Intrinsics.checkNotNullParameter(initValue, "initValue");
            // The same LazyValue is registered and returned, so the caller and the registry share
            // one object, including any later writes.
            LazyValue lazyValue = new LazyValue(initValue);
            stateRestorer.register(saveName, new StateRestorer(lazyValue));
            return lazyValue;
        }

        @JvmStatic
        @NotNull
        public final <T> ReadWriteValue<T> withDefault(@NotNull StateRegistry stateRestorer, @NotNull String saveName, T t) {
            Intrinsics.checkNotNullParameter(stateRestorer, "stateRestorer");
            Intrinsics.checkNotNullParameter(saveName, "saveName");
            // withDefault is lazyOf with a ValueSupplier that returns t each time it is invoked,
            // so t is what LazyValue's initializer yields.
            return lazyOf(stateRestorer, saveName, new ValueSupplier(t));
        }

        @JvmStatic
        @NotNull
        public final <T> ReadWriteValue<T> empty(@NotNull StateRegistry stateRestorer, @NotNull String saveName) {
            Intrinsics.checkNotNullParameter(stateRestorer, "stateRestorer");
            Intrinsics.checkNotNullParameter(saveName, "saveName");
            // empty is nullable with a null starting value.
            return nullable(stateRestorer, saveName, null);
        }

        @JvmStatic
        @NotNull
        public final <T> ReadWriteValue<T> nullable(@NotNull StateRegistry stateRestorer, @NotNull String saveName, @Nullable T t) {
            Intrinsics.checkNotNullParameter(stateRestorer, "stateRestorer");
            Intrinsics.checkNotNullParameter(saveName, "saveName");
            // Unlike lazyOf, the starting value is held directly in a MutableValue rather than
            // supplied by an initializer.
            MutableValue mutableValue = new MutableValue(t);
            stateRestorer.register(saveName, new StateRestorer(mutableValue));
            return mutableValue;
        }
    }
}
