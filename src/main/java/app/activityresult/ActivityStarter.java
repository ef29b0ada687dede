/*
 * Starts activities for a result from an Activity, so the activity's own result handling receives
 * the outcome under the given request code.
 */
package app.activityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class ActivityStarter implements ActivityLauncher {
	public Activity activity;

	public ActivityStarter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void startActivityForResult2(Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public void startActivityForResultWithOptions(final Intent intent, final int requestCode,
		@Nullable final Bundle options) {
		// The options bundle goes straight to the platform call, which accepts a null bundle.
		activity.startActivityForResult(intent, requestCode, options);
	}
}
