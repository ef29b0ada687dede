/*
 * Lets subclasses supply screen logic through one hook, configureAndroidLogic, instead of handling
 * the launch themselves. DependencyFragment calls configureLogic from onCreate with freshly built
 * components. This override passes those components, as the screen dependencies, to
 * FragmentLogicKt.launchLogicWithCallback. It also passes a lambda that forwards each callback to
 * configureAndroidLogic.
 */
package app.fragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import app.ui.base.UiExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AndroidLogicFragment extends DependencyFragment {
    /**
     * Runs from the launched logic's onInitialized. The logic object is the UiExtensions receiver,
     * and the view DSL is the one it was initialized with.
     */
    public abstract void configureAndroidLogic(@NotNull UiExtensions uiExtensions, @NotNull FragmentViewDsl fragmentViewDsl);

    public AndroidLogicFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    public AndroidLogicFragment() {
    }

    @Override // app.fragment.DependencyFragment
    public void configureLogic(@Nullable Bundle bundle, @NotNull FragmentComponents fragmentComponents) {
        Intrinsics.checkNotNullParameter(fragmentComponents, "logicDependencies");
        // Forwards the launched logic to configureAndroidLogic
        final class ConfigureLogicLambda extends Lambda implements kotlin.jvm.functions.Function2 {
            public ConfigureLogicLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object uiExtensions, Object fragmentViewDsl) {
                // The casts hold because launchLogicWithCallback only calls this with the
                // BaseViewLogic and a FragmentViewDsl. Unit is returned because the function type
                // declares a Unit result.
                invoke((UiExtensions) uiExtensions, (FragmentViewDsl) fragmentViewDsl);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull UiExtensions uiExtensions, @NotNull FragmentViewDsl fragmentViewDsl) {
                Intrinsics.checkNotNullParameter(uiExtensions, "$this$configureAndroidLogic");
                Intrinsics.checkNotNullParameter(fragmentViewDsl, "it");
                AndroidLogicFragment.this.configureAndroidLogic(uiExtensions, fragmentViewDsl);
            }
        }
        FragmentLogicKt.launchLogicWithCallback(this, bundle, fragmentComponents, new ConfigureLogicLambda());
    }
}
