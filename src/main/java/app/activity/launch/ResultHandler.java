/*
 * Splits a ResultDispatcher outcome between two Consumers fixed at construction: onSuccess
 * forwards the response Intent to the ok handler and onFailure to the cancel handler. The Intent
 * is passed on as received and may be null, so both handlers must accept null.
 */
package app.activity.launch;

import app.binding.Consumer;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultHandler extends ResultDispatcher {

    @NotNull
    public final Consumer<? super Intent> okHandler;

    @NotNull
    public final Consumer<? super Intent> cancelHandler;

    public ResultHandler(@NotNull Consumer<? super Intent> onOk, @NotNull Consumer<? super Intent> onCancel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOk, "onOk");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        this.okHandler = onOk;
        this.cancelHandler = onCancel;
    }

    @Override
    public void onFailure(@Nullable Intent response) {
        this.cancelHandler.accept(response);
    }

    @Override
    public void onSuccess(@Nullable Intent response) {
        this.okHandler.accept(response);
    }
}
