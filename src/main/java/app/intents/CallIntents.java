package app.intents;

import android.content.Context;
import android.content.Intent;

import app.activity.launch.IntentFactory;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Intents for phone calls.
 */
public final class CallIntents {
    private CallIntents() {
    }

    /**
     * The call intent for the number, or null when no activity on the device can place calls.
     */
    @Nullable
    public static Intent createCallIntent(@NotNull Context context, @NotNull String phoneNumber) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intent intent = IntentFactory.callIntent(phoneNumber);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return null;
        }
        return intent;
    }
}
