/*
 * Wraps another FillerCreator. createFiller still asks the wrapped creator for an action and
 * checks that it is not null, so that creator's side effects and failures happen first. The call
 * then always ends in an exception and never returns an action.
 */
package app.view.bind;

import app.binding.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MappedViewMatcher<D, V> implements FillerCreator {

    public final FillerCreator creator;

    public MappedViewMatcher(FillerCreator creator) {
        this.creator = creator;
    }

    // Needs a reified type parameter, so it cannot run outside inlined code
    @Override
    @NotNull
    public final Consumer createFiller(Object view) {
        Intrinsics.checkNotNullExpressionValue(this.creator.createFiller(view), "createViewAction(...)");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
