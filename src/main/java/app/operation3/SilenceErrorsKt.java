/*
 * Reads and sets the SILENCE_ERRORS flag on an action context. silenceErrors sets the flag to true
 * on the operation's context and returns the same operation for chaining.
 */
package app.operation3;

import app.action.ActionContext;
import app.action.dispatch.ContextUtilsKt;

import com.dorrebex.android.restcommunication.ActionContextTag;
import app.action.ActionHost;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SilenceErrorsKt {

    public static final boolean isSilenceErrors(@NotNull ActionContext c) {
        Intrinsics.checkNotNullParameter(c, "<this>");
        return ContextUtilsKt.getBoolean(c, ActionContextTag.SILENCE_ERRORS);
    }

    @NotNull
    public static final <A extends ActionHost> A silenceErrors(@NotNull A operation) {
        Intrinsics.checkNotNullParameter(operation, "<this>");
        operation.getContext().set(ActionContextTag.SILENCE_ERRORS, true);
        return operation;
    }

}
