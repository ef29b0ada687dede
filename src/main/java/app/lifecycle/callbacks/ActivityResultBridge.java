/*
 * Collects activity results and hands them on to a receiver bound later. returnResult wraps the
 * code and intent in an ActivityResult and appends it to an ObservableList. bindReturner observes
 * that list under a lifecycle owner and passes each stored result to the receiver as a code and
 * intent. Results that arrive before binding are delivered once the owner is active.
 */
package app.lifecycle.callbacks;

import app.activity.launch.ActivityResultReceiver;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityResultBridge implements ActivityResultReceiver {
    @NotNull
    public final ObservableList<ActivityResult> results = new ObservableList();

    public final void bindReturner(@NotNull LifecycleOwner owner, @NotNull ActivityResultReceiver returner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(returner, "returner");
        this.results.observe(owner, (Observer)(new Observer<ActivityResult>() {
            public final void onChanged(ActivityResult it) {
                dispatchResult(returner, it);
            }

            public final void dispatchResult(ActivityResultReceiver returner, ActivityResult it) {
                Intrinsics.checkNotNullParameter(returner, "$returner");
                Intrinsics.checkNotNullParameter(it, "it");
                returner.returnResult(it.getResultCode(), it.getData());
            }
        }));
    }

    /**
     * Call it on the main thread, because addItem ends in LiveData.setValue.
     */
    public void returnResult(int resultCode, @Nullable Intent data) {
        this.results.addItem(new ActivityResult(resultCode, data));
    }
}
