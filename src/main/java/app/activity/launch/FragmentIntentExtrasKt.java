/*
 * Helpers for carrying a fragment's class and arguments through an Intent as an
 * IntentFragmentExtra. createFragmentExtra captures a fragment's runtime class and argument
 * bundle. fragmentExtraProperty reads and writes such an extra as a Parcelable through
 * IntentExtrasKt. The reified helpers instantiateFragment, showFragment and showFragmentDefaults
 * end in throwUndefinedForReified whenever they are called directly.
 */
package app.activity.launch;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.fragment.FragmentExtensions;

import com.dorrebex.android.toolkit.intents.IntentFragmentExtra;

import org.jetbrains.annotations.NotNull;

public final class FragmentIntentExtrasKt {
    // Reified stub: only usable when inlined from Kotlin.
    public static final <T extends Fragment> T instantiateFragment(FragmentManager manager, IntentFragmentExtra<T> extra) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extra, "extra");
        String fragmentClassName = extra.fragmentClass.getName();
        Bundle args = extra.fragmentArgs;
        // The bundle gets the fragment class's loader, so Parcelable arguments defined alongside
        // that class can be unmarshalled.
        if (args != null) {
            args.setClassLoader(extra.fragmentClass.getClassLoader());
            Unit unit = Unit.INSTANCE;
        } else {
            args = null;
        }
        FragmentExtensions.instantiateFragment(manager, fragmentClassName, args);
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public static final <F extends Fragment> IntentFragmentExtra<F> createFragmentExtra(@NotNull F fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The class comes from the instance, so a subclass instance records the subclass. The
        // bundle is the fragment's current arguments, which may be null.
        return new IntentFragmentExtra<>((Class<F>) fragment.getClass(), fragment.getArguments());
    }

    // Reified stub: only usable when inlined from Kotlin.
    public static final <T extends Fragment> void showFragment(FragmentActivity activity, Bundle savedInstanceState, @IdRes int container, kotlin.jvm.functions.Function0<IntentFragmentExtra<T>> fragment, String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Like the stubs, this never returns normally; the mask is not consulted.
     */
    public static void showFragmentDefaults(FragmentActivity fragmentActivity, Bundle savedInstanceState, int container, kotlin.jvm.functions.Function0 fragment, String tag, int mask, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public static final <F extends Fragment> kotlin.properties.ReadWriteProperty<Intent, IntentFragmentExtra<F>> fragmentExtraProperty(@NotNull String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // The extra is stored and read under key as a Parcelable of class IntentFragmentExtra; the
        // type parameter F is not checked at runtime.
        return IntentExtrasKt.parcelableExtraPropertyOfType(key, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IntentFragmentExtra.class));
    }
}
