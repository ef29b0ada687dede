/*
 * Zero-argument function that creates a fragment when invoked. It calls the stored provider for an
 * IntentFragmentExtra, then instantiates that extra's class with its arguments through the
 * activity's support FragmentManager; invoke returns the new fragment.
 */
package app.activity.launch;

import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.fragment.FragmentExtensions;

import com.dorrebex.android.toolkit.intents.IntentFragmentExtra;

import org.jetbrains.annotations.NotNull;

public final class ShowFragmentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FragmentActivity activity;
    public final kotlin.jvm.functions.Function0 fragment;

    @NotNull
    public final Fragment createFragment() {
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // The provider runs on each invoke; a result that is not an IntentFragmentExtra makes this
        // cast throw ClassCastException.
        IntentFragmentExtra intentFragmentExtra = (IntentFragmentExtra) this.fragment.invoke();
        String fragmentClassName = intentFragmentExtra.fragmentClass.getName();
        Bundle it = intentFragmentExtra.fragmentArgs;
        if (it != null) {
            // The class loader is set so that Parcelable arguments defined alongside the fragment
            // class can be read when the bundle is unpacked.
            it.setClassLoader(intentFragmentExtra.fragmentClass.getClassLoader());
            Unit unit = Unit.INSTANCE;
        } else {
            it = null;
        }
        return FragmentExtensions.instantiateFragment(fragmentManager, fragmentClassName, it);
    }

    public ShowFragmentAction(FragmentActivity fragmentActivity, kotlin.jvm.functions.Function0 fragmentProvider) {
        super(0);
        this.activity = fragmentActivity;
        this.fragment = fragmentProvider;
    }

    @Override
    public Object invoke() {
        return createFragment();
    }
}
