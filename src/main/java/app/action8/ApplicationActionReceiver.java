/*
 * Bridges local broadcasts back into the inherited activity-result handling. Each instance
 * registers a receiver with LocalBroadcastManager under its own action name. Any broadcast sent
 * with that action has its request code, result code and result intent unpacked and passed to
 * handleActivityResult.
 */
package app.action8;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.activityresult.ActivityLauncher;
import app.fragments2.TargetFragmentLink;
import app.lifecycle4.StateRegistry;

import java.util.Date;

public class ApplicationActionReceiver extends TargetFragmentLink {
    public Application application;
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            // Missing code extras default to -1, and a missing result intent arrives as null.
            int resultCode = data.getIntExtra("ACTION_RESULT_CODE", -1);
            int requestCode = data.getIntExtra("ACTION_REQUEST_CODE", -1);
            Intent resultIntent = data.getParcelableExtra("ACTION_RESULT_INTENT");

            handleActivityResult(requestCode, resultCode, resultIntent);
        }
    };

    /**
     * Built once per instance from the creation time, so senders must get it through getActionName
     * to reach this receiver.
     */
    public String actionName = String.format("ApplicationActionWrapper-%s", new Date().toString());

    public ApplicationActionReceiver(Application application, ActivityLauncher launcher1, StateRegistry parentRegistry) {
        super(launcher1, parentRegistry);
        this.application = application;

        IntentFilter intentFilter = new IntentFilter(actionName);
        LocalBroadcastManager.getInstance(application).registerReceiver(actionReceiver, intentFilter);
    }

    public String getActionName() {
        return actionName;
    }
}
