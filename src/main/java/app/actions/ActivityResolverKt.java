/*
 * Attaches a helper fragment to a resolver's window and runs an initializer once that fragment
 * reports it was created. The resolver's window supplies a child fragment manager. A fragment is
 * found or added there under the resolver's tag prefix plus a fixed suffix, stored back on the
 * resolver, and scheduled for removal through a state subscription on the resolver. The returned
 * function only hooks the initializer onto the fragment's created callback when a caller invokes
 * it.
 */
package app.actions;

import app.fragment.FragmentExtensions;
import app.lifecycle3.StateSubscriptions;
import app.action.Action2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ActivityResolverKt {

    @NotNull
    public static final <ACTION extends Action2<RESULT>,RESULT,DEPENDENCIES,RESOLVER extends ErrorHandlingAction<ACTION, RESULT, DEPENDENCIES> &FragmentHolder> Function0<Unit> attachActivityResolver(@NotNull RESOLVER resolver, @NotNull Function0<Unit> initializer) {
        Intrinsics.checkNotNullParameter(resolver, "<this>");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        FragmentManager fragmentManager = resolver.getSimpleWindow().getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // The tag is the resolver's tag prefix joined directly to RESOLVER_SUFFIX, so a prefix
        // "Pay" gives the tag "Pay_ResolverFragment".
        CreatedFragment createdFragment = FragmentExtensions.findOrAddFragment(
                fragmentManager,
                resolver.getTagPrefix().concat(RESOLVER_SUFFIX),
                ActivityFragmentFactory.INSTANCE
        );
        ((FragmentHolder) resolver).setFragment(createdFragment);

        // The callback captures the same manager and fragment found above, so the removal targets
        // exactly this helper.
        StateSubscriptions.subscribe(resolver, new Function0<Unit>() {
            private void removeResolverFragment() {
                FragmentExtensions.removeFragmentNoCommit(fragmentManager, createdFragment);
            }

            @Override
            public Unit invoke() {
                removeResolverFragment();
                return Unit.INSTANCE;
            }
        });

        // Nothing is registered until this function is invoked, and each call installs a new
        // wrapper around the same initializer.
        return new Function0<Unit>() {
            private void registerInitializer() {
                createdFragment.setOnCreated(new ActivityInitCallback(initializer));
            }

            @Override
            public Unit invoke() {
                registerInitializer();
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Adapts the no-argument initializer to the one-argument created callback. The fragment
     * argument is only null-checked and is otherwise ignored.
     */
    public static final class ActivityInitCallback extends Lambda implements Function1 {
        public final Function0<Unit> initializer;

        public ActivityInitCallback(Function0<Unit> initializer) {
            super(1);
            this.initializer = initializer;
        }

        public final void onFragmentReady(@NotNull Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "it");
            initializer.invoke();
        }

        @Override
        public Object invoke(Object fragment) {
            onFragmentReady((Fragment) fragment);
            return Unit.INSTANCE;
        }
    }

    /**
     * A shared factory handed to the find-or-add helper. Both invoke and create build a fresh
     * CreatedFragment on every call.
     */
    public static final class ActivityFragmentFactory extends Lambda implements Function0 {
        public final static ActivityFragmentFactory INSTANCE;

        public ActivityFragmentFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new CreatedFragment();
        }

        @NotNull
        public final CreatedFragment create() {
            return new CreatedFragment();
        }

        static {
            INSTANCE = new ActivityFragmentFactory();
        }
    }

    /**
     * Appended to the resolver's tag prefix to form the helper fragment's tag.
     */
    private static final String RESOLVER_SUFFIX = "_ResolverFragment";
}
