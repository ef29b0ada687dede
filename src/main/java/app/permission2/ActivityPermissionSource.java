/*
 * Adapts an Activity to PermissionSource: the activity is the context for the inherited permission
 * check, and requests go through ActivityCompat, so results return to the activity.
 */
package app.permission2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;

public class ActivityPermissionSource extends PermissionSource {
    public Activity activity;

    public ActivityPermissionSource(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
