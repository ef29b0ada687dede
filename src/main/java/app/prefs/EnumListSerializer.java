/*
 * Write side of enum list preferences. enumNames maps each enum value to its name(), giving a
 * string list that a string-list delegate can store, so [RED, BLUE] becomes ["RED", "BLUE"] in the
 * same order.
 */
package app.prefs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EnumListSerializer extends Lambda implements Function1 {

    public static final EnumListSerializer INSTANCE = null;

    static {
        // The enum type is reified and only known where the call is inlined.
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
    }

    public EnumListSerializer() {
        super(1);
    }

    @NotNull
    public final List enumNames(@NotNull List values) {
        Intrinsics.checkNotNullParameter(values, "it");
        Iterable<Enum> enums = (Iterable) values;
        // collectionSizeOrDefault presizes the list to the input's size, or to 10 when the
        // Iterable is not a Collection.
        Collection names = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(enums, 10)
        );
        for (Enum item : enums) {
            names.add(item.name());
        }
        return (List) names;
    }

    @Override
    public final Object invoke(Object values) {
        return enumNames((List) values);
    }
}
