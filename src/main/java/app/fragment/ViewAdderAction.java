/*
 * Builds a view and hands it to a container callback each time it runs: the ViewFactory creates
 * the view with the DSL's context, then the ParentChildCallback receives the new view and the
 * container that the provider returns. FragmentViewDsl.addViewCreated submits it with a container
 * found by id.
 */
package app.fragment;

import app.view.bind.ParentChildCallback;
import app.view.bind.ViewFactory;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewAdderAction extends Lambda implements Function0 {
    public final ParentChildCallback $adder;
    public final ViewFactory<? extends View> $viewCreator;
    public final FragmentViewDsl $dsl;
    public final Function0<ViewGroup> $viewGroupProvider;

    public ViewAdderAction(ParentChildCallback adder, ViewFactory<? extends View> viewCreator, FragmentViewDsl dsl, Function0<? extends ViewGroup> viewGroupProvider) {
        super(0);
        this.$adder = adder;
        this.$viewCreator = viewCreator;
        this.$dsl = dsl;
        this.$viewGroupProvider = (Function0<ViewGroup>) viewGroupProvider;
    }

    public final void addViewTo() {
        // A new view is created on every run, so running the action twice hands two different
        // views to the callback.
        final View created = this.$viewCreator.createView(this.$dsl.context);
        // The container provider is called after the view is created, again on each run.
        this.$adder.onAttach(created, this.$viewGroupProvider.invoke());
    }

    @Override
    public Object invoke() {
        addViewTo();
        return Unit.INSTANCE;
    }
}
