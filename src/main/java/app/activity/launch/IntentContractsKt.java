/*
 * Builds IntentFlow instances for common system actions by handing an input-to-Intent function to
 * an IntentBuilder: creating, opening or picking documents, app settings and store pages, dialing,
 * sharing and email. Most methods take per-input functions, so each launch can build a different
 * Intent from the value pushed into the flow. The constant variants wrap fixed values in functions
 * that ignore their input. The $default methods resolve omitted arguments from a bitmask before
 * calling the full method. The nested singleton lambdas either supply those defaults or, for
 * grantReadPermission, change an Intent that was already built.
 */
package app.activity.launch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.net.Uri;

import app.activity.launch.IntentBuilder.IntentFlow;
import app.codec.ContextHost;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntentContractsKt {
    /**
     * Both functions are called once per launch with the same input, so the MIME type and the
     * suggested title can depend on it; for example, an input could yield type text/csv and title
     * report.csv.
     */
    @NotNull
    public static final <T> IntentFlow<T> createDocument(@NotNull IntentBuilder builder, @NotNull final Function1<? super T, String> suggestedFileName, @NotNull final Function1<? super T, String> mimeType) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(suggestedFileName, "suggestedFileName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        return builder.buildIntent(new Function1<T, Intent>() {
            @Override
            @NotNull
            public final Intent invoke(T it) {
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                Function1<? super T, String> type = mimeType;
                Function1<? super T, String> title = suggestedFileName;
                // OPENABLE restricts the result to URIs that can be opened as a stream through
                // ContentResolver.
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType(type.invoke(it));
                intent.putExtra("android.intent.extra.TITLE", title.invoke(it));
                return intent;
            }
        });
    }

    /**
     * Shared body for getContent and openDocument, which check their arguments before calling;
     * only the action differs, and both add OPENABLE and take the MIME type from the input.
     */
    public static final <T> IntentFlow<T> openableIntent(IntentBuilder builder, final String action, final Function1<? super T, String> mimeType) {
        return builder.buildIntent(new Function1<T, Intent>() {
            @Override
            @NotNull
            public final Intent invoke(T it) {
                Intent intent = new Intent(action);
                Function1<? super T, String> type = mimeType;
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType(type.invoke(it));
                return intent;
            }
        });
    }

    @NotNull
    public static final <T> IntentFlow<T> getContent(@NotNull IntentBuilder builder, @NotNull Function1<? super T, String> mimeType) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        return openableIntent(builder, "android.intent.action.GET_CONTENT", mimeType);
    }

    @NotNull
    public static final <T> IntentFlow<T> openDocument(@NotNull IntentBuilder builder, @NotNull Function1<? super T, String> mimeType) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        return openableIntent(builder, "android.intent.action.OPEN_DOCUMENT", mimeType);
    }

    /**
     * Requires the builder to also be a ContextHost, because the settings URI needs the running
     * app's package name; the flow ignores its input.
     */
    @NotNull
    public static final <T extends IntentBuilder & ContextHost> IntentFlow<Object> openAppSettings(@NotNull final T host) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        return host.buildIntent(new Function1<Object, Intent>() {
            @Override
            @NotNull
            public final Intent invoke(@Nullable Object it) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts with the package scheme and a null fragment gives a URI of the
                // form package:<name>, which tells the details screen which app to show.
                intent.setData(
                    Uri.fromParts("package", ((ContextHost) host).getContext().getPackageName(), (String)null)
                );
                return intent;
            }
        });
    }

    /**
     * Registers the read-grant transform on the launcher and returns that same launcher, so the
     * call can sit in the middle of a builder chain.
     */
    @NotNull
    public static final <B extends ChainableLauncher<P>, P> B grantReadPermission(@NotNull B launcher) {
        Intrinsics.checkNotNullParameter(launcher, "<this>");
        launcher.transformIntent(GrantReadPermissionFunction.INSTANCE);
        return launcher;
    }

    /**
     * The flow's String input is passed straight to IntentFactory.dialIntent on each launch.
     */
    @NotNull
    public static final IntentFlow<String> dialPhone(@NotNull IntentBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        return builder.buildIntent(IntentFactory.INSTANCE::dialIntent);
    }

    /**
     * Each String pushed into the flow is handed to IntentFactory.createTextShareIntent to build
     * the Intent.
     */
    @NotNull
    public static final IntentFlow<String> sendText(@NotNull IntentBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        return builder.buildIntent(IntentFactory::createTextShareIntent);
    }

    /**
     * Both functions are evaluated per input, and their results are passed in order, image then
     * text, to IntentFactory.createImageShareIntent.
     */
    @NotNull
    public static final <T> IntentFlow<T> shareImageAndText(@NotNull IntentBuilder builder, @NotNull final Function1<? super T, ? extends Uri> image, @NotNull final Function1<? super T, String> text) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(text, "text");
        return builder.buildIntent(new Function1<T, Intent>() {
            @Override
            @NotNull
            public final Intent invoke(T it) {
                return IntentFactory.createImageShareIntent(image.invoke(it), text.invoke(it));
            }
        });
    }

    /**
     * Wraps the fixed image and text in functions that ignore their input, so any value pushed
     * into the flow shares the same content; the raw casts adapt those functions to
     * shareImageAndText's generic type.
     */
    @NotNull
    public static final IntentFlow<Object> shareConstantImage(@NotNull IntentBuilder builder, @NotNull final Uri image, @NotNull final String text) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(text, "text");
        return shareImageAndText(builder, (Function1)(new Function1<Object, Uri>() {
            @Override
            @NotNull
            public final Uri invoke(@Nullable Object it) {
                return image;
            }
        }), (Function1)(new Function1<Object, String>() {
            @Override
            @NotNull
            public final String invoke(@Nullable Object it) {
                return text;
            }
        }));
    }

    @NotNull
    public static final <T extends IntentBuilder & ContextHost> IntentFlow<Object> openAppStore(@NotNull T host, @NotNull final String packageName) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        return host.buildUriSupplier(new Function0<Uri>() {
            @Override
            @NotNull
            public final Uri invoke() {
                return Uri.parse("market://details?id=" + packageName);
            }
        });
    }

    /**
     * Unlike dialPhone, the number is fixed at creation and the flow's input is ignored; the same
     * IntentFactory.dialIntent builds the Intent.
     */
    @NotNull
    public static final IntentFlow<Object> callPhone(@NotNull IntentBuilder builder, @NotNull final String phoneNumber) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        return builder.buildIntentSupplier(new Function0<Intent>() {
            @Override
            @NotNull
            public final Intent invoke() {
                return IntentFactory.INSTANCE.dialIntent(phoneNumber);
            }
        });
    }

    /**
     * All three functions are called with the same input on each launch, in the order address,
     * subject, text.
     */
    @NotNull
    public static final <T> IntentFlow<T> sendEmail(@NotNull IntentBuilder builder, @NotNull final Function1<? super T, String> emailAddress, @NotNull final Function1<? super T, String> subject, @NotNull final Function1<? super T, String> text) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        return builder.buildIntent(new Function1<T, Intent>() {
            @Override
            @NotNull
            public final Intent invoke(T it) {
                return IntentFactory.createEmailIntent(emailAddress.invoke(it), subject.invoke(it), text.invoke(it));
            }
        });
    }

    /**
     * Fixed values, any of which may be null, are wrapped in functions that ignore their input and
     * are passed on to sendEmail.
     */
    @NotNull
    public static final IntentFlow<Object> sendEmailConstants(@NotNull IntentBuilder builder, @Nullable final String emailAddress, @Nullable final String subject, @Nullable final String text) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        return sendEmail(builder, (Function1)(new Function1<Object, String>() {
            @Override
            @Nullable
            public final String invoke(@Nullable Object it) {
                return emailAddress;
            }
        }), (Function1)(new Function1<Object, String>() {
            @Override
            @Nullable
            public final String invoke(@Nullable Object it) {
                return subject;
            }
        }), (Function1)(new Function1<Object, String>() {
            @Override
            @Nullable
            public final String invoke(@Nullable Object it) {
                return text;
            }
        }));
    }

    /**
     * Bits 1, 2 and 4 of mask mark the email address, subject and text as omitted, and each
     * omitted one becomes a function returning null. With mask 5, for example, address and text
     * get defaults while the given subject function is kept. marker is not read.
     */
    public static IntentFlow sendEmail$default(IntentBuilder builder, Function1 emailAddress, Function1 subject, Function1 text, int mask, Object marker) {
        if ((mask & 1) != 0) {
            emailAddress = NullEmailLambda.INSTANCE;
        }

        if ((mask & 2) != 0) {
            subject = NullSubjectLambda.INSTANCE;
        }

        if ((mask & 4) != 0) {
            text = NullTextLambda.INSTANCE;
        }

        return sendEmail(builder, emailAddress, subject, text);
    }

    /**
     * Uses the same bit layout as sendEmail$default, but omitted values become null strings
     * directly; with mask 6, only the email address is kept.
     */
    public static IntentFlow sendEmailConstants$default(IntentBuilder builder, String emailAddress, String subject, String text, int mask, Object marker) {
        if ((mask & 1) != 0) {
            emailAddress = (String)null;
        }

        if ((mask & 2) != 0) {
            subject = (String)null;
        }

        if ((mask & 4) != 0) {
            text = (String)null;
        }

        return sendEmailConstants(builder, emailAddress, subject, text);
    }

    /**
     * Bit 1 means packageName was omitted, so the application context's own package name is used;
     * this cast requires the builder to be a ContextHost.
     */
    public static IntentFlow openAppStore$default(IntentBuilder builder, String packageName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            packageName = ((ContextHost) builder).getContext().getApplicationContext().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        }

        return openAppStore((IntentBuilder & ContextHost) builder, packageName);
    }

    /**
     * Singleton default for an omitted email address that returns null for any input; the arity of
     * 1 passed to Lambda matches Function1.
     */
    public static final class NullEmailLambda extends Lambda<String> implements Function1<Object, String> {

        @NotNull
        public static final NullEmailLambda INSTANCE = new NullEmailLambda();

        public NullEmailLambda() {
            super(1);
        }

        @Override
        public @Nullable String invoke(@Nullable Object it) {
            return null;
        }
    }

    /**
     * Same as NullEmailLambda, used when the subject is omitted.
     */
    public static final class NullSubjectLambda extends Lambda<String> implements Function1<Object, String> {

        @NotNull
        public static final NullSubjectLambda INSTANCE = new NullSubjectLambda();

        public NullSubjectLambda() {
            super(1);
        }

        @Override
        public @Nullable String invoke(@Nullable Object it) {
            return null;
        }
    }

    /**
     * Same as NullEmailLambda, used when the text is omitted.
     */
    public static final class NullTextLambda extends Lambda<String> implements Function1<Object, String> {

        @NotNull
        public static final NullTextLambda INSTANCE = new NullTextLambda();

        public NullTextLambda() {
            super(1);
        }

        @Override
        public @Nullable String invoke(@Nullable Object it) {
            return null;
        }
    }

    /**
     * Arity-2 transform that receives the launch input and the built Intent; it ignores the input
     * and returns the very Intent it changed, because addFlags returns its receiver.
     */
    public static final class GrantReadPermissionFunction extends Lambda<Intent> implements Function2<Object, Intent, Intent> {

        @NotNull
        public static final GrantReadPermissionFunction INSTANCE = new GrantReadPermissionFunction();

        public GrantReadPermissionFunction() {
            super(2);
        }

        @Override
        public @NotNull Intent invoke(Object input, @NotNull Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            // The read grant lets the receiver read the intent's URIs.
            Intent flagged = intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intrinsics.checkNotNullExpressionValue(flagged, "addFlags(...)");
            return flagged;
        }
    }
}
