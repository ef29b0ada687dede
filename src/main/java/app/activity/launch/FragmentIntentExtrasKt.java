package app.activity.launch;

import a.px.x1;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.fragment.FragmentExtensions;

import com.dorrebex.android.toolkit.intents.IntentFragmentExtra;

import org.jetbrains.annotations.NotNull;

/**
 * Helpers for carrying a fragment's class and arguments inside an Intent.
 */
public final class FragmentIntentExtrasKt {
    // Reified stub: only usable when inlined from Kotlin.
    public static final <T extends Fragment> T instantiateFragment(FragmentManager manager, IntentFragmentExtra<T> extra) {
        a.py.m0.p(manager, "<this>");
        a.py.m0.p(extra, "extra");
        String fragmentClassName = extra.fragmentClass.getName();
        Bundle args = extra.fragmentArgs;
        if (args != null) {
            // Using the fragment class's loader lets custom Parcelable arguments be unmarshalled
            // when read.
            args.setClassLoader(extra.fragmentClass.getClassLoader());
            x1 unit = x1.a;
        } else {
            args = null;
        }
        FragmentExtensions.instantiateFragment(manager, fragmentClassName, args);
        a.py.m0.P();
        throw null;
    }

    @NotNull
    public static final <F extends Fragment> IntentFragmentExtra<F> createFragmentExtra(@NotNull F fragment) {
        a.py.m0.p(fragment, "fragment");
        // Only the class and arguments travel, and the arguments may be null; other instance state
        // is not carried.
        return new IntentFragmentExtra<>(fragment.getClass(), fragment.getArguments());
    }

    // Reified stub: only usable when inlined from Kotlin.
    public static final <T extends Fragment> void showFragment(FragmentActivity activity, Bundle savedInstanceState, @IdRes int container, a.oy.a_2<IntentFragmentExtra<T>> fragment, String tag) {
        a.py.m0.p(activity, "<this>");
        a.py.m0.p(fragment, "fragment");
        a.py.m0.P();
        throw null;
    }

    /**
     * Like the stubs, this never returns normally; the mask i2 is not consulted.
     */
    public static void showFragmentDefaults(FragmentActivity fragmentActivity, Bundle bundle, int i, a.oy.a_2 function0, String str, int i2, Object obj) {
        a.py.m0.p(fragmentActivity, "<this>");
        a.py.m0.p(function0, "fragment");
        a.py.m0.P();
        throw null;
    }

    @NotNull
    public static final <F extends Fragment> a.vy.f<Intent, IntentFragmentExtra<F>> fragmentExtraProperty(@NotNull String key) {
        a.py.m0.p(key, "key");
        // The lookup is keyed on the raw IntentFragmentExtra class, so F is never checked on read.
        return IntentExtrasKt.parcelableExtraPropertyOfType(key, a.py.m1.d(IntentFragmentExtra.class));
    }
}
