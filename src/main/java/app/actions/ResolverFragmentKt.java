/*
 * Attaches a helper fragment under a resolver's own fragment and runs an initializer when that
 * helper reports creation. The child fragment manager comes from the resolver's current fragment,
 * so getFragment must already return one. The helper is found or added under a tag built from the
 * tag prefix and a suffix, stored back on the resolver, and removed through a state subscription.
 * The returned function installs the initializer callback only when it is invoked.
 */
package app.actions;

import app.fragment.FragmentExtensions;
import app.lifecycle3.StateSubscriptions;
import app.action.Action2;
import app.text.EllipsizeUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ResolverFragmentKt {

    @NotNull
    public static final <ACTION extends Action2<RESULT>, RESULT, DEPENDENCIES, RESOLVER extends BaseSimpleActivity<ACTION, RESULT, DEPENDENCIES> & FragmentHolder> Function0<Unit> attachResolver(@NotNull RESOLVER resolver, @NotNull Function0<Unit> initializer) {
        Intrinsics.checkNotNullParameter(resolver, "<this>");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // This is read before setFragment below, so it is the fragment held before the helper
        // replaces it. A second call would therefore attach under the helper.
        FragmentManager fragmentManager = resolver.getFragment().getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");

        // The tag is built by EllipsizeUtils.appendSuffix rather than plain concatenation, so its
        // exact form depends on that helper.
        CreatedFragmentV2 resolverFragment = FragmentExtensions.findOrAddFragment(
                fragmentManager,
                EllipsizeUtils.appendSuffix(resolver.getTagPrefix(), ResolverFragmentKt.RESOLVER_SUFFIX),
                ResolverFragmentFactory.INSTANCE
        );
        ((FragmentHolder) resolver).setFragment(resolverFragment);

        StateSubscriptions.subscribe(resolver, new Function0<Unit>() {
            private void removeResolverFragment() {
                // Uses the same manager the helper was added to, so removal targets this helper
                // only.
                FragmentExtensions.removeFragmentNoCommit(fragmentManager, resolverFragment);
            }

            @Override
            public Unit invoke() {
                removeResolverFragment();
                return Unit.INSTANCE;
            }
        });

        return new Function0<Unit>() {
            private void registerInitializer() {
                // Each call wraps the same initializer in a new callback on the helper.
                resolverFragment.setOnCreated(new InitializerCallback(initializer));
            }

            @Override
            public Unit invoke() {
                registerInitializer();
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Passed to appendSuffix with the resolver's tag prefix to name the helper fragment.
     */
    private static final String RESOLVER_SUFFIX = "_ResolverFragment";

    /**
     * Adapts the no-argument initializer to the one-argument created callback. The fragment is
     * only null-checked and is otherwise ignored.
     */
    public static final class InitializerCallback extends Lambda implements Function1 {
        public final Function0<Unit> initializer;

        public InitializerCallback(Function0<Unit> initializer) {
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

    public static final class ResolverFragmentFactory extends Lambda implements Function0 {
        /**
         * Created eagerly when the class loads. invoke and create each return a new
         * CreatedFragmentV2.
         */
        public final static ResolverFragmentFactory INSTANCE = new ResolverFragmentFactory();

        public ResolverFragmentFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new CreatedFragmentV2();
        }

        @NotNull
        public final CreatedFragmentV2 create() {
            return new CreatedFragmentV2();
        }
    }
}
