/*
 * Associates string keys with result callbacks and with the integer request codes used to launch
 * activities.
 */
package app.activityresult;

import androidx.annotation.NonNull;

public interface RequestCodeRegistry {
	void register(@NonNull String key, @NonNull ResultCallback dispatcher);

	void unregister(@NonNull String key);

	int getRequestCode(@NonNull String key);
}
