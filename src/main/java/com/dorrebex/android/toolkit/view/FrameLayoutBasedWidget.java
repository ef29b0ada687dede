/*
 * Abstract FrameLayout that keeps its state in a QueuedSavedState filled and read by subclasses.
 * dispatchSaveInstanceState and dispatchRestoreInstanceState handle this view only, so children
 * are not saved or restored on their own and subclasses must cover them. Saving combines the
 * superclass state with saveQueuedState through ParcelableStateKt.saveState. Restoring gives
 * ParcelableStateKt.restoreState the state plus one callback for the superclass and one for
 * restoreQueuedState.
 */
package com.dorrebex.android.toolkit.view;

import app.view.bind.ParcelableStateKt;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.dorrebex.android.parcel.QueuedSavedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FrameLayoutBasedWidget extends FrameLayout {

    public FrameLayoutBasedWidget(@NotNull Context context) {
        super(context);
    }

    public FrameLayoutBasedWidget(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutBasedWidget(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FrameLayoutBasedWidget(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Values should be polled in the same order saveQueuedState offered them.
     */
    public abstract void restoreQueuedState(@NotNull QueuedSavedState queue);

    public abstract void saveQueuedState(@NotNull QueuedSavedState queue);

    @Override
    public void dispatchRestoreInstanceState(@Nullable SparseArray<Parcelable> container) {
        // Child views are not thawed, so state they saved elsewhere is ignored here.
        dispatchThawSelfOnly(container);
    }

    @Override
    public void dispatchSaveInstanceState(@Nullable SparseArray<Parcelable> container) {
        // Freezes only this view; children contribute nothing to the container.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    public void onRestoreInstanceState(@Nullable Parcelable state) {
        // FrameLayoutBasedWidget.super targets FrameLayout's implementation, so this callback does
        // not loop back into the override.
        final class SuperRestoreCallback extends Lambda implements Function1 {
            public SuperRestoreCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                accept((Parcelable) o);
                // The Unit.INSTANCE return satisfies Function1's return type.
                return Unit.INSTANCE;
            }

            public final void accept(@Nullable Parcelable state) {
                FrameLayoutBasedWidget.super.onRestoreInstanceState(state);
            }
        }

        // Hands the unpacked queue to the subclass's restoreQueuedState.
        final class RestoreQueuedCallback extends Lambda implements Function1 {
            public RestoreQueuedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                accept((QueuedSavedState) o);
                return Unit.INSTANCE;
            }

            public final void accept(@NotNull final QueuedSavedState queue) {
                restoreQueuedState(queue);
            }
        }

        ParcelableStateKt.restoreState(state, new SuperRestoreCallback(), new RestoreQueuedCallback());
    }

    @Override
    public @Nullable Parcelable onSaveInstanceState() {
        // Gives the subclass the queue so it can offer its values.
        final class SaveQueuedCallback extends Lambda implements Function1 {
            public SaveQueuedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                accept((QueuedSavedState) o);
                return Unit.INSTANCE;
            }

            public final void accept(@NotNull QueuedSavedState queue) {
                saveQueuedState(queue);
            }
        }

        // super.onSaveInstanceState runs before saveState receives its result together with the
        // callback.
        return ParcelableStateKt.saveState(super.onSaveInstanceState(), new SaveQueuedCallback());
    }
}
