/*
 * Handler for maintenance results. It decodes the maintenance status message with
 * MaintenanceDialogResolver.decodeBase64 and passes the text to the stored Consumer when decoding
 * yields non-null. It then finishes itself through ActionListeners.finish and never sets a result,
 * matching its Void result type.
 */
package app.actions;

import app.action.dispatch.AbstractActionHandler;
import app.action.dispatch.ActionListeners;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.maintenance.MaintenanceDialogResolver;
import app.maintenance.MaintenanceResult;

import org.jetbrains.annotations.NotNull;

public final class TextResultFlow extends AbstractActionHandler<MaintenanceResult, Void, Object> {
    @NotNull
    public final Consumer<? super String> afterMessageAction;

    public TextResultFlow(@NotNull Consumer<? super String> afterMessageAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(afterMessageAction, "afterMessageAction");
        this.afterMessageAction = afterMessageAction;
    }

    @NotNull
    public final Consumer<? super String> getAfterMessageAction() {
        return this.afterMessageAction;
    }

    @Override
    public void execute(@NotNull MaintenanceResult caller) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caller, "caller");
        String message = MaintenanceDialogResolver.decodeBase64(caller.getMaintenanceStatus().getMessage());
        if (message != null) {
            ConsumerKt.applyThen(message, this.afterMessageAction);
        }
        // Runs whether or not a message was delivered, so the handler also finishes when decoding
        // yields null.
        ActionListeners.finish(this);
    }
}
