/*
 * Wraps a ResultActionHost: the callback it is given lands in a shared reference, and each accept
 * passes the param with a freshly produced result to that callback. Cancelling, the registry and
 * the action provider come from the wrapped host.
 */
package app.operation3;

import app.action.ActionProvider2;
import app.action.ActionRegistry;
import app.binding.Consumer;

import com.dorrebex.android.restcommunication.ResultActionHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

/**
 * Answers each accepted param with the provided result through the shared callback; the rest goes to the host.
 */
public final class ResultProvidingOperation implements ResultActionHost {
    public final ResultActionHost host;
    /**
     * Holds the callback; because setCallback writes into this reference, anyone else holding it
     * sees the change.
     */
    public final Ref.ObjectRef action;
    public final Function0 result;

    public ResultProvidingOperation(ResultActionHost host, Ref.ObjectRef action, Function0 result) {
        this.host = host;
        this.action = action;
        this.result = result;
    }

    @Override
    public ResultActionHost setCallback(Function2 consumer) {
        // Replaces any earlier callback, since subscribe and addConsumer both end up here.
        this.action.element = consumer;
        return this;
    }

    @Override
    public ResultActionHost subscribe(Consumer consumer) {
        return setCallback(new ResultForwardCallback(consumer));
    }

    @Override
    @NotNull
    public ResultProvidingOperation addConsumer(@NotNull Consumer consumer) {
        subscribe(consumer);
        return this;
    }

    /**
     * A callback must be set first; result is invoked anew on every call.
     */
    @Override
    public void accept(Object param) {
        ((Function2) this.action.element).invoke(param, this.result.invoke());
    }

    @Override
    public void cancel() {
        this.host.cancel();
    }

    @Override
    @NotNull
    public ActionRegistry getRegistry() {
        return this.host.getRegistry();
    }

    @Override
    @NotNull
    public ActionProvider2 getActionProvider() {
        return this.host.getActionProvider();
    }
}
