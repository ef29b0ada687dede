/*
 * Forwards a CompoundButton's check changes to a SelectionSetter, paired with the value most
 * recently bound through apply. The constructor registers the binder as the button's listener. A
 * change that arrives while no value is bound is buffered in pendingState and replayed by the next
 * apply, so the setter never sees a null value.
 */
package app.view.bind;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckedBinder<T> extends NullableValueAction<T, CompoundButton> implements CompoundButton.OnCheckedChangeListener {
    // Check change that arrived before a value was bound.
    @Nullable
    public Boolean pendingState;
    @NotNull
    public final SelectionSetter<? super T> selectionSetter;
    @Nullable
    public T currentValue;

    public CheckedBinder(@Nullable CompoundButton compoundButton, @NotNull SelectionSetter<? super T> selectionSetter) {
        super(compoundButton);
        Intrinsics.checkNotNullParameter(selectionSetter, "selectionSetter");
        this.selectionSetter = selectionSetter;
        if (compoundButton != null) {
            compoundButton.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void apply(@NotNull CompoundButton compoundButton, T t) {
        Intrinsics.checkNotNullParameter(compoundButton, "content");
        // Stored first so that the replayed change below finds a value. If t is null, the pending
        // state simply stays buffered.
        this.currentValue = t;
        Boolean bool = this.pendingState;
        if (bool != null) {
            Intrinsics.checkNotNull(bool);
            onCheckedChanged(compoundButton, bool.booleanValue());
        }
    }

    @Override
    public void onCheckedChanged(@NotNull CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
        T t = this.currentValue;
        if (t != null) {
            // Cleared before forwarding, so a buffered change is replayed at most once.
            this.pendingState = null;
            this.selectionSetter.setSelection(t, isChecked);
            return;
        }
        this.pendingState = Boolean.valueOf(isChecked);
    }
}
