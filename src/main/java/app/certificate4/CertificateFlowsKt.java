/*
 * Builds the interactive app-certificate sequence and a blocking counterpart. certificateFlow
 * wires three stages onto a dialog host. A job generates a key pair, its request bytes are
 * Base64-encoded and sent to the issuing action, and a second job verifies the returned
 * certificate against the root certificate with the generated keys. The keys pass between stages
 * through the host's store, keyed by the AsymmetricKeys class, and the issued response is saved in
 * a holder. Two default-argument bridges fill in omitted arguments, and verifyCertificate runs the
 * same steps synchronously, reporting the outcome as a boolean.
 */
package app.certificate4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.actions.ResultReceiverHost;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.ReadWriteValue;
import app.certificate2.AppCertificateStore;
import app.certificate2.CertificateStoreProvider;
import app.codec.Base64Kt;
import app.codec.Resolver;
import app.delegate.OperationRxKt;
import app.device.DeviceId;
import app.dialog5.DialogDsl;
import app.dialog5.MessageDialog;
import app.flow.Job;
import app.flow.JobFactory;
import app.flow.LauncherWrapper;
import app.lifecycle3.StoreHolder;
import app.operation3.OperationResultKt;
import app.security.keys.AsymmetricKeys;
import app.security.keys.KeyPairWrapper;
import app.security.keys.KeyStoreProvider;
import app.text.Messages;
import app.rootcertificate.RootCertificate;
import app.binding.MutableValue;

import androidx.annotation.StringRes;

import com.dorrebex.android.actions.impl.ActionFinished;
import com.dorrebex.android.restcommunication.OperationActionResult;
import com.dorrebex.android.restcommunication.ResultActionHost;
import com.dorrebex.android.restcommunication.results.OperationResultAction;
import com.dorrebex.android.toolkit.operations.Operation;

import eu.pelravex.android.dialog.DialogEvent;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CertificateFlowsKt {

    /**
     * These three public methods only forward to the matching runOn helpers with the same handler
     * and value.
     */
    public static void dispatchIssued(kotlin.jvm.functions.Function1 handler, Object value) {
        runOnCertificateIssued(handler, value);
    }

    public static void dispatchVerified(kotlin.jvm.functions.Function1 handler, Object value) {
        runOnCertificateVerified(handler, value);
    }

    public static void dispatchRequestCreated(kotlin.jvm.functions.Function1 handler, Object value) {
        runOnRequestCreated(handler, value);
    }

    /**
     * Stages are wired in reverse order of execution, because each stage's success handler
     * captures the stage after it. The failure dialog is built first, then verification, then
     * issuance, then the key-pair request.
     */
    @NotNull
    public static final <T extends DialogDsl & LauncherWrapper & StoreHolder & Resolver, C extends CertificateData2> Action certificateFlow(@NotNull T dialog,
            @NotNull CertificateSource component, @NotNull String certFailureMessage,
            @NotNull ResultActionHost<? super String, C> issueAppCertificate,
            @NotNull kotlin.jvm.functions.Function0<Unit> onSuccess, @NotNull kotlin.jvm.functions.Function0<Unit> onFailure, @NotNull ReadWriteValue<C> certResponseHolder,
            @NotNull AppCertificateStore certificatePreferences, @StringRes int positiveButtonRes) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(certFailureMessage, "certFailureMessage");
        Intrinsics.checkNotNullParameter(issueAppCertificate, "issueAppCertificate");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(certResponseHolder, "certResponseHolder");
        Intrinsics.checkNotNullParameter(certificatePreferences, "certificatePreferences");
        // Ignores its argument and always yields certFailureMessage as the dialog text.
        final class FailureMessage extends Lambda implements kotlin.jvm.functions.Function1 {
            public FailureMessage() {
                super(1);
            }

            public Object C(Object o) {
                return certFailureMessage;
            }

            @NotNull
            public final String invoke(@Nullable Object o) {
                return certFailureMessage;
            }
        }
        MessageDialog.Builder dialogBuilder = (MessageDialog.Builder) dialog.getDialogFactory().message(new FailureMessage());
        dialogBuilder.setPositiveButton(positiveButtonRes);
        // Every DialogEvent it receives leads to onFailure, whatever the event holds.
        final class FailureDialogHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            public FailureDialogHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((DialogEvent) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull DialogEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onFailure.invoke();
            }
        }
        FailureDialogHandler failureDialogHandler = new FailureDialogHandler();
        // failureDialog serves three cases: the error path of the request job, the error path of
        // the verify job, and the fallback when the keys are missing.
        DialogDsl.DialogHandle failureDialog = (DialogDsl.DialogHandle) DialogDsl.Events.Binder.bind((MessageDialog.Spec) dialogBuilder, failureDialogHandler);
        LauncherWrapper launcher = (LauncherWrapper) dialog;
        // Turns the (issued certificate, keys) pair into a CertificateVerificationTask that uses
        // the component's root certificate and the certificate store.
        final class VerifyTaskFactory extends Lambda<Callable<Unit>>
                implements kotlin.jvm.functions.Function1<kotlin.Pair<? extends CertificateData2, ? extends AsymmetricKeys>, Callable<Unit>> {
            public VerifyTaskFactory() {
                super(1);
            }

            @Override
            @NotNull
            public final Callable<Unit> invoke(@NotNull kotlin.Pair<? extends CertificateData2, ? extends AsymmetricKeys> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new CertificateVerificationTask(it.getFirst(), component.getRootCertificate(), certificatePreferences, it.getSecond());
            }
        }
        Job verifyJob = launcher.createJob(new VerifyTaskFactory());
        final class VerifiedHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            public VerifiedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Unit) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit unit) {
                onSuccess.invoke();
            }
        }
        kotlin.jvm.functions.Function1 verifiedHandler = new VerifiedHandler();
        Consumer verifiedConsumer = value -> runOnCertificateVerified(verifiedHandler, value);
        Operation.Builder verifyBuilder = (Operation.Builder) verifyJob;
        // A verification job that completes without error ends in onSuccess, and its errors open
        // the failure dialog.
        verifyBuilder.onSuccess(verifiedConsumer);
        verifyBuilder.onError(failureDialog);
        // Must be registered before IssuedHandler is built, because that handler launches this
        // operation.
        Job verifyOperation = launcher.register(verifyBuilder);
        final class IssuedHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            public IssuedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((C) (CertificateData2) o);
                return Unit.INSTANCE;
            }

            public final void invoke(C response) {
                // Reads the keys that RequestCreatedHandler stored; they go into the verification
                // task together with the response.
                AsymmetricKeys keys = (AsymmetricKeys) ((StoreHolder) dialog).getStore2().get(Reflection.getOrCreateKotlinClass(AsymmetricKeys.class));
                // Without stored keys verification cannot start, so the failure dialog is shown
                // and the response is not saved.
                if (keys == null) {
                    ConsumerKt.launch(failureDialog);
                    return;
                }
                // Saved before verification starts, so the holder keeps the response even if
                // verification later fails.
                certResponseHolder.setValue(response);
                ConsumerKt.launchWith(verifyOperation, new kotlin.Pair<>(response, keys));
            }
        }
        kotlin.jvm.functions.Function1 issuedHandler = new IssuedHandler();
        // Issuance results reach IssuedHandler through runOnCertificateIssued. The action returned
        // here is the consumer that RequestCreatedHandler feeds the encoded request into.
        ResultActionHost issueAction = OperationResultKt.onResult(issueAppCertificate, value -> { runOnCertificateIssued(issuedHandler, value); return Unit.INSTANCE; });
        final class IssueFailedHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            public IssueFailedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ActionFinished) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull ActionFinished<OperationResultAction<?>, OperationActionResult> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onFailure.invoke();
            }
        }
        // An issuance failure calls onFailure directly, without showing the failure dialog.
        OperationRxKt.onFailure(issueAction, new IssueFailedHandler());
        final class RequestTaskFactory extends Lambda<Callable<AsymmetricKeys>> implements kotlin.jvm.functions.Function1<Object, Callable<AsymmetricKeys>> {
            public RequestTaskFactory() {
                super(1);
            }

            @Override
            @NotNull
            public final Callable<AsymmetricKeys> invoke(@Nullable Object o) {
                // Ignores its input and builds a new CertificateRequestTask from the component's
                // key store provider and device id on each invocation.
                return new CertificateRequestTask(component.getCertificateRequest(), component.getUniqueDeviceId());
            }
        }
        Job requestJob = ((JobFactory) dialog).createJob(new RequestTaskFactory());
        final class RequestCreatedHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            public RequestCreatedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((AsymmetricKeys) o);
                return Unit.INSTANCE;
            }

            /**
             * The keys are put in the store before the request is sent, so IssuedHandler can find
             * them when the response arrives.
             */
            public final void invoke(AsymmetricKeys keys) {
                ((StoreHolder) dialog).getStore2().put(Reflection.getOrCreateKotlinClass(AsymmetricKeys.class), keys);
                Consumer requestConsumer = issueAction;
                // The bytes sent for issuance come from the generated keys' getKeyBytes().
                byte[] bs = keys.getKeyBytes();
                Intrinsics.checkNotNullExpressionValue(bs, "getRequest(...)");
                // 2 is the NO_WRAP flag
                requestConsumer.accept(Base64Kt.encodeBytesToText(bs, 2));
            }
        }
        kotlin.jvm.functions.Function1 requestCreatedHandler = new RequestCreatedHandler();
        Consumer requestCreatedConsumer = value -> runOnRequestCreated(requestCreatedHandler, value);
        Operation.Builder requestBuilder = (Operation.Builder) requestJob;
        requestBuilder.onSuccess(requestCreatedConsumer);
        requestBuilder.onError(failureDialog);
        // Only the request job is exposed; triggering this Action starts the chain, and every
        // later stage follows from success callbacks.
        return ConsumerKt.toAction(launcher.register(requestBuilder), null);
    }

    /**
     * Variant that looks up the CertificateSource from the host itself and reports a failure to
     * the host as a false result.
     */
    @NotNull
    public static final <T extends DialogDsl & LauncherWrapper & StoreHolder & ResultReceiverHost<Boolean> & Resolver, C extends CertificateData2> Action certificateFlowFromComponent(@NotNull final T dialog, @NotNull final String certFailureMessage, @NotNull final ResultActionHost<? super String, C> issueAppCertificate, @NotNull final kotlin.jvm.functions.Function0<Unit> onSuccess, @NotNull final ReadWriteValue<C> certResponseHolder) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Intrinsics.checkNotNullParameter(certFailureMessage, "certFailureMessage");
        Intrinsics.checkNotNullParameter(issueAppCertificate, "issueAppCertificate");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(certResponseHolder, "certResponseHolder");
        // A host that cannot resolve a CertificateSource fails at once with IllegalStateException,
        // before any Action is built.
        Object rawComponent = ((Resolver) dialog).resolve(Reflection.getOrCreateKotlinClass(CertificateSource.class));
        if (rawComponent == null) {
            throw new IllegalStateException(Messages.format("You need to provide component of type '", CertificateSource.class.getName(), "'"));
        } else {
            final CertificateSource component = (CertificateSource) rawComponent;
            // Serves as onFailure: it passes false to the host's onResult.
            final class ResetResult extends Lambda implements kotlin.jvm.functions.Function0 {
                public ResetResult() {
                    super(0);
                }

                public final void setFalse() {
                    ((ResultReceiverHost) dialog).onResult(false);
                }

                @Override
                public Object invoke() {
                    setFalse();
                    return Unit.INSTANCE;
                }
            }
            // Mask 192 is 0x40 plus 0x80. The certificate store is resolved from the host and the
            // button gets the default text, so the null store and the 0 button passed here are not
            // used. Bit 0x20 is clear, so certResponseHolder is used as given.
            return certificateFlowDefaults(dialog, component, certFailureMessage, issueAppCertificate, onSuccess, new ResetResult(), certResponseHolder, null, 0, 192, null);
        }
    }

    // Default-argument bridge: bit 0x20 creates the response holder, 0x40 resolves the preferences, 0x80 uses the default button text
    public static Action certificateFlowDefaults(DialogDsl dialog, CertificateSource component, String certFailureMessage,
            ResultActionHost issueAppCertificate, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, ReadWriteValue certResponseHolder,
            AppCertificateStore certificatePreferences, int positiveButtonRes, int mask, Object marker) {
        // Example: mask 0x60 (0x20 plus 0x40) yields a fresh MutableValue and a resolved store but
        // keeps positiveButtonRes.
        ReadWriteValue responseHolder = (mask & 0x20) != 0 ? new MutableValue() : certResponseHolder;
        AppCertificateStore preferences;
        // Resolving the store requires the host to supply a CertificateStoreProvider; otherwise
        // this throws IllegalStateException.
        if ((mask & 0x40) != 0) {
            Object storeProvider = ((Resolver) dialog).resolve(Reflection.getOrCreateKotlinClass(CertificateStoreProvider.class));
            if (storeProvider == null) {
                throw new IllegalStateException(Messages.format("You need to provide component of type '",
                        CertificateStoreProvider.class.getName(), "'"));
            }
            preferences = ((CertificateStoreProvider) storeProvider).getStore();
        } else {
            preferences = certificatePreferences;
        }
        // 17039370 is android.R.string.ok
        return certificateFlow((DialogDsl & LauncherWrapper & StoreHolder & Resolver) dialog, component, certFailureMessage,
                issueAppCertificate, onSuccess, onFailure, responseHolder, preferences,
                (mask & 0x80) != 0 ? 17039370 : positiveButtonRes);
    }

    // Default-argument bridge: bit 4 replaces onSuccess, bit 8 creates the response holder
    public static Action certificateFlowFromComponentDefaults(DialogDsl dialog, String certFailureMessage,
            ResultActionHost issueAppCertificate, kotlin.jvm.functions.Function0 onSuccess, ReadWriteValue certResponseHolder, int mask,
            Object marker) {
        // Default onSuccess: it passes true to the host's onResult.
        final class SetSuccessResult extends Lambda implements kotlin.jvm.functions.Function0 {
            public SetSuccessResult() {
                super(0);
            }

            public final void setTrue() {
                ((ResultReceiverHost) dialog).onResult(Boolean.TRUE);
            }

            @Override
            public Object invoke() {
                setTrue();
                return Unit.INSTANCE;
            }
        }
        // Example: mask 12 (4 plus 8) replaces both onSuccess and certResponseHolder, while mask 0
        // passes both through unchanged.
        return certificateFlowFromComponent((DialogDsl & LauncherWrapper & StoreHolder & ResultReceiverHost<Boolean> & Resolver) dialog,
                certFailureMessage, issueAppCertificate, (mask & 4) != 0 ? new SetSuccessResult() : onSuccess,
                (mask & 8) != 0 ? new MutableValue() : certResponseHolder);
    }

    /**
     * These three helpers null-check the handler and invoke it with the value; they are the bodies
     * of the lambdas that feed each stage's handler.
     */
    public static final void runOnCertificateVerified(kotlin.jvm.functions.Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    public static final void runOnCertificateIssued(kotlin.jvm.functions.Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    public static final void runOnRequestCreated(kotlin.jvm.functions.Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    /**
     * Blocking form of the flow: generate the key pair, send its encoded form to the service, then
     * verify the returned certificate. It returns true only when all three steps succeed.
     */
    public static final boolean verifyCertificate(@NotNull KeyStoreProvider certificateRequestGenerator, @NotNull RootCertificate rootCertificate,
            @NotNull DeviceId uniqueDeviceId, @NotNull AppCertificateStore certificatePreferences, @NotNull AppCertificateService issueAppCertificate) {
        Intrinsics.checkNotNullParameter(certificateRequestGenerator, "certificateRequestGenerator");
        Intrinsics.checkNotNullParameter(rootCertificate, "rootCertificate");
        Intrinsics.checkNotNullParameter(uniqueDeviceId, "uniqueDeviceId");
        Intrinsics.checkNotNullParameter(certificatePreferences, "certificatePreferences");
        Intrinsics.checkNotNullParameter(issueAppCertificate, "issueAppCertificate");
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            AsymmetricKeys keys;
            // Key generation runs on the calling thread, as does the network call below.
            AsymmetricKeys requestKeys = keys = new CertificateRequestTask(certificateRequestGenerator, uniqueDeviceId).call();
            // The bytes come from the wrapped key pair's getEncoded(). If requestKeys is not a
            // KeyPairWrapper, the ClassCastException is caught below and the result is false.
            byte[] bs = ((KeyPairWrapper) keys).keyPair.getEncoded();
            Intrinsics.checkNotNullExpressionValue(bs, "getRequest(...)");
            // execute() sends the request synchronously and blocks until a response arrives or an
            // exception is thrown.
            retrofit2.Response response = issueAppCertificate.issue(bs).execute();
            // Verification runs only for a successful HTTP status with a non-null body; any other
            // response gives false.
            if (response.raw().isSuccessful()) {
                CertificateData2 certificate = (CertificateData2) response.body();
                if (certificate != null) {
                    // true follows only if verify() completes without throwing; a thrown exception
                    // lands in the catch.
                    new CertificateVerificationTask(certificate, rootCertificate, certificatePreferences, requestKeys).verify();
                    return true;
                }
            }
            return false;
        } catch (Throwable e1) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            Object failure = ResultKt.createFailure(e1);
            return (Boolean) (failure instanceof kotlin.Result.Failure ? Boolean.FALSE : failure);
        }
    }
}
