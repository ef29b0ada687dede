package app.crypto9;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;

import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Decorates requests/responses key validator with retrying the validation when it reports a missing server or app
 * key. The retry runs while holding the lock of the missing key, and the matching {@code resolve...CertificateSync}
 * function decides whether the missing key could be resolved; if it could not, the exception is rethrown.
 */
public final class ValidationRetryer implements Function2<CryptoQueryMode, CryptoQueryMode, Unit> {

    /**
     * Wrapped validator; it runs once directly and then again on every retry round.
     */
    @NotNull
    public final Function2<CryptoQueryMode, CryptoQueryMode, Unit> validator;

    @NotNull
    public final Function0<Boolean> serverCertificateSync;
    @NotNull
    public final Function0<Boolean> appCertificateSync;
    /**
     * One lock per key kind. Retries for the same missing key run one at a time, and a server-key
     * retry never waits on an app-key retry.
     */
    @NotNull
    public final ReentrantLock serverLock;
    @NotNull
    public final ReentrantLock appLock;

    public ValidationRetryer(
            @NotNull Function2<? super CryptoQueryMode, ? super CryptoQueryMode, Unit> validator,
            @NotNull Function0<Boolean> resolveServerCertificateSync,
            @NotNull Function0<Boolean> resolveAppCertificateSync
    ) {
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(resolveServerCertificateSync, "resolveServerCertificateSync");
        Intrinsics.checkNotNullParameter(resolveAppCertificateSync, "resolveAppCertificateSync");

        // The cast only narrows the declared wildcard type. This class always passes
        // CryptoQueryMode values.
        this.validator = (Function2<CryptoQueryMode, CryptoQueryMode, Unit>) validator;

        this.serverCertificateSync = resolveServerCertificateSync;
        this.appCertificateSync = resolveAppCertificateSync;

        this.serverLock = new ReentrantLock();
        this.appLock = new ReentrantLock();
    }

    @Override
    public Unit invoke(CryptoQueryMode requestMode, CryptoQueryMode responseMode) {
        validate(requestMode, responseMode);
        return kotlin.Unit.INSTANCE;
    }

    public void validate(@NotNull CryptoQueryMode requestMode, @NotNull CryptoQueryMode responseMode) {
        Intrinsics.checkNotNullParameter(requestMode, "p1");
        Intrinsics.checkNotNullParameter(responseMode, "p2");

        // A null appError marks the first round, so a first failure is always retried at least
        // once.
        validateWithError(requestMode, responseMode, null);

    }

    public final void validateWithError(
            @NotNull CryptoQueryMode requestMode,
            @NotNull CryptoQueryMode responseMode,
            @Nullable Exception appError
    ) {
        try {
            // the validator throws the checked key exceptions without declaring them
            if (false) {
                throw (MissingPublicKeyException) null;
            }
            if (false) {
                throw (MissingPrivateKeyException) null;
            }
            validator.invoke(requestMode, responseMode);
        } catch (MissingPublicKeyException e) {
            // A missing public key goes to the server lock and serverCertificateSync. A missing
            // private key goes to the app lock and appCertificateSync.
            validateWithRetry(requestMode, responseMode, appError, e, serverLock);
        } catch (MissingPrivateKeyException e) {
            validateWithRetry(requestMode, responseMode, appError, e, appLock);
        }
    }

    /**
     * Handles the exception caught during a retry. If the same key is still missing and
     * condition.invoke() returns true, nothing is scheduled and the caller decides what happens next.
     */
    private void scheduleRetry(
            @NotNull Exception exception,
            @NotNull kotlin.jvm.internal.Ref.ObjectRef<Function0<Unit>> retry,
            @NotNull CryptoQueryMode requestMode,
            @NotNull CryptoQueryMode responseMode,
            @Nullable Exception appError,
            @NotNull Exception exceptionCaught,
            @NotNull Function0<Boolean> condition,
            @NotNull ReentrantLock lock
    ) {
        //the same key is missing again: rethrow the current exception unless the condition resolved it
        //another key is missing: schedule a retry for that key
        if (exceptionCaught.getClass().equals(exception.getClass())) {
            if (!condition.invoke()) {
                throw sneakyThrow(exception);
            }
        } else {
            // Stored, not run here. The caller reads retry only after its finally block, so the
            // first key's lock is already released by then. The lambda takes the newly missing
            // key's lock.
            retry.element = () -> {
                validateWithRetry(requestMode, responseMode, appError, exceptionCaught, lock);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    private void validateWithRetry(
            @NotNull CryptoQueryMode requestMode,
            @NotNull CryptoQueryMode responseMode,
            @Nullable Exception appError,
            @NotNull Exception exception,
            @NotNull ReentrantLock lock
    ) {
        //run the validation again while holding the lock of the missing key
        kotlin.jvm.internal.Ref.ObjectRef<Function0<Unit>> retry = new kotlin.jvm.internal.Ref.ObjectRef<>();
        boolean passed = false;

        // Held only around the validator call, and released in finally even when scheduleRetry
        // rethrows.
        lock.lock();
        try {
            // the validator throws the checked key exceptions without declaring them
            if (false) {
                throw (MissingPublicKeyException) null;
            }
            if (false) {
                throw (MissingPrivateKeyException) null;
            }
            validator.invoke(requestMode, responseMode);
            passed = true;
        } catch (MissingPublicKeyException e) {
            scheduleRetry(
                    exception, retry, requestMode, responseMode, appError, e,
                    serverCertificateSync, serverLock
            );
        } catch (MissingPrivateKeyException e) {
            scheduleRetry(
                    exception, retry, requestMode, responseMode, appError, e,
                    appCertificateSync, appLock
            );
        } finally {
            lock.unlock();
        }

        //run the scheduled retry if there is one; otherwise rethrow or validate again
        Unit obrs = retry.element != null ? retry.element.invoke() : null;
        // Example: the public key is missing twice and serverCertificateSync.invoke() returns true both
        // times. Round one has a null appError, so validateWithError runs again with appError set
        // to that exception. Round two ends here with matching classes and rethrows. This branch
        // is skipped when the validator passed above.
        if (obrs == null && !passed) {
            //rethrow when the exception is of the same class as the previous one
            if (exception.getClass().equals(appError != null ? appError.getClass() : null)) {
                throw sneakyThrow(exception);
            } else {
                //try revalidate with the new exception
                validateWithError(requestMode, responseMode, exception);
            }
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so the cast goes unchecked and the
        // original exception propagates unchanged. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
