/*
 * Applies one view setup to every view in an array that a provider returns on each run;
 * FragmentViewDsl uses it with a click setup in setOnClickViews.
 */
package app.fragment;

import app.binding.Consumer;
import app.binding.ConsumerKt;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewsClickBinder extends Lambda implements Function0 {
    public final Consumer<View> $viewSetup;
    public final Function0<View[]> $viewsProvider;

    public ViewsClickBinder(Function0<View[]> viewsProvider, Consumer<View> viewSetup) {
        super(0);
        this.$viewsProvider = viewsProvider;
        this.$viewSetup = viewSetup;
    }

    public final void applyToViews() {
        // The array is fetched afresh on each run, so the views are found when the action runs.
        View[] viewArray = $viewsProvider.invoke();
        Consumer<View> consumer = $viewSetup;
        for (View view : viewArray) {
            // Null entries are skipped, and an empty array does nothing.
            if (view != null) {
                ConsumerKt.applyThen(view, consumer);
            }
        }
    }

    @Override
    public Object invoke() {
        applyToViews();
        return Unit.INSTANCE;
    }
}
