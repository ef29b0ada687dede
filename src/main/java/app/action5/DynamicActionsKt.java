/*
 * Helpers that resolve a DynamicAction through a DynamicActionResolver and return the result only
 * as a requested Action2 subtype. findActionOfType calls hasProvider first, so an action with no
 * matching or default provider yields null instead of the IllegalStateException resolve would
 * throw. A resolved action of another class also yields null.
 */
package app.action5;

import kotlin.jvm.internal.Intrinsics;

import app.action.Action2;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DynamicActionsKt {
    public static final <A extends Action2<?>> A resolveAction(DynamicActionResolver resolveAction, DynamicAction dynamicAction) {
        Intrinsics.checkNotNullParameter(resolveAction, "<this>");
        Intrinsics.checkNotNullParameter(dynamicAction, "dynamicAction");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @Nullable
    public static final <A extends Action2<?>> A findActionOfType(@NotNull DynamicActionResolver findActionOfType, @NotNull DynamicAction dynamicAction, @NotNull Class<A> clazz) {
        Intrinsics.checkNotNullParameter(findActionOfType, "<this>");
        Intrinsics.checkNotNullParameter(dynamicAction, "dynamicAction");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        if (!findActionOfType.hasProvider(dynamicAction)) {
            return null;
        }
        Action2<?> resolve = findActionOfType.resolve(dynamicAction);
        // isInstance is also false for null, so a provider that returns null gives null here.
        if (!clazz.isInstance(resolve)) {
            return null;
        }
        return (A) resolve;
    }
}
