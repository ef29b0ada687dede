/*
 * Sets up a host FragmentActivity from its launching Intent. It either inflates the layout named
 * in the LAYOUT_TAG extra, or inflates its own layout and adds the fragment whose class name the
 * Intent carries. Each show variant passes a bit mask to showDefaults$default, which fills in the
 * default container, arguments or transaction callback and then calls showFragment.
 */
package app.fragments2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.FragmentExtensions;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import eu.pelravex.android.finance.banking_core_lib.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonActivityHelper {
    @NotNull
    public final FragmentActivity activity;
    @LayoutRes
    @Nullable
    public final Integer layoutRes;

    public CommonActivityHelper(@NotNull FragmentActivity appCompatActivity) {
        // Uses R.layout.common_activity as the layout.
        this(appCompatActivity, R.layout.common_activity);
    }

    /**
     * A null layoutRes means the helper sets no content view of its own before adding the
     * fragment.
     */
    public CommonActivityHelper(@NotNull FragmentActivity appCompatActivity, @LayoutRes @Nullable Integer layoutRes) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
        this.activity = appCompatActivity;
        this.layoutRes = layoutRes;
    }

    @JvmOverloads
    public final void show() {
        // Mask 7 sets bits 1, 2 and 4, so the container, the arguments and the callback all take
        // their defaults.
        showDefaults$default(this, 0, null, null, 7, null);
    }

    @JvmOverloads
    public final void showAt(@IdRes int containerId) {
        // Mask 6 sets bits 2 and 4: the given container is kept, and the arguments and callback
        // are defaulted.
        showDefaults$default(this, containerId, null, null, 6, null);
    }

    @JvmOverloads
    public final void showWithArguments(@IdRes int containerId, @NotNull Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        // Mask 4 defaults only the transaction callback.
        showDefaults$default(this, containerId, arguments, null, 4, null);
    }

    @JvmOverloads
    public final void showFragment(@IdRes int containerId, @NotNull Bundle arguments, @NotNull Function1<? super FragmentTransaction, Unit> onFragmentTransaction) {
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(onFragmentTransaction, "onFragmentTransaction");
        // Zero means no layout extra; a layout Intent takes precedence and no fragment is added.
        int layoutTag = activity.getIntent().getIntExtra(ActivityIntents.LAYOUT_TAG, 0);
        if (layoutTag != 0) {
            activity.setContentView(layoutTag);
        } else {
            Integer num = this.layoutRes;
            if (num != null) {
                // The content view is set first so the container named by containerId is part of
                // the activity layout when the fragment is added.
                activity.setContentView(num.intValue());
            }
            FragmentActivity fragmentActivity = activity;
            Intent intent = fragmentActivity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            String fragmentClassName = ActivityArgs.getFragmentClassName(intent);
            // Without a class name extra, only the layout is shown.
            if (fragmentClassName != null) {
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                FragmentExtensions.addFragmentByClassName(supportFragmentManager, containerId, fragmentClassName, arguments, ActivityIntents.FRAGMENT_CLASS_NAME, onFragmentTransaction);
            }
        }
    }

    // Bits in the mask mark which arguments fall back to their defaults.
    public static void showDefaults$default(CommonActivityHelper commonActivityHelper, int container, Bundle bundle, Function1 onFragmentTransaction, int mask, Object obj) {
        if ((mask & 1) != 0) {
            // The default container is R.id.form_container.
            container = R.id.form_container;
        }
        if ((mask & 2) != 0) {
            // The default arguments are the Intent's argument extra, or an empty Bundle when that
            // extra is absent.
            bundle = ActivityArgs.getArgumentsOrEmpty(commonActivityHelper.activity);
        }
        if ((mask & 4) != 0) {
            // The default callback leaves the transaction unchanged.
            onFragmentTransaction = NoOpAction.INSTANCE;
        }
        commonActivityHelper.showFragment(container, bundle, onFragmentTransaction);
    }
}
