package app.permissions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.Pipe;
import app.binding.PipeBuilderKt;

import eu.pelravex.android.permissions.PermissionResult;

import org.jetbrains.annotations.NotNull;

/**
 * Extension functions and utilities for handling permission request results.
 */
public final class PermissionFlowKt {

/**
 * Forwards to dispatch with the same effect.
 */
public static void dispatchWithPayload(Function1 handler, Object payload) {
    dispatch(handler, payload);
}

/**
 * Converts a [PermissionRequestSource] into a pipe for handling a single permission.
 *
 * @return A pipe that emits a [PermissionResult].
 */

@NotNull
public static final Pipe<String, PermissionResult> toSinglePermissionFlow(@NotNull PermissionRequestSource source) {
    Intrinsics.checkNotNullParameter(source, "<this>");
    // Adapts the request pipe to take one permission string. PermissionStringMapper wraps that
    // string into a one-element list before launch.
    return PipeBuilderKt.mapInput(source.createRequest(), PermissionStringMapper.INSTANCE);
}

/**
 * Branches the flow depending on whether all permissions were granted or denied.
 *
 * @param ifGranted Invoked when all permissions are granted.
 * @param ifDenied  Invoked when any permission is denied.
 * @return A pipe that executes the respective callback based on the result.
 */
@NotNull
public static final <P> Pipe<P, PermissionResult> branchOnResult(
        @NotNull Pipe<P, PermissionResult> x,
        @NotNull 

                Function0<Unit> ifGranted,
        @NotNull 

                Function0<Unit> ifDenied) {
    Intrinsics.checkNotNullParameter(x, "<this>");
    Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
    Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");

    final class ResultCallback extends Lambda implements Function1 {
        public ResultCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onResult((PermissionResult) o);
            return Unit.INSTANCE;
        }

        /**
         * Only areAllGranted decides here. Any denial, temporary or permanent, takes ifDenied.
         * PermissionGate is the path that separates permanent denial.
         */
        public final void onResult(PermissionResult result) {
            (result.areAllGranted() ? ifGranted : ifDenied).invoke();
        }
    }
    // One handler per call, reused for every result the pipe emits.
    Function1 handler = new ResultCallback();
    // The consumer is added to x, and the returned pipe is whatever x.addConsumer returns.
    return x.addConsumer(given -> dispatch(handler, given));
}

/**
 * Branches the flow using simple [Action] callbacks for granted and denied outcomes.
 *
 * @param ifGranted Action executed when all permissions are granted.
 * @param ifDenied  Action executed when permissions are denied.
 * @return A pipe that triggers the appropriate action based on the result.
 */
@NotNull
public static final <P> Pipe<P, PermissionResult> branchWithActions(
        @NotNull Pipe<P, PermissionResult> x,
        @NotNull 

                Action ifGranted,
        @NotNull 

                Action ifDenied) {
    Intrinsics.checkNotNullParameter(x, "<this>");
    Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
    Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");

    // Adapts an Action to the zero-argument callback that branchOnResult expects.
    class DeniedRunner extends Lambda implements Function0 {
        public DeniedRunner() {
            super(0);
        }

        public final void runAction() {
            ConsumerKt.runNow(ifDenied);
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }
    }

    class GrantedRunner extends Lambda implements Function0 {
        public GrantedRunner() {
            super(0);
        }

        public final void runAction() {
            ConsumerKt.runNow(ifGranted);
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }
    }
    // Granted runner first, denied runner second, matching branchOnResult's parameter order.
    return branchOnResult(x,new GrantedRunner(),new DeniedRunner());
}

/**
 * Branches the flow using [Consumer] callbacks for granted and denied outcomes.
 *
 * @param ifGranted Consumer notified when permissions are granted.
 * @param ifDenied  Consumer notified when permissions are denied.
 * @return A pipe that notifies the corresponding consumer based on the result.
 */
@NotNull
public static final <P> Pipe<P, PermissionResult> branchWithCallbacks(
        @NotNull Pipe<P, PermissionResult> x,
        @NotNull 

                Consumer<Object> ifGranted,
        @NotNull 

                Consumer<Object> ifDenied) {
    Intrinsics.checkNotNullParameter(x, "<this>");
    Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
    Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");

    // Adapts a Consumer by pushing null into it. The PermissionResult itself is never
    // forwarded to the consumer.
    class DeniedPusher extends Lambda implements Function0 {
        public DeniedPusher() {
            super(0);
        }

        public final void runAction() {
            ifDenied.accept(null);
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }
    }

    class GrantedPusher extends Lambda implements Function0 {
        public GrantedPusher() {
            super(0);
        }

        public final void runAction() {
            ifGranted.accept(null);
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }
    }

    // Granted pusher first, denied pusher second, matching branchOnResult's parameter order.
    return branchOnResult(x,new GrantedPusher(), new DeniedPusher());
}

/**
 * The value must be the PermissionResult the pipe emits, because ResultCallback casts it.
 */
public static void dispatch(Function1 callback, Object value) {
    Intrinsics.checkNotNullParameter(callback, "$tmp0");
    callback.invoke(value);
}
}
