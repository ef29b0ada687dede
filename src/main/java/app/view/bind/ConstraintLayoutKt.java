/*
 * Edits a ConstraintLayout's constraints in one batch. The current constraints are copied into a
 * fresh ConstraintSet, the block changes them, and the set is applied back to the layout.
 */
package app.view.bind;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConstraintLayoutKt {
    public static final void applyConstraints(@NotNull ConstraintLayout constraintLayout, @NotNull Function1<? super androidx.constraintlayout.widget.ConstraintSet, Unit> block) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        androidx.constraintlayout.widget.ConstraintSet constraints = new androidx.constraintlayout.widget.ConstraintSet();
        // Cloning first keeps every constraint the block does not touch; without it the block
        // would edit an empty set.
        constraints.clone(constraintLayout);
        block.invoke(constraints);
        constraints.applyTo(constraintLayout);
    }
}
