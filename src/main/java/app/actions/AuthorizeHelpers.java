package app.actions;

import app.binding.Consumer;
import app.binding.Consumers;

import eu.pelravex.android.finance.modules.authorization.actions.AuthorizeResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AuthorizeHelpers {
    /**
     * Consumer that writes each AuthorizeResult as the result. Consumers.withDefault gets
     * ResultConstant, which supplies AuthorizeResult.NONE.
     */
    @NotNull
    public static final Consumer<AuthorizeResult> authorizeResult(
            @NotNull ResultReceiverHost<AuthorizeResult> j) {
        Intrinsics.checkNotNullParameter(j, "<this>");
        return Consumers.withDefault(ResultHelpers.asResultFlow(j), ResultConstant.INSTANCE);
    }
}
