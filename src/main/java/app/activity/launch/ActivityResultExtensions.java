/*
 * Reports whether an ActivityResult is a success by comparing its result code with
 * Activity.RESULT_OK.
 */
package app.activity.launch;

import android.app.Activity;
import androidx.activity.result.ActivityResult;

import org.jetbrains.annotations.NotNull;

public final class ActivityResultExtensions {
  public static final boolean isOk(@NotNull ActivityResult result) {
    // Cancellation and custom codes give false.
    return result.getResultCode() == Activity.RESULT_OK;
  }
}
