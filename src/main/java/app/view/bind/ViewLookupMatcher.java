/*
 * FillerCreator that maps a parent View to a target through mapper, then asks creator for that
 * target's action. mappedViewMatcher and the mapToView family of ViewMatchers build it.
 */
package app.view.bind;

import app.binding.Consumer;

import android.view.View;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewLookupMatcher implements FillerCreator {

    public final Function1 mapper;
    public final FillerCreator creator;

    public ViewLookupMatcher(Function1 mapper, FillerCreator creator) {
        this.mapper = mapper;
        this.creator = creator;
    }

    @NotNull
    public final Consumer createForView(@Nullable View view) {
        Object mappedView;
        Consumer action;
        // A null view, a null mapped target or a null action from creator all yield
        // EmptyViewAction.INSTANCE. Callers therefore never receive null.
        if (view != null && (mappedView = this.mapper.invoke(view)) != null) {
            action = this.creator.createFiller(mappedView);
        } else {
            action = null;
        }
        return action == null ? EmptyViewAction.INSTANCE : action;
    }

    @Override
    public Consumer createFiller(Object view) {
        return createForView((View) view);
    }
}
