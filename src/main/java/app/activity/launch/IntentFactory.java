/*
 * Builds Intents for dialing, calling, a phone-number send link, email and sharing; callers start
 * them. Both phone variants go through createPhoneIntent, which pairs an action with a tel: URI.
 * The email variants go through createEmailIntent via its $default bridge, whose bitmask marks
 * which trailing arguments were omitted and become null.
 */
package app.activity.launch;

import app.codec.TextKt;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntentFactory {
    @NotNull
    public static final IntentFactory INSTANCE = new IntentFactory();
    @NotNull
    public static final String MAILTO_PREFIX = "mailto:";

    private IntentFactory() {
    }

    @NotNull
    public final Intent dialIntent(@NotNull String phoneNumber) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // DIAL opens the dialer with the number filled in and, unlike CALL, needs no call
        // permission.
        return createPhoneIntent("android.intent.action.DIAL", phoneNumber);
    }

    @NotNull
    public final Intent whatsAppIntent(@NotNull String phoneNumber) throws UnsupportedEncodingException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // The number is URL-encoded as UTF-8 before it goes into the phone query parameter, so
        // characters such as + and spaces survive. For example, "+1 555" becomes phone=%2B1+555.
        return new Intent("android.intent.action.VIEW", Uri.parse("whatsapp://send?phone=" + URLEncoder.encode(phoneNumber, "utf-8")));
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Intent callIntent(@NotNull String phoneNumber) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Mask 1 marks the action as omitted, so the bridge substitutes the CALL action. For
        // example, "123" gives action CALL with data tel:123.
        return createPhoneIntent$default(null, phoneNumber, 1, null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Intent createPhoneIntent(@NotNull String intentAction, @NotNull String phoneNumber) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intentAction, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intent data = new Intent(intentAction).setData(Uri.parse("tel:" + phoneNumber));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "setData(...)");
        return data;
    }

    public static Intent createPhoneIntent$default(String intentAction, String phoneNumber, int mask, Object obj) {
        if ((mask & 1) != 0) {
            intentAction = "android.intent.action.CALL";
        }
        return createPhoneIntent(intentAction, phoneNumber);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Intent emptyEmailIntent() {
        // Mask 7 sets bits 1, 2 and 4, so address, subject and body are all null.
        return createEmailIntent$default(null, null, null, 7, null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Intent emailIntentTo(@Nullable String address) {
        // Mask 6 omits subject and body, keeping only the address.
        return createEmailIntent$default(address, null, null, 6, null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Intent emailIntentWithSubject(@Nullable String address, @Nullable String subject) {
        // Mask 4 omits only the body.
        return createEmailIntent$default(address, subject, null, 4, null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Intent createEmailIntent(@Nullable String address, @Nullable String subject, @Nullable String body) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        // SENDTO with a bare mailto: URI targets apps that handle mailto, while the recipient
        // travels in the EMAIL extra.
        intent.setData(Uri.parse(MAILTO_PREFIX));
        // The recipient array always has one element; a null address yields a single null entry
        // rather than an empty array.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{address});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        // A non-null body is converted by TextKt.toSpannedHtml before it is stored as the text
        // extra; a null body stays null.
        intent.putExtra("android.intent.extra.TEXT", body != null ? TextKt.toSpannedHtml(body) : null);
        return intent;
    }

    public static Intent createEmailIntent$default(String address, String subject, String body, int mask, Object obj) {
        if ((mask & 1) != 0) {
            address = null;
        }
        if ((mask & 2) != 0) {
            subject = null;
        }
        if ((mask & 4) != 0) {
            body = null;
        }
        return createEmailIntent(address, subject, body);
    }

    @JvmStatic
    @NotNull
    public static final Intent createImageShareIntent(@NotNull Uri imageUri, @NotNull String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUri, "image");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "text");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", title);
        intent.putExtra("android.intent.extra.STREAM", imageUri);
        intent.setType("image/*");
        // The URI is also placed in ClipData, so the read-permission flag below is granted for it
        // when the intent is started.
        intent.setClipData(ClipData.newRawUri("", imageUri));
        // setFlags replaces any flags set earlier.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    @JvmStatic
    @NotNull
    public static final Intent createTextShareIntent(@NotNull String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        return intent;
    }
}
