/*
 * Contract for fragments that own a view binding, plus static helpers built on it. Implementations
 * store the binding through setBinding and expose it through currentBinding. requireBinding
 * delegates to BindingProvider's helper. bindAction queues an action on the view DSL, and the
 * action later runs with the binding through ViewBindingFragmentKt.withBinding. inflate builds the
 * binding reflectively.
 */
package app.fragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.lifecycle3.DestroyNotifierHolder;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BindingFragment<BINDING extends androidx.viewbinding.ViewBinding> extends DestroyNotifierHolder, BindingProvider<BINDING> {
    void setBinding(@Nullable BINDING binding);

    @NotNull
    BINDING inflateBinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot);

    void onBindingReady(@NotNull FragmentViewDsl fragmentViewDsl, @NotNull kotlin.jvm.functions.Function1<? super BINDING, Unit> action);

    @Override
    @Nullable
    BINDING currentBinding();

    final class ViewBindingsKt {
        @NotNull
        public static <BINDING extends androidx.viewbinding.ViewBinding> BINDING requireBinding(@NotNull BindingFragment<BINDING> bindingFragment) {
            // Fails inside BindingProvider's helper when currentBinding is null, so call it only
            // while a binding is stored.
            return BindingProvider.BindingAccessKt.requireBinding(bindingFragment);
        }

        /**
         * Nothing runs here: the action is only registered with addActionRunnable. It executes
         * whenever the DSL runs its registered runnables.
         */
        public static <BINDING extends androidx.viewbinding.ViewBinding> void bindAction(@NotNull BindingFragment<BINDING> bindingFragment, @NotNull FragmentViewDsl fragmentViewDsl, @NotNull final kotlin.jvm.functions.Function1<? super BINDING, Unit> action) {
            Intrinsics.checkNotNullParameter(fragmentViewDsl, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            // Runs the action with the fragment's binding once the view is ready
            final class BindingActionLambda extends Lambda implements kotlin.jvm.functions.Function0 {
                public BindingActionLambda() {
                    super(0);
                }

                public final void runWithBinding() {
                    ViewBindingFragmentKt.withBinding(bindingFragment, action);
                }

                @Override
                public Object invoke() {
                    runWithBinding();
                    return Unit.INSTANCE;
                }
            }
            fragmentViewDsl.addActionRunnable(new BindingActionLambda());
        }

        /**
         * Creation is delegated to
         * ViewBindingFragmentKt.createViewBindingFromDeclaredSuperclassType, and its checked
         * reflection exceptions reach the caller unchanged.
         */
        @NotNull
        public static <BINDING extends androidx.viewbinding.ViewBinding> BINDING inflate(@NotNull BindingFragment<BINDING> bindingFragment, @NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            return ViewBindingFragmentKt.createViewBindingFromDeclaredSuperclassType(bindingFragment, layoutInflater, viewGroup, attachToRoot);
        }
    }
}
