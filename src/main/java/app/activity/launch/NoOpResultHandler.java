/*
 * ResultCallback that ignores every result code and intent; its private constructor leaves
 * INSTANCE as its only instance.
 */
package app.activity.launch;

import android.content.Intent;

import app.activityresult.ResultCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpResultHandler implements ResultCallback {
    @NotNull
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    private NoOpResultHandler() {
    }

    @Override
    public void onResult(int resultCode, @Nullable Intent intent) {
    }
}
