/*
 * ItemTouchHelper callback that lets an item be swiped when a per-holder test agrees, hands the
 * swiped holder to an action, and never reorders items.
 */
package app.adapter2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    @NotNull
    public final Function1<RecyclerView.ViewHolder, Boolean> shouldBeSwipe;
    @NotNull
    public final Function1<RecyclerView.ViewHolder, Unit> onSwipedAction;

    public SwipeCallback(@NotNull Function1<? super RecyclerView.ViewHolder, Boolean> shouldBeSwipe,
                         @NotNull Function1<? super RecyclerView.ViewHolder, Unit> onSipedAction) {
        // Both default directions are zero, but getMovementFlags is overridden, so these values do
        // not decide movement.
        super(0, 0);
        this.shouldBeSwipe = (Function1) shouldBeSwipe;
        this.onSwipedAction = (Function1) onSipedAction;
    }

    @Override
    public boolean onMove(@NotNull RecyclerView recyclerView,
                          @NotNull RecyclerView.ViewHolder viewHolder,
                          @NotNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The direction is ignored, so every swipe runs the same action.
        this.onSwipedAction.invoke(viewHolder);
    }

    @Override
    public int getMovementFlags(@NotNull RecyclerView recyclerView,
                                @NotNull RecyclerView.ViewHolder viewHolder) {
        // The test is asked for each holder, so it can allow swiping on some rows and not on
        // others; zero flags leave a holder fixed.
        return this.shouldBeSwipe.invoke(viewHolder).booleanValue() ? SwipeFlags.swipeFlags : SwipeFlags.noSwipeFlags;
    }

}
