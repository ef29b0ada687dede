/*
 * Shows dialogs without an activity by starting NonContextActivity with the dialog fragment, then
 * routes the dialog's events back over a local broadcast. Listeners are kept per tag. The receiver
 * registered in the constructor reads the tag from each DIALOG_FILTER broadcast and forwards the
 * DialogEvent to that tag's listener. AppContext must be initialised before a DialogController is
 * built.
 */
package app.action8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.DialogFragment;

import app.dialog2.DialogListener;
import app.dialog2.DialogsManager;
import app.util2.AppContext;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.base.common.NonContextActivity;

import java.util.HashMap;
import java.util.Map;

public class DialogController extends DialogsManager {

    public static final String DIALOG_FILTER_ACTION = "DIALOG_FILTER";

    public Map<String, DialogListener> dialogsByTag = new HashMap<>();

    public BroadcastReceiver dialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing tag extra or an unknown tag finds no listener, and the broadcast is
            // dropped.
            String tag = intent.getStringExtra("DIALOG_TAG");
            DialogEvent event = intent.getParcelableExtra("DIALOG_EVENT");
            DialogListener listener = dialogsByTag.get(tag);
            if (null != listener){
                // The listener gets a new, empty DialogFragment, not the fragment that was shown.
                listener.onDialogEvent(event, new DialogFragment());
            }
        }
    };

    public DialogController() {
        super(null, null);
        IntentFilter filter = new IntentFilter(DIALOG_FILTER_ACTION);

        // Local broadcasts stay within this process. showDialog passes the same action to the
        // activity, so its events arrive here.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AppContext.getInstance().getApplicationContext()).registerReceiver(dialogReceiver, filter);
    }

    @Override
    public void attachListener(String dialogTag, DialogListener listener) {
        // A later listener for the same tag replaces the earlier one.
        dialogsByTag.put(dialogTag, listener);
    }

    @Override
    public void showDialog(String dialogTag, DialogFragment fragmentManager, DialogListener listener) {
        Intent intent = NonContextActivity.createDialogIntent(AppContext.getInstance().getApplicationContext(), fragmentManager, dialogTag, DIALOG_FILTER_ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getInstance().getApplicationContext().startActivity(intent);
        // Stored after the start; events reach the listener only through dialogReceiver. A null
        // listener keeps the one already attached for the tag.
        dialogsByTag.put(dialogTag, listener != null ? listener : dialogsByTag.get(dialogTag));
    }
}
