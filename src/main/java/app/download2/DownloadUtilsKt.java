/*
 * Wires a download flow onto a receiver. The returned Consumer<URL> stores each pushed URL in
 * saved state and feeds a create-document request named by fileName. When that request returns a
 * Uri, it goes to startConsumer, which combines onStart with a job from the receiver's JobFactory;
 * the job writes the download through DownloadToUriTask. onEnd is combined with both the job's
 * success and failure paths, and success continues to an intent flow for the content type. A
 * result without data, or the doOnIntent path, calls onCancel. downloadFileWithDefaults maps
 * onStart and onEnd to a busy token, the $default methods fill omitted arguments, and
 * buildFileName makes timestamped names.
 */
package app.download2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.activity.launch.IntentBuilder;
import app.activity.launch.IntentContractsKt;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.ReadWriteValue;
import app.codec.ContextExtensionsKt;
import app.codec.ContextHost;
import app.codec.FunctionsKt;
import app.flow.JobFactory;
import app.flow.Promise;
import app.lifecycle3.SavedValueExtensionsKt;
import app.lifecycle3.StateSaverRegistry;
import app.permissions.PermissionRequestSource;
import app.progress2.BusyTokenProvider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;


import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadUtilsKt {

    /**
     * The receiver must provide all five capabilities at once. Every argument is null-checked
     * before anything is built or registered, so a null argument fails without side effects.
     */
    @NotNull
    public static final <T extends PermissionRequestSource & JobFactory & IntentBuilder & ContextHost & StateSaverRegistry> Consumer<URL> downloadFile(@NotNull T receiver,
                                                                                                                                                    @NotNull Function3<? super OutputStream, ? super URL, ? super String, Unit> downloadAndWriteToFile,
                                                                                                                                                    @NotNull Function1<? super URL, String> fileName,
                                                                                                                                                    @NotNull Consumer<? super Exception> onFailure,
                                                                                                                                                    @NotNull Function0<Unit> onStart,
                                                                                                                                                    @NotNull Function0<Unit> onEnd,
                                                                                                                                                    @NotNull Function0<Unit> onCancel,
                                                                                                                                                    @NotNull String contentType) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(downloadAndWriteToFile, "downloadAndWriteToFile");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        // Each DownloadToUriTask keeps the application context rather than the receiver's, so a
        // running job does not hold the receiver's own context.
        Context appContext = receiver.getContext().getApplicationContext();
        IntentBuilder.IntentFlow intentFlow = receiver.buildUriFromString(contentType);

        // Read permission is granted on this flow before any job result is subscribed to it.
        IntentContractsKt.grantReadPermission(intentFlow);

        // The URL cell starts as null. It carries the URL from the moment one is pushed until the
        // job reads it.
        ReadWriteValue urlState = SavedValueExtensionsKt.savedStateOf(receiver, null);
        // The factory maps each picked document Uri to a fresh task. The URL is read at that
        // moment, not when downloadFile is called.
        Promise promise = ((app.flow.JobFactory) receiver).createJob(new Function1<Uri, Callable<Uri>>() {

            @Override
            @NotNull
            public final Callable<Uri> invoke(@NotNull Uri it) {
                Intrinsics.checkNotNullParameter(it, "it");

                Function3 writer = downloadAndWriteToFile;
                Object url = urlState.getValue();
                // Throws if no URL has been stored, for example if the job receives a Uri that
                // never passed through the returned consumer.
                Intrinsics.checkNotNull(url);
                return new DownloadToUriTask(writer, (URL) url, it, contentType, appContext);
            }
        });

        // onEnd is combined with both outcomes; only successful Uris continue to intentFlow.
        promise.subscribe(FunctionsKt.prependConsumer(onEnd, intentFlow));
        promise.onFailure(FunctionsKt.prependConsumer(onEnd, onFailure));

        // onStart is combined only with the job start, and that start happens only at the
        // pushValue below. A cancelled pick therefore never reaches onStart.
        Consumer startConsumer = FunctionsKt.prependConsumer(onStart, promise);
        // The document request receives fileName and a function that returns contentType for any
        // URL.
        Consumer resultConsumer = IntentContractsKt.createDocument(receiver, fileName, new Function1<URL, String>() {

            @Override
            @NotNull
            public final String invoke(@NotNull URL it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return contentType;
            }
        }).onIntentOk(new Function1() {

            @Override
            public Object invoke(Object intent) {
                this.handleResult((Intent) intent);
                return Unit.INSTANCE;
            }

            // An OK result with no Intent, or with no data, counts as a cancel: onCancel runs and
            // no job starts.
            public final void handleResult(@Nullable Intent it) {
                Uri data;
                if (it != null) {
                    data = it.getData();
                }  else {
                    data = null;
                }

                if (data == null) {
                    onCancel.invoke();
                    return;
                }

                // The picked Uri goes to startConsumer, which combines onStart with the job.
                ConsumerKt.pushValue(startConsumer, data);
            }
        }).doOnIntent(new Function1() {

            @Override
            public Object invoke(Object intent) {
                this.handleResult((Intent) intent);
                return Unit.INSTANCE;
            }

            // This handler ignores the intent and always reports a cancel.
            public final void handleResult(@Nullable Intent it) {
                onCancel.invoke();
            }
        });

        // Chaining urlState's setter with resultConsumer is what links a pushed URL to the later
        // job, which reads it back from urlState.
        return ConsumerKt.chain(
                ConsumerKt.setterSink(urlState),
                resultConsumer
        );
    }

    /**
     * Runs the same flow as downloadFile, with onStart acquiring the receiver's busy token and
     * onEnd releasing it. onStart is reached only after a Uri is picked, so a cancelled pick
     * acquires nothing and needs no release.
     */
    @NotNull
    public static final <T extends PermissionRequestSource & JobFactory & IntentBuilder & StateSaverRegistry & ContextHost & BusyTokenProvider> Consumer<URL> downloadFileWithDefaults(@NotNull T receiver,
                                                                                                                                                                                    @NotNull Function3<? super OutputStream, ? super URL, ? super String, Unit> downloadAndWriteToFile,
                                                                                                                                                                                    @NotNull Function1<? super URL, String> fileName,
                                                                                                                                                                                    @NotNull Consumer<? super Exception> onFailure,
                                                                                                                                                                                    @NotNull Function0<Unit> onCancel,
                                                                                                                                                                                    @NotNull String contentType) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(downloadAndWriteToFile, "downloadAndWriteToFile");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        Function0 onStart = new Function0() {

            @Override
            public Object invoke() {
                this.startBusy();
                return Unit.INSTANCE;
            }

            public final void startBusy() {
                ((BusyTokenProvider) receiver).getBusyToken().acquire();
            }
        };
        Function0 onEnd = new Function0() {

            @Override
            public Object invoke() {
                this.endBusy();
                return Unit.INSTANCE;
            }

            public final void endBusy() {
                ((BusyTokenProvider) receiver).getBusyToken().release();
            }
        };

        return downloadFile(receiver, downloadAndWriteToFile, fileName, onFailure, onStart, onEnd, onCancel, contentType);
    }

    // Applies the default onCancel and content type for the arguments flagged in the mask.
    public static Consumer downloadFile$default(PermissionRequestSource receiver, Function3 downloadAndWriteToFile,
                                                Function1 fileName, Consumer onFailure, Function0 onStart, Function0 onEnd,
                                                Function0 onCancel, String contentType, int mask, Object handler) {
        onCancel = (mask & 32) != 0 ? (Function0) NoOpCancelAction.INSTANCE : onCancel;
        contentType = (mask & 64) != 0 ? "*/*" : contentType;
        // Throws ClassCastException if the receiver does not implement every interface in the
        // intersection.
        return downloadFile((PermissionRequestSource & JobFactory & IntentBuilder & ContextHost & StateSaverRegistry) receiver,
                downloadAndWriteToFile, fileName, onFailure, onStart, onEnd, onCancel, contentType);
    }

    // Applies the default onCancel and content type for the arguments flagged in the mask.
    public static Consumer downloadFileWithDefaults$default(PermissionRequestSource receiver, Function3 downloadAndWriteToFile,
                                                            Function1 fileName, Consumer onFailure, Function0 onCancel, String contentType,
                                                            int mask, Object handler) {
        onCancel = (mask & 8) != 0 ? (Function0) NoOpStartAction.INSTANCE : onCancel;
        contentType = (mask & 16) != 0 ? "*/*" : contentType;
        // Here the receiver must also be a BusyTokenProvider, or this cast throws
        // ClassCastException.
        return downloadFileWithDefaults((PermissionRequestSource & JobFactory & IntentBuilder & StateSaverRegistry & ContextHost & BusyTokenProvider) receiver,
                downloadAndWriteToFile, fileName, onFailure, onCancel, contentType);
    }

    @NotNull
    public static final String fileNameForReceiver(@NotNull ContextHost receiver, @NotNull String fileType) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Context context = receiver.getContext();
        return buildFileName(context, fileType);
    }

    @NotNull
    public static final String buildFileName(@NotNull Context context, @NotNull String fileType) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        // Creates a new formatter on each call, since SimpleDateFormat keeps mutable state. The
        // default locale decides the digits, and the pattern puts a space and a colon into the
        // name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        CharSequence fileNamePrefix = ContextExtensionsKt.getAppLabel(context);
        // Precision is one minute, so two calls in the same minute with the same fileType yield
        // the same name.
        String timestamp = dateFormat.format(Calendar.getInstance().getTime());
        // fileType is appended after a dot it does not contain, so "pdf" gives
        // label_timestamp.pdf.
        return fileNamePrefix + "_" + timestamp + "." + fileType;
    }
}
