package app.actions;

import app.binding.Consumer;
import app.binding.ConsumerKt;

import eu.pelravex.android.finance.modules.authorization.actions.AuthorizeResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AuthorizeHelpers {
    /**
     * Consumer that writes each AuthorizeResult as the result. ConsumerKt.ifNullSupply gets
     * ResultConstant, which supplies AuthorizeResult.NONE.
     */
    @NotNull
    public static final Consumer<AuthorizeResult> authorizeResult(
            @NotNull ResultReceiverHost<AuthorizeResult> j) {
        Intrinsics.checkNotNullParameter(j, "<this>");
        return ConsumerKt.ifNullSupply(ResultHelpers.asResultFlow(j), ResultConstant.INSTANCE);
    }
}
