package app.activity.launch;

import android.content.Intent;

import app.activityresult.ResultCallback;

import org.jetbrains.annotations.Nullable;

public abstract class ResultDispatcher implements ResultCallback {
  public abstract void onSuccess(@Nullable Intent data);

  public abstract void onFailure(@Nullable Intent data);

  @Override
  public void onResult(int resultCode, @Nullable Intent data) {
    // -1 is Activity.RESULT_OK; every other code, including cancellation, goes to onFailure.
    if (resultCode == -1) {
      this.onSuccess(data);
    } else {
      this.onFailure(data);
    }
  }
}
