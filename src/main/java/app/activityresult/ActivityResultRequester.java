/*
 * Registers an optional callback under a tag, then starts an activity whose result is routed back
 * to that callback, optionally with launch options.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ActivityResultRequester extends RequestCodeRegistry {
	void launchForResult(@NonNull String tag, @NonNull Intent intent, @Nullable ResultCallback callback);

	void launchWithOptions(@NonNull String tag, @NonNull Intent intent,
		@Nullable ResultCallback callback, @Nullable Bundle options);
}
