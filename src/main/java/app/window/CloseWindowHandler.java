/*
 * Handles a CloseWindowAction by passing its result code and intent to the result receiver of the
 * handler's helper.
 */
package app.window;

import kotlin.jvm.internal.Intrinsics;

import app.action.dispatch.AbstractActionHandler;
import app.activity.launch.ResultReceiverProvider;

import eu.pelravex.android.finance.base.window.CloseWindowAction;

import org.jetbrains.annotations.NotNull;

public final class CloseWindowHandler extends AbstractActionHandler<CloseWindowAction, Void, ResultReceiverProvider> {
    @Override
    public void execute(@NotNull CloseWindowAction caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        // helper is inherited from the base handler and must be set before execute runs, or this
        // line throws.
        this.helper.getResultReceiver().returnResult(caller.resultCode, caller.intent);
    }
}
