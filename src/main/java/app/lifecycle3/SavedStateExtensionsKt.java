/*
 * Shortcut factories for saved-state property delegates built on a LazyValueFactory. Helpers with
 * a fixed starting value pass it to wrapValue, while the null, list and array-list helpers pass a
 * supplier to lazyOf, which provides the starting value through a function. The typed variants
 * nullIntValue, nullStringValue, arrayListStringValue and listStringValue only narrow the type of
 * the generic helper they call, and falseValue is booleanValue with false.
 */
package app.lifecycle3;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadWriteProperty;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavedStateExtensionsKt {

    @NotNull
    public static final <T> ReadWriteProperty<Object, T> nullValue(@NotNull LazyValueFactory lazyValueFactory) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        // NullSupplier is a shared singleton that returns null, so the delegate starts at null for
        // any T.
        return lazyValueFactory.lazyOf(NullSupplier.INSTANCE);
    }

    @NotNull
    public static final ReadWriteProperty<Object, Boolean> falseValue(@NotNull LazyValueFactory lazyValueFactory) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        return booleanValue(lazyValueFactory, false);
    }

    @NotNull
    public static final ReadWriteProperty<Object, Integer> nullIntValue(@NotNull LazyValueFactory lazyValueFactory) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        return nullValue(lazyValueFactory);
    }

    @NotNull
    public static final ReadWriteProperty<Object, String> nullStringValue(@NotNull LazyValueFactory lazyValueFactory) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        return nullValue(lazyValueFactory);
    }

    @NotNull
    public static final <T> ReadWriteProperty<Object, ArrayList<T>> arrayListValue(@NotNull LazyValueFactory lazyValueFactory) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        // ArrayListSupplier builds a new ArrayList on each invocation, so delegates never share
        // one mutable starting list.
        return lazyValueFactory.lazyOf(ArrayListSupplier.INSTANCE);
    }

    @NotNull
    public static final ReadWriteProperty<Object, Boolean> booleanValue(@NotNull LazyValueFactory lazyValueFactory, boolean value) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        // The boolean is boxed and passed as a fixed value, not through a supplier.
        return lazyValueFactory.wrapValue(value);
    }

    @NotNull
    public static final <T> ReadWriteProperty<Object, List<T>> listValue(@NotNull LazyValueFactory lazyValueFactory) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        // ListSupplier returns Kotlin's shared immutable EmptyList, so the starting list cannot be
        // changed in place; assign a new list instead.
        return lazyValueFactory.lazyOf(ListSupplier.INSTANCE);
    }

    @NotNull
    public static final ReadWriteProperty<Object, Integer> intValue(@NotNull LazyValueFactory lazyValueFactory, int i) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        // Like booleanValue, the int is boxed and passed as a fixed value.
        return lazyValueFactory.wrapValue(i);
    }

    @NotNull
    public static final ReadWriteProperty<Object, ArrayList<String>> arrayListStringValue(@NotNull LazyValueFactory lazyValueFactory) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        return arrayListValue(lazyValueFactory);
    }

    @NotNull
    public static final ReadWriteProperty<Object, String> stringValue(@NotNull LazyValueFactory lazyValueFactory, @NotNull String initValue) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        // Here initValue is null-checked, unlike nullableStringValue, which accepts null.
        Intrinsics.checkNotNullParameter(initValue, "initValue");
        return lazyValueFactory.wrapValue(initValue);
    }

    @NotNull
    public static final ReadWriteProperty<Object, List<String>> listStringValue(@NotNull LazyValueFactory lazyValueFactory) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        return listValue(lazyValueFactory);
    }

    @NotNull
    public static final ReadWriteProperty<Object, String> nullableStringValue(@NotNull LazyValueFactory lazyValueFactory, @Nullable String str) {
        Intrinsics.checkNotNullParameter(lazyValueFactory, "<this>");
        // Accepts null, so the starting value may be null.
        return lazyValueFactory.wrapValue(str);
    }

    /**
     * Holds no state, so one instance serves every nullValue call.
     */
    public static final class NullSupplier extends Lambda implements Function0 {

        public static final NullSupplier INSTANCE = new NullSupplier();

        @Override
        @Nullable
        public final Object invoke() {
            return null;
        }

        public NullSupplier() {
            super(0);
        }
    }

    public static final class ArrayListSupplier extends Lambda implements Function0 {

        public static final ArrayListSupplier INSTANCE = new ArrayListSupplier();

        @NotNull
        public final ArrayList createList() {
            return new ArrayList<>();
        }

        public ArrayListSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return createList();
        }
    }

    public static final class ListSupplier extends Lambda implements Function0 {

        public static final ListSupplier INSTANCE = new ListSupplier();

        @NotNull
        public final List createList() {
            // Always the same EmptyList instance.
            return EmptyList.INSTANCE;
        }

        public ListSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return createList();
        }
    }
}
