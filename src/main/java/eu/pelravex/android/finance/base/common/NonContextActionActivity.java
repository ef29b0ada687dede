/*
 * Activity that runs one serializable action passed in its launch intent and then finishes with
 * that action's result. IntentFactory builds the launch intent with the action and a request code,
 * and onCreate reads them back. onPostCreate registers the callback with the inherited action
 * provider and executes the action, but only on first creation. When the callback fires, the
 * result is emitted to the application-wide provider tagged with the request code, and is also
 * returned as an OK activity result.
 */
package eu.pelravex.android.finance.base.common;

import app.action.Action2;
import app.action.ActionCallback;
import app.action8.ApplicationActionProvider;
import app.action8.ActionProviderHolder;
import app.activity.launch.IntentExtrasKt;
import app.di.ServiceLocator;
import app.result.IntentResults;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;

import eu.pelravex.android.finance.base.window.SimpleActivity;

import java.util.Objects;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Calls the action passed in the intent and finishes with its result.
 */
public class NonContextActionActivity extends SimpleActivity {
    /**
     * Holder for the static factory; the static createIntent below only delegates to it.
     */
    @NotNull
    public static final NonContextActionActivity.IntentFactory Companion = new NonContextActionActivity.IntentFactory((DefaultConstructorMarker) null);
    @NotNull
    public static final String REQUEST_CODE_KEY = "NonContextActionActivity.REQUEST_CODE_KEY";
    @NotNull
    public static final String ACTION_TO_CALL_KEY = "NonContextActionActivity.ACTION_TO_CALL";
    @NotNull
    public static final String ACTION_NON_CONTEXT = "ACTION_NON_CONTEXT_ACTIVITY";
    public Action2<Object> actionCaller;
    /**
     * Becomes an empty string when the launch intent has no request code, so emitted results do
     * not carry a null code.
     */
    public String requestCode;
    // Publishes the action result under the request code, then finishes with it
    @NotNull
    public final ActionCallback<Action2<Object>, Object> callback = (caller, result) -> {
        // One result goes to two places: listeners on the application provider match it by
        // requestCode, and whoever started this activity receives it as a result intent.
        getController().resultListeners.emit(new ApplicationActionProvider.ActionResult(requestCode, result));
        finishWithResult(IntentResults.toResultIntent(result));
    };

    public NonContextActionActivity() {
    }

    public NonContextActionActivity(@LayoutRes int layoutRes) {
        super(layoutRes);
    }

    @JvmStatic
    @NotNull
    public static final Intent createIntent(@NotNull Context context, @NotNull Action2<?> actionToCaller, @NotNull String requestCode) {
        return Companion.createIntent(context, actionToCaller, requestCode);
    }

    public final void finishWithResult(Intent data) {
        // The activity result is always OK; the outcome travels in the intent.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Looks the holder up in ServiceLocator on every call instead of caching it. In this class the
     * provider is used only to emit results, while execution goes through the inherited
     * getActionProvider.
     */
    public final ApplicationActionProvider getController() {
        return ((ActionProviderHolder) ServiceLocator.get(Reflection.getOrCreateKotlinClass(ActionProviderHolder.class))).getApplicationActionProvider();
    }

    public final void registerActionCaller(Bundle savedInstanceState) {
        // The callback is keyed by the action's concrete class and is set on every creation. The
        // action runs only when savedInstanceState is null, so a recreated activity re-attaches
        // without running the action a second time.
        getActionProvider().forAction(this.actionCaller.getClass()).setCallback(this.callback);
        if (savedInstanceState == null) {
            getActionProvider().execute(this.actionCaller);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the action extra is missing, requireNonNull throws, so the activity cannot start
        // without an action.
        this.actionCaller = (Action2<Object>) Objects.requireNonNull(IntentExtrasKt.getSerializableExtraOfType(this.getIntent(), "NonContextActionActivity.ACTION_TO_CALL", Reflection.getOrCreateKotlinClass(Action2.class)));
        String requestCodeExtra = this.getIntent().getStringExtra("NonContextActionActivity.REQUEST_CODE_KEY");
        if (requestCodeExtra == null) {
            requestCodeExtra = "";
        }

        this.requestCode = requestCodeExtra;
        this.setContentLayout((Integer) null);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has filled actionCaller, which registerActionCaller dereferences.
        this.registerActionCaller(savedInstanceState);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent createBaseIntent(Context context) {
            // NonContextActivity takes the same action: the component names this activity.
            Intent intent = new Intent("ACTION_NON_CONTEXT_ACTIVITY");
            intent.setPackage(context.getPackageName());
            // Setting an explicit class makes the intent resolve to this activity even if other
            // activities handle the same action.
            intent.setClass(context, NonContextActionActivity.class);
            return intent;
        }

        @JvmStatic
        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull Action2<?> actionToCaller, @NotNull String requestCode) {
            Intent intent = this.createBaseIntent(context);
            intent.putExtra("NonContextActionActivity.ACTION_TO_CALL", actionToCaller);
            intent.putExtra("NonContextActionActivity.REQUEST_CODE_KEY", requestCode);
            return intent;
        }

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
