/*
 * Fragment base that builds its FragmentComponents in onCreate and hands them to the subclass hook
 * configureLogic. It also routes dialog events to those components' dialog listener. The
 * components exist only after onCreate has run. Before that, getLogicDependencies throws, and
 * onDialogEvent fails because it reads them.
 */
package app.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import app.dialog2.DialogListener;

import eu.pelravex.android.dialog.DialogEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DependencyFragment extends BaseFragment implements DialogListener {
    /**
     * Null until onCreate. Reading it through getLogicDependencies gives an uninitialized-property
     * error rather than a null.
     */
    public FragmentComponents logicDependencies;

    public abstract void configureLogic(@Nullable Bundle bundle, @NotNull FragmentComponents fragmentComponents);

    public DependencyFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    public DependencyFragment() {
    }

    @NotNull
    public final FragmentComponents getLogicDependencies() {
        FragmentComponents fragmentComponents = this.logicDependencies;
        if (fragmentComponents != null) {
            return fragmentComponents;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logicDependencies");
        throw null;
    }

    public final void setLogicDependencies(@NotNull FragmentComponents fragmentComponents) {
        Intrinsics.checkNotNullParameter(fragmentComponents, "<set-?>");
        this.logicDependencies = fragmentComponents;
    }

    @Override // app.dialog2.DialogListener
    public void onDialogEvent(@NotNull DialogEvent dialogEvent, @NotNull androidx.fragment.app.DialogFragment dialogFragment) {
        Intrinsics.checkNotNullParameter(dialogEvent, "event");
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        getLogicDependencies().getDialogListener().onDialogEvent(dialogEvent, dialogFragment);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Built after super.onCreate and before configureLogic, so the hook always receives
        // components bound to this fragment. Each onCreate call replaces any earlier set.
        this.logicDependencies = new FragmentComponents(this);
        configureLogic(bundle, getLogicDependencies());
    }
}
