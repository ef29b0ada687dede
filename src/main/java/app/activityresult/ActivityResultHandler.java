/*
 * Receives an activity result, identified by its request code.
 */
package app.activityresult;

import android.content.Intent;

import androidx.annotation.Nullable;

public interface ActivityResultHandler {
	void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
