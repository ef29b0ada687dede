/*
 * Lets the result registry start an activity for a result under a request code, with or without an
 * options bundle.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public interface ActivityLauncher {
	void startActivityForResult2(Intent intent, int requestCode);

	void startActivityForResultWithOptions(Intent intent, int requestCode,
		@Nullable Bundle options);
}
