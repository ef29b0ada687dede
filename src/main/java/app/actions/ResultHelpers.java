/*
 * Helpers that write results into a ResultReceiverHost, either right away or deferred as an Action
 * or a Consumer that writes when run. The values are TRUE, FALSE, null or a given value. Every
 * write ends in setResult on the host. asResolver builds an ActionResultHost that forwards
 * returnWith, scope, action caller and setResult to one object implementing three interfaces.
 * SubscriberAdapter and SubscriberWrapper use it as their delegate.
 */
package app.actions;

import app.binding.Action;
import app.binding.Consumer;
import app.action.Action2;
import app.action.ActionResultProvider;
import app.caller.ActionScope;
import app.scope.ActionScopeOwner;
import app.activity.launch.ChainableLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResultHelpers {
    /**
     * returnGiven, returnFalse, returnNull and returnTrue only call passValue, setFalse, setNull
     * and setTrue.
     */
    public static void returnGiven(ResultReceiverHost j, Object o) {
        passValue(j, o);
    }

    public static void returnFalse(ResultReceiverHost j) {
        setFalse(j);
    }

    public static void returnNull(ResultReceiverHost j) {
        setNull(j);
    }

    public static void returnTrue(ResultReceiverHost j) {
        setTrue(j);
    }

    @NotNull
    public static final <RESOLVER extends ResultReceiverHost<T> & ActionScopeOwner & ActionResultProvider<? extends Action2<T>>, T>
    ActionResultHost<T> asResolver(@NotNull RESOLVER b) {
        Intrinsics.checkNotNullParameter(b, "<this>");
        // The local class captures b, so each host it builds forwards every call to that one
        // object.
        final class DelegatingHost implements ActionResultHost<T>,
                ResultReceiverHost<T>, ActionScopeOwner {
            @Override
            @NotNull
            public <P> Consumer<P> returnWith(@NotNull ChainableLauncher<P> l, @NotNull Function0<? extends T> ifNull) {
                Intrinsics.checkNotNullParameter(l, "<this>");
                Intrinsics.checkNotNullParameter(ifNull, "ifNull");
                return b.returnWith(l, ifNull);
            }

            @Override
            public ActionScope getActionScope() {
                // The type bound of RESOLVER guarantees that b implements ActionScopeOwner, so
                // this cast holds for any argument the bound allows.
                return ((ActionScopeOwner) b).getActionScope();
            }

            @Override
            @NotNull
            public Action2<T> getActionCaller() {
                Object o = ((ActionResultProvider) b).getActionCaller();
                Intrinsics.checkNotNullExpressionValue(o, "getActionCaller(...)");
                // Unchecked cast, relying on the RESOLVER bound ActionResultProvider<? extends
                // ActionCaller<T>>.
                return (Action2<T>) o;
            }

            @Override
            public void setResult(T o) {
                b.setResult(o);
            }
        }
        return new DelegatingHost();
    }

    @NotNull
    public static final <R> Consumer<R> asResultFlow(@NotNull ResultReceiverHost<R> j) {
        Intrinsics.checkNotNullParameter(j, "<this>");
        // Nothing is written until accept runs. Each accepted value, null included, goes to
        // setResult.
        return given0 -> passValue(j, given0);
    }

    public static final void passValue(ResultReceiverHost $this_returnAsResult, Object o) {
        Intrinsics.checkNotNullParameter($this_returnAsResult, "$this_returnAsResult");
        $this_returnAsResult.setResult(o);
    }

    @NotNull
    public static final Action falseCallback(@NotNull ResultReceiverHost<Boolean> j) {
        Intrinsics.checkNotNullParameter(j, "<this>");
        // Creating the callback writes nothing. FALSE reaches the host only when run is called,
        // and again on every later run.
        return () -> setFalse(j);
    }

    public static final void setFalse(ResultReceiverHost $this_returnFail) {
        Intrinsics.checkNotNullParameter($this_returnFail, "$this_returnFail");
        $this_returnFail.setResult(Boolean.FALSE);
    }

    @NotNull
    public static final <T> Action nullCallback(@NotNull ResultReceiverHost<T> j) {
        Intrinsics.checkNotNullParameter(j, "<this>");
        // Works for any result type, since null is written whatever T is.
        return () -> setNull(j);
    }

    public static final void setNull(ResultReceiverHost $this_returnNull) {
        Intrinsics.checkNotNullParameter($this_returnNull, "$this_returnNull");
        // Because the parameter type is raw, null reaches setResult without any check against the
        // host's result type.
        $this_returnNull.setResult(null);
    }

    @NotNull
    public static final Action trueCallback(@NotNull ResultReceiverHost<Boolean> j) {
        Intrinsics.checkNotNullParameter(j, "<this>");
        return () -> setTrue(j);
    }

    public static final void setTrue(ResultReceiverHost $this_returnSuccess) {
        Intrinsics.checkNotNullParameter($this_returnSuccess, "$this_returnSuccess");
        $this_returnSuccess.setResult(Boolean.TRUE);
    }
}
