/*
 * ActionResultFlow for business-error results that always passes keepAlive false, so the published
 * ProcessMode carries false after the follow-up runs.
 */
package app.actions;

import app.binding.Action;
import app.communication.response.ResponseResultFactory;

import org.jetbrains.annotations.NotNull;

public final class DefaultActionResultFlow extends ActionResultFlow<ResponseResultFactory.BusinessErrorResult> {
    public DefaultActionResultFlow(@NotNull Action afterMessageAction) {
        super(false, afterMessageAction);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(afterMessageAction, "afterMessageAction");
    }
}
