/*
 * Receives the result code and the optional data of a finished activity.
 */
package app.activityresult;

import android.content.Intent;

import androidx.annotation.Nullable;

public interface ResultCallback {
	void onResult(int resultCode, @Nullable Intent data);
}
