/*
 * Helpers that create saved values through a StateSaverRegistry. savedState passes the initializer
 * through unchanged. savedStateWithValue and nullSavedState go through savedStateOf, which wraps a
 * fixed value in a supplier that returns the same captured reference each time it runs.
 */
package app.lifecycle3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.ReadWriteValue;

import org.jetbrains.annotations.NotNull;

public final class SavedValueExtensionsKt {

    @NotNull
    public static final <T> ReadWriteValue<T> savedState(@NotNull StateSaverRegistry stateSaverRegistry, @NotNull Function0<? extends T> initValue) {
        Intrinsics.checkNotNullParameter(stateSaverRegistry, "<this>");
        Intrinsics.checkNotNullParameter(initValue, "initValue");
        return stateSaverRegistry.savedState(initValue);
    }

    @NotNull
    public static final <T> ReadWriteValue<T> savedStateWithValue(@NotNull StateSaverRegistry stateSaverRegistry, final T value) {
        Intrinsics.checkNotNullParameter(stateSaverRegistry, "<this>");
        return savedStateOf(stateSaverRegistry, value);
    }

    @NotNull
    public static final <T> ReadWriteValue<T> nullSavedState(@NotNull StateSaverRegistry stateSaverRegistry) {
        Intrinsics.checkNotNullParameter(stateSaverRegistry, "<this>");
        // Same as savedStateWithValue with null as the starting value.
        return savedStateOf(stateSaverRegistry, null);
    }

    @NotNull
    public static final <T> ReadWriteValue<T> savedStateOf(@NotNull StateSaverRegistry stateSaverRegistry, final T value) {
        Intrinsics.checkNotNullParameter(stateSaverRegistry, "<this>");

        class ValueSupplier extends Lambda<T> implements Function0<T> {

            ValueSupplier() {
                super(0);
            }

            @Override
            public final T invoke() {
                return value;
            }
        }

        // The value is captured when savedStateOf is called, not read at a later time.
        return stateSaverRegistry.savedState(new ValueSupplier());
    }
}
