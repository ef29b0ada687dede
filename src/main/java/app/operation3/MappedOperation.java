/*
 * Presents a ResultActionHost whose results reach callers through transform. setCallback and
 * subscribe wrap the given function in MappedActionCallback or MappedResultCallback, register that
 * wrapper on the wrapped host, and return this object for chaining. Registry, context, action
 * provider, cancel and accept all go to the wrapped host unchanged.
 */
package app.operation3;

import app.action.ActionContext;
import app.action.ActionProvider2;
import app.action.ActionRegistry;
import app.binding.Cancellable;
import app.binding.Consumer;

import app.action.ActionHost;
import com.dorrebex.android.restcommunication.ResultActionHost;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MappedOperation implements ResultActionHost, ActionHost, Consumer, Cancellable {
    /**
     * All four host fields hold the same host that was given to the constructor.
     */
    public final ResultActionHost host;
    public final Function1 transform;
    public final ResultActionHost consumer;
    public final ResultActionHost cancellable;
    public final ResultActionHost contextHost;

    public MappedOperation(ResultActionHost host, Function1 transform) {
        this.host = host;
        this.transform = transform;
        this.contextHost = host;
        this.consumer = host;
        this.cancellable = host;
    }

    @Override
    public ResultActionHost setCallback(Function2 action) {
        setMappedAction(action);
        return this;
    }

    @Override
    @NotNull
    public ActionRegistry getRegistry() {
        return this.contextHost.getRegistry();
    }

    @Override
    @NotNull
    public ActionContext getContext() {
        // The context comes from ActionHost.Defaults applied to the host, not from a context held
        // by this wrapper.
        return ActionHost.Defaults.getActionBinding(this.contextHost);
    }

    @Override
    @NotNull
    public MappedOperation addConsumer(@NotNull Consumer result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.host.subscribe(new MappedResultCallback(result, this.transform));
        return this;
    }

    @NotNull
    public MappedOperation setMappedAction(@NotNull Function2 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // With transform Integer::toString, an action set here receives "42" when the host reports
        // 42.
        this.host.setCallback(new MappedActionCallback(action, this.transform));
        return this;
    }

    @Override
    public void cancel() {
        this.cancellable.cancel();
    }

    @Override
    public void accept(Object result) {
        // accept forwards the value without transforming it, so the value must be of the host's
        // source result type.
        this.consumer.accept(result);
    }

    @Override
    @NotNull
    public ActionProvider2 getActionProvider() {
        return this.contextHost.getActionProvider();
    }

    @Override
    public ResultActionHost subscribe(Consumer callback) {
        addConsumer(callback);
        return this;
    }

}
