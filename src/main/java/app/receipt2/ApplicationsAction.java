/*
 * Launch contract that opens ApplicationsTabsFragment under the tag "APPLICATIONS". createIntent
 * takes the context from the action helper's manager and reads the parameter value and flags from
 * the current request. It builds the fragment arguments through ApplicationsTabsFragment.FACTORY
 * and marks the intent to show the sliding menu.
 */
package app.receipt2;

import kotlin.jvm.internal.Intrinsics;
import app.result.BaseFragmentResultContract;
import app.fragments2.ActivityIntents;
import app.invest.tabs.ApplicationsTabsFragment;
import app.window.ManagerHolder;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationsAction
    extends BaseFragmentResultContract<ApplicationsResolver, Void, ManagerHolder> {
    @NotNull
    public static final String TAG = "APPLICATIONS";
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    @NotNull
    public String getUniqueTag() {
        return TAG;
    }

    @Override
    @NotNull
    public Intent createIntent(@Nullable ApplicationsResolver applicationsResolver) {
        Context context = getActionHelper().getManager().getContext();
        ApplicationsTabsFragment.Factory factory = ApplicationsTabsFragment.FACTORY;
        // The request is read from caller, not from the method argument. caller must already hold
        // an ApplicationsResolver, or the cast fails.
        String value = this.caller.getParam().getValue();
        // A null parameter value fails here, with a message naming getActionParameter, before any
        // intent is built.
        Intrinsics.checkNotNullExpressionValue(value, "getActionParameter(...)");
        // Only the factory fragment's arguments travel in the intent, so the value and flags reach
        // the screen through them alone.
        Intent createFragmentIntentWithArgs = ActivityIntents.createFragmentIntentWithArgs(context, ApplicationsTabsFragment.class, factory.newInstance(value, this.caller.getFlags()).getArguments());
        createFragmentIntentWithArgs.putExtra("SLIDING_MENU_ENABLED", true);
        return createFragmentIntentWithArgs;
    }
}
