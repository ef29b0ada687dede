package app.permissions;

import a.oy.a_2;
import a.oy.l;
import a.px.x1;
import a.py.m0;
import a.py.o0;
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

                    a_2<x1> ifGranted,
            @NotNull 

                    a_2<x1> ifDenied,
            @NotNull 

                    a_2<x1> ifPermanentlyRevoked);

    /**
     * Static helpers that attach three-way outcome handling to a permission pipe.
     */
    final class PermissionGateUtils {
        @NotNull
        public static <P> Pipe<P, PermissionResult> gatePermission(@NotNull PermissionGate gate,
                @NotNull 

                        Pipe<P, PermissionResult> pipe,
                @NotNull 

                        a_2<x1> ifGranted,
                @NotNull 

                        a_2<x1> ifDenied,
                @NotNull 

                        a_2<x1> ifPermanentlyRevoked) {
            m0.p(pipe, "$receiver");
            m0.p(ifGranted, "ifGranted");
            m0.p(ifDenied, "ifDenied");
            m0.p(ifPermanentlyRevoked, "ifPermanentlyRevoked");

            // Runs the outcome handler with the gate's activity once a result arrives
            final class OutcomeListener extends o0 implements l {
                public OutcomeListener() {
                    super(1);
                }

                @Override
                public Object C(Object o) {
                    onResult((PermissionResult) o);
                    return x1.a;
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
            l handler = new OutcomeListener();
            // The returned pipe is whatever addConsumer returns, with the handler added as one
            // more consumer.
            return pipe.addConsumer(given -> invoke(handler, given));
        }

        /**
         * Forwards to invoke with the same effect.
         */
        public static void invokeWithPayload(l handler, Object payload) {
            invoke(handler, payload);
        }

        /**
         * The value must be a PermissionResult, because OutcomeListener casts it.
         */
        public static void invoke(l tmp0, Object value) {
            m0.p(tmp0, "$tmp0");
            tmp0.C(value);
        }
    }
}
