/*
 * Image view with a checked flag that adds state_checked to its drawable state, so state-based
 * drawables can show it. setChecked and toggle refresh the drawable state after each change. Saved
 * state is a QueuedSavedState holding the superclass state first and the checked boolean second,
 * and restore polls them in that same order.
 */
package com.dorrebex.android.toolkit.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorrebex.android.parcel.QueuedSavedState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckableImageView extends AppCompatImageView implements Checkable {

    /**
     * A single-attribute array merged into the drawable state while checked.
     */
    public static final @NotNull int[] CHECKED_STATE = new int[] {android.R.attr.state_checked};

    public boolean checked;

    public CheckableImageView(@NotNull Context context) {
        super(context);
    }

    public CheckableImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Triggers onCreateDrawableState, which reads the new checked value.
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public @Nullable int[] onCreateDrawableState(int extraSpace) {
        // When checked, the superclass reserves CHECKED_STATE.length extra slots for the merge;
        // for example, extraSpace 0 requests 1 spare slot.
        return checked
                ? mergeDrawableStates(super.onCreateDrawableState(extraSpace + CHECKED_STATE.length), CHECKED_STATE)
                : super.onCreateDrawableState(extraSpace);
    }

    @Override
    public void onRestoreInstanceState(@Nullable Parcelable state) {
        // Any other state goes to the superclass unchanged and the checked flag keeps its current
        // value.
        if (!(state instanceof QueuedSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        QueuedSavedState queuedState = (QueuedSavedState)state;
        // Polls must follow offer order: superclass state first, checked second.
        super.onRestoreInstanceState((Parcelable) queuedState.poll());
        // The later cast unboxes this value, so a null entry would throw NullPointerException.
        Object checked = queuedState.poll();
        // The field is set through setChecked, which also refreshes the drawable state.
        setChecked((boolean)checked);
    }

    @Override
    public @NotNull Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        QueuedSavedState queuedState = new QueuedSavedState();
        queuedState.offer(superState);
        queuedState.offer(checked);
        return queuedState;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();
}
