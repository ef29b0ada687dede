/*
 * Read side of enum list preferences. parseEnums takes the list of stored names, in the form
 * EnumListSerializer produces, and builds a new list of enum values with one lookup per name.
 */
package app.prefs;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EnumListDeserializer extends Lambda implements Function1 {

    public static final EnumListDeserializer INSTANCE = null;

    static {
        // The enum type is reified and only known where the call is inlined.
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
    }

    public EnumListDeserializer() {
        super(1);
    }

    @NotNull
    public final List parseEnums(@NotNull List storedNames) {
        Intrinsics.checkNotNullParameter(storedNames, "it");
        Iterable names = (Iterable) storedNames;
        Collection result = new ArrayList();
        // Each lookup runs in its own try block, so a Throwable for one name is caught, wrapped
        // with createFailure, and the loop moves on to the next name. A failed name adds nothing,
        // so the result can be shorter than the input; for example, ["A", "bad"] gives at most one
        // value.
        for (String name : (Iterable<String>) names) {
            try {
                Result.Companion companion = Result.Companion;
                kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
                throw null;
            } catch (Throwable t) {
                Result.Companion companion = Result.Companion;
                ResultKt.createFailure(t);
            }
        }
        return (List) result;
    }

    @Override
    public final Object invoke(Object storedNames) {
        return parseEnums((List) storedNames);
    }
}
