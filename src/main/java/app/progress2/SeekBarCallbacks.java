/*
 * Adapts SeekBar.OnSeekBarChangeListener to three replaceable Kotlin function fields, one per
 * listener event; each callback checks its SeekBar argument and forwards to the matching field.
 * The fields start as the shared no-op instances, so a listener with only some actions set still
 * handles every event. SeekBarKt.setChangeCallbacks fills one instance through its config block
 * before installing it as the listener.
 */
package app.progress2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import org.jetbrains.annotations.NotNull;

/**
 * Callback container for SeekBar change events.
 */

public final class SeekBarCallbacks implements SeekBar.OnSeekBarChangeListener {
    /**
     * Wildcard types let a function over a supertype of SeekBar, Integer or Boolean be stored.
     */
    @NotNull
    public Function3<? super SeekBar, ? super Integer, ? super Boolean, Unit> progressChangedAction = NoOpProgressChanged.INSTANCE;

    @NotNull
    public Function1<? super SeekBar, Unit> startTrackingAction = NoOpStartTracking.INSTANCE;

    @NotNull
    public Function1<? super SeekBar, Unit> stopTrackingAction = NoOpStopTracking.INSTANCE;

    @NotNull
    public final Function3<SeekBar, Integer, Boolean, Unit> getProgressChangedAction() {
        // The cast to concrete type arguments is erased at runtime, so it returns the stored
        // function as is.
        return (Function3<SeekBar, Integer, Boolean, Unit>) progressChangedAction;
    }

    @NotNull
    public final Function1<SeekBar, Unit> getStartTrackingAction() {
        return (Function1<SeekBar, Unit>) startTrackingAction;
    }

    @NotNull
    public final Function1<SeekBar, Unit> getStopTrackingAction() {
        return (Function1<SeekBar, Unit>) stopTrackingAction;
    }

    public final void setProgressChangedAction(@NotNull Function3<? super SeekBar, ? super Integer, ? super Boolean, Unit> action) {
        // Null actions are rejected, which keeps every event paired with a function to call.
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.progressChangedAction = action;
    }

    public final void setStartTrackingAction(@NotNull Function1<? super SeekBar, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.startTrackingAction = action;
    }

    public final void setStopTrackingAction(@NotNull Function1<? super SeekBar, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.stopTrackingAction = action;
    }

    @Override
    public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // progress and fromUser are boxed to Integer and Boolean before the stored function
        // receives them.
        progressChangedAction.invoke(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(@NotNull SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        startTrackingAction.invoke(seekBar);
    }

    @Override
    public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        stopTrackingAction.invoke(seekBar);
    }

}
