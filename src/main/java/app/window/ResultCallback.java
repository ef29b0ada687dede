/*
 * Lets a window finish with a result code and an optional intent, or set the result code alone.
 */
package app.window;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public interface ResultCallback {
    void finishWithResult(int i, @Nullable Intent intent);

    void setResultCode(int i);
}
