package app.intent;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Intents for messaging apps.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    /**
     * Opens the SMS app with the recipient and the text filled in; the user sends the message.
     */
    @NotNull
    public static Intent createSmsIntent(@NotNull String phoneNumber, @Nullable String text) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", text);
        return intent;
    }
}
