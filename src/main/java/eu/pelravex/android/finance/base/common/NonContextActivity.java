/*
 * Activity that runs one of three things given in its launch intent: a serializable action,
 * another intent launched for a result, or a dialog fragment rebuilt from its class and arguments.
 * The static factories pack each request together with a filter string; onCreate unpacks every
 * extra, and onPostCreate runs the first non-null of action, intent and dialog. Each mode has its
 * own callback. That callback builds a result intent whose action is the filter, adds the request
 * code, sends it as a local broadcast and also returns it as an OK activity result.
 * getResultIntent unwraps an action result from such an intent.
 */
package eu.pelravex.android.finance.base.common;

import app.action.Action2;
import app.action.ActionCallback;
import app.dialog2.DialogListener;
import app.result.IntentResults;
import app.activityresult.ResultCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.base.window.SimpleActivityWithWindowHelper;

/**
 * Runs an action, an intent or a dialog passed in the intent and reports the outcome
 * both as the activity result and as a local broadcast to the given filter.
 */
public class NonContextActivity extends SimpleActivityWithWindowHelper {
    /**
     * Becomes the action of every result intent, so local receivers registered for this filter get
     * the outcome.
     */
    public static final String FILTER_KEY = "FILTER";
    public static final String INTENT_TO_CALL_KEY = "INTENT_TO_CALL";
    public static final String ACTION_TO_CALL_KEY = "ACTION_TO_CALL";
    public static final String DIALOG_TO_CALL_KEY = "DIALOG_TO_CALL";
    /**
     * Set only by intentCallback; action and dialog results carry no result code.
     */
    public static final String ACTION_RESULT_CODE_KEY = "ACTION_RESULT_CODE";
    public static final String ACTION_BUNDLE_KEY = "ACTION_BUNDLE";
    public static final String ACTION_REQUEST_CODE_KEY = "ACTION_REQUEST_CODE";
    public static final String ACTION_RESULT_INTENT_KEY = "ACTION_RESULT_INTENT";
    public static final String DIALOG_TAG_KEY = "DIALOG_TAG";
    public static final String DIALOG_EVENT_KEY = "DIALOG_EVENT";
    public static final String DIALOG_ARGUMENTS_KEY = "DIALOG_ARGUMENTS";
    public static final String ACTION_NON_CONTEXT = "ACTION_NON_CONTEXT_ACTIVITY";
    public Intent intentToCall;
    public Action2<Object> actionToCall;
    public Class<androidx.fragment.app.DialogFragment> dialogClass;
    public Bundle dialogArguments;
    /**
     * Defaults to -1, which is the value action and dialog requests get, since their factories
     * never set it.
     */
    public int actionRequestCode;
    public String dialogTag;
    public Bundle actionBundle;
    public String filter;
    public ResultCallback intentCallback = new ResultCallback() {
        @Override
        public void onResult(int resultCode, Intent data) {
            // Forwards the launched activity's result code and data unchanged, under
            // ACTION_RESULT_CODE and ACTION_RESULT_INTENT.
            Intent resultIntent = new Intent(NonContextActivity.this.filter);
            resultIntent.putExtra("ACTION_REQUEST_CODE", NonContextActivity.this.actionRequestCode);
            resultIntent.putExtra("ACTION_RESULT_CODE", resultCode);
            resultIntent.putExtra("ACTION_RESULT_INTENT", data);
            LocalBroadcastManager.getInstance(NonContextActivity.this).sendBroadcast(resultIntent);
            NonContextActivity.this.finishWithResult(resultIntent);
        }
    };
    public ActionCallback<Action2<Object>, Object> actionCallback = new ActionCallback<Action2<Object>, Object>() {
        @Override
        public void onResult(Action2<Object> action, Object result) {
            Intent resultIntent = new Intent(NonContextActivity.this.filter);
            resultIntent.putExtra("ACTION_REQUEST_CODE", NonContextActivity.this.actionRequestCode);
            // The action's result is wrapped by IntentResults so that getResultIntent can unwrap
            // it on the receiving side.
            resultIntent.putExtra("ACTION_RESULT_INTENT", IntentResults.toResultIntent(result));
            LocalBroadcastManager.getInstance(NonContextActivity.this).sendBroadcast(resultIntent);
            NonContextActivity.this.finishWithResult(resultIntent);
        }
    };
    public DialogListener dialogCallback = new DialogListener() {
        @Override
        public void onDialogEvent(DialogEvent event, androidx.fragment.app.DialogFragment dialogFragment) {
            Intent resultIntent = new Intent(NonContextActivity.this.filter);
            resultIntent.putExtra("ACTION_REQUEST_CODE", NonContextActivity.this.actionRequestCode);
            resultIntent.putExtra("DIALOG_TAG", NonContextActivity.this.dialogTag);
            // The event travels as a Parcelable, so a subclass such as ButtonClickedEvent is
            // rebuilt through its own CREATOR with its own fields.
            resultIntent.putExtra("DIALOG_EVENT", event);
            NonContextActivity.this.finishWithResult(resultIntent);
            LocalBroadcastManager.getInstance(NonContextActivity.this).sendBroadcast(resultIntent);
        }
    };

    public NonContextActivity() {
    }

    public NonContextActivity(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Unlike the factory in NonContextActionActivity, this sets no component class, so the system
     * resolves the activity by action within this package.
     */
    public static Intent createBaseIntent(Context context) {
        Intent intent = new Intent("ACTION_NON_CONTEXT_ACTIVITY");
        intent.setPackage(context.getPackageName());
        return intent;
    }

    private void finishWithResult(Intent resultIntent) {
        this.setResult(RESULT_OK, resultIntent);
        this.finish();
    }

    @Nullable
    public static <T> T getResultIntent(@Nullable Intent result) {
        return result == null ? null : (T) IntentResults.getResult((Intent) result.getParcelableExtra("ACTION_RESULT_INTENT"));
    }

    public static Intent createActionIntent(Context context, Action2 action, String filter) {
        Intent intent = createBaseIntent(context);
        intent.putExtra("ACTION_TO_CALL", action);
        intent.putExtra("FILTER", filter);
        return intent;
    }

    public static Intent createIntentToCall(Context context, Intent intentToCall, int requestCode, @Nullable Bundle args, String filter) {
        Intent intent = createBaseIntent(context);
        intent.putExtra("INTENT_TO_CALL", intentToCall);
        intent.putExtra("ACTION_REQUEST_CODE", requestCode);
        intent.putExtra("ACTION_BUNDLE", args);
        intent.putExtra("FILTER", filter);
        return intent;
    }

    /**
     * Only the dialog's class and arguments travel; showDialog rebuilds the dialog by reflection.
     * Any state set outside its arguments is lost, and the class needs an accessible no-argument
     * constructor.
     */
    public static Intent createDialogIntent(Context context, androidx.fragment.app.DialogFragment dialog, String dialogTag, String filter) {
        Intent intent = createBaseIntent(context);
        intent.putExtra("DIALOG_TO_CALL", dialog.getClass());
        intent.putExtra("DIALOG_ARGUMENTS", dialog.getArguments());
        intent.putExtra("DIALOG_TAG", dialogTag);
        intent.putExtra("FILTER", filter);
        return intent;
    }

    private void registerActionCaller(Bundle savedInstanceState) {
        Class actionClass = this.actionToCall.getClass();
        // Same pattern as the other modes: the callback is attached on every creation, but the
        // work starts only on the first.
        this.getManager().getActionProvider().forAction(actionClass).setCallback(this.actionCallback);
        if (savedInstanceState == null) {
            this.getManager().getActionProvider().execute(this.actionToCall);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.intentToCall = (Intent) this.getIntent().getParcelableExtra("INTENT_TO_CALL");
        this.actionToCall = (Action2) this.getIntent().getSerializableExtra("ACTION_TO_CALL");
        // Extras are read again from the launch intent on every creation, including recreation;
        // absent ones leave null or -1.
        this.actionRequestCode = this.getIntent().getIntExtra("ACTION_REQUEST_CODE", -1);
        this.dialogClass = (Class) this.getIntent().getSerializableExtra("DIALOG_TO_CALL");
        this.dialogArguments = this.getIntent().getBundleExtra("DIALOG_ARGUMENTS");
        this.dialogTag = this.getIntent().getStringExtra("DIALOG_TAG");
        this.actionBundle = this.getIntent().getBundleExtra("ACTION_BUNDLE");
        this.filter = this.getIntent().getStringExtra("FILTER");
        this.setContentLayout((Integer) null);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only the first non-null of action, intent and dialog runs; the others are ignored even
        // if present.
        if (this.actionToCall != null) {
            this.registerActionCaller(savedInstanceState);
        } else if (this.intentToCall != null) {
            this.launchIntentCall(savedInstanceState);
        } else if (this.dialogClass != null) {
            this.showDialog(savedInstanceState);
        }

    }

    public void showDialog(Bundle savedInstanceState) {
        // The listener and the shown dialog both use the fixed key DIALOG_TAG; the caller's
        // dialogTag goes only into the result intent.
        this.getManager().getDialogManager().attachListener("DIALOG_TAG", this.dialogCallback);
        if (savedInstanceState == null) {
            try {
                androidx.fragment.app.DialogFragment dialog = this.dialogClass.newInstance();
                dialog.setArguments(this.dialogArguments);
                this.getManager().getDialogManager().showDialog("DIALOG_TAG", dialog, this.dialogCallback);
            } catch (Exception e) {
                // Reflection failures, such as a missing no-argument constructor, surface as
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
        }

    }

    public final void launchIntentCall(Bundle savedInstanceState) {
        // The callback is registered under INTENT_TO_CALL before launching, and the optional
        // actionBundle is passed along to launchWithOptions.
        this.getManager().getErrorHandler().register("INTENT_TO_CALL", this.intentCallback);
        if (savedInstanceState == null) {
            this.getManager().getErrorHandler().launchWithOptions("INTENT_TO_CALL", this.intentToCall, this.intentCallback, this.actionBundle);
        }

    }
}
