/*
 * Splits a result callback into success and failure by result code, and subclasses implement the
 * two branches. The data intent is passed through unchanged and may be null on either branch.
 */
package app.activity.launch;

import android.app.Activity;
import android.content.Intent;

import app.activityresult.ResultCallback;

import org.jetbrains.annotations.Nullable;

public abstract class ResultDispatcher implements ResultCallback {
  public abstract void onSuccess(@Nullable Intent data);

  public abstract void onFailure(@Nullable Intent data);

  @Override
  public void onResult(int resultCode, @Nullable Intent data) {
    // Every code other than RESULT_OK, including cancellation, goes to onFailure.
    if (resultCode == Activity.RESULT_OK) {
      // Only RESULT_OK (-1) reaches this branch.
      this.onSuccess(data);
    } else {
      this.onFailure(data);
    }
  }
}
