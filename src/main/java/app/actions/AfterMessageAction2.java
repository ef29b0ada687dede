/*
 * Result flow for invalid-certificate responses that runs the given action, passing false as the
 * flow's first constructor argument.
 */
package app.actions;

import app.binding.Action;
import app.communication.response.ResponseResultFactory;

public final class AfterMessageAction2 extends ActionResultFlow<ResponseResultFactory.InvalidCertificateResult> {
    public AfterMessageAction2(Action afterMessageAction) {
        super(false, afterMessageAction);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(afterMessageAction, "afterMessageAction");
    }
}
