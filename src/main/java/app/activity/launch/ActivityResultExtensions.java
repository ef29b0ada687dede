package app.activity.launch;

import androidx.activity.result.ActivityResult;

import org.jetbrains.annotations.NotNull;

public final class ActivityResultExtensions {
  public static final boolean isOk(@NotNull ActivityResult result) {
    // -1 is Activity.RESULT_OK; cancellation and custom codes give false.
    return result.getResultCode() == -1;
  }
}
