/*
 * Describes a lifecycle source that has a parent source. LifecycleDelegates holds static helpers
 * that an implementer can call to answer getCurrentEvent and getLifecycleBus by reading straight
 * from getParent(). Nothing is cached, so each call sees the parent's state at that moment.
 */
package app.lifecycle3;

import kotlin.jvm.internal.Intrinsics;

import app.events4.Observable2;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DelegatingLifecycleSource extends LifecycleSource {
    @NotNull
    LifecycleSource getParent();

    final class LifecycleDelegates {
        @Nullable
        public static LifecycleEvent currentEvent(@NotNull DelegatingLifecycleSource delegatingLifecycleSource) {
            return delegatingLifecycleSource.getParent().getCurrentEvent();
        }

        @NotNull
        public static Observable2<LifecycleEvent> lifecycleBus(@NotNull DelegatingLifecycleSource delegatingLifecycleSource) {
            Observable2<LifecycleEvent> lifecycleBus = delegatingLifecycleSource.getParent().getLifecycleBus();
            // Throws if the parent hands back a null bus, so the non-null return type holds.
            Intrinsics.checkNotNullExpressionValue(lifecycleBus, "getLifecycleBus(...)");
            return lifecycleBus;
        }
    }

    @Override
    @Nullable LifecycleEvent getCurrentEvent();

    @Override
    @NotNull Observable2<LifecycleEvent> getLifecycleBus();
}
