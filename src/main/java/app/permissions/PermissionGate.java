package app.permissions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.activity2.ActivityAccessor;
import app.binding.Pipe;

import eu.pelravex.android.permissions.PermissionResult;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for managing permission access and verifying permissions within an {@link android.app.Activity}.
 */
public interface PermissionGate extends ActivityAccessor {
    /**
     * Guards a permission request flow, executing one of the provided actions based on the outcome.
     *
     * @param pipe                 The {@link Pipe} that processes input and emits a {@link PermissionResult}.
     * @param ifGranted            Action to execute if permissions are granted.
     * @param ifDenied             Action to execute if permissions are denied but not permanently.
     * @param ifPermanentlyRevoked Action to execute if permissions are permanently revoked.
     * @param <P>                  The type of the input data passed to the pipe.
     * @return A new {@link Pipe} that emits the {@link PermissionResult} and executes the appropriate action based on the outcome.
     */
    @NotNull
    <P> Pipe<P, PermissionResult> guardWithPermission(
            @NotNull 

                    Pipe<P, PermissionResult> pipe,
            @NotNull 

                    Function0<Unit> ifGranted,
            @NotNull 

                    Function0<Unit> ifDenied,
            @NotNull 

                    Function0<Unit> ifPermanentlyRevoked);

    /**
     * Static helpers that attach three-way outcome handling to a permission pipe.
     */
    final class PermissionGateUtils {
        @NotNull
        public static <P> Pipe<P, PermissionResult> gatePermission(@NotNull PermissionGate gate,
                @NotNull 

                        Pipe<P, PermissionResult> pipe,
                @NotNull 

                        Function0<Unit> ifGranted,
                @NotNull 

                        Function0<Unit> ifDenied,
                @NotNull 

                        Function0<Unit> ifPermanentlyRevoked) {
            Intrinsics.checkNotNullParameter(pipe, "$receiver");
            Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
            Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");
            Intrinsics.checkNotNullParameter(ifPermanentlyRevoked, "ifPermanentlyRevoked");

            // Runs the outcome handler with the gate's activity once a result arrives
            final class OutcomeListener extends Lambda implements Function1 {
                public OutcomeListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onResult((PermissionResult) o);
                    return Unit.INSTANCE;
                }

                public final void onResult(PermissionResult result) {
                    // The callback choice waits until the gate supplies an Activity, which the
                    // permanent-denial check needs. The constructor order is granted, permanently
                    // revoked, then denied, which differs from this method's parameter order.
                    // Swapping the last two would invert those branches.
                    gate.withActivity(new PermissionOutcomeHandler(result, ifGranted, ifPermanentlyRevoked, ifDenied));
                }
            }
            // One handler is created per call and shared by every result the pipe emits.
            Function1 handler = new OutcomeListener();
            // The returned pipe is whatever addConsumer returns, with the handler added as one
            // more consumer.
            return pipe.addConsumer(given -> invoke(handler, given));
        }

        /**
         * Forwards to invoke with the same effect.
         */
        public static void invokeWithPayload(Function1 handler, Object payload) {
            invoke(handler, payload);
        }

        /**
         * The value must be a PermissionResult, because OutcomeListener casts it.
         */
        public static void invoke(Function1 callback, Object value) {
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
        }
    }
}
