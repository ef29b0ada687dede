/*
 * Adapts a setup function to a BaseLogicFragment: configure calls setup with this object, then
 * submits to the given ActionSink a task that calls pushNull on the returned consumer. Component
 * lookup, result binding, the action provider and results all forward to a resolver built from the
 * factory.
 */
package app.logic;

import app.action.Action2;
import app.action.ActionProvider2;
import app.actions.ActionResultHost;
import app.actions.ResultHelpers;
import app.binding.ActionSink;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.activity.launch.ChainableLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SetupInitializer extends BaseLogicFragment<ActionSink> implements StateBridge, ActionResultHost {
    public final Function1 setup;
    public final ActionResultHost resultHost;

    public SetupInitializer(@NotNull SetupFactory factory, @NotNull Function1 setup) {
        super();
        this.setup = setup;
        // Built once from the factory passed in; every delegating method below goes through it.
        resultHost = ResultHelpers.asResolver(factory);
    }

    @Override
    public Action2 getComponent() {
        return (Action2) resultHost.getComponent();
    }

    @Override
    public void configure(@NotNull ActionSink init) {
        Intrinsics.checkNotNullParameter(init, "init");
        // setup runs immediately during configure, and only pushNull waits for the submitted task.
        Consumer consumer = (Consumer) setup.invoke(this);
        init.submit(() -> {
            ConsumerKt.pushNull(consumer);
            return Unit.INSTANCE;
        });
    }

    @Override
    @NotNull
    public Consumer bindResult(@NotNull ChainableLauncher launcher, @NotNull Function0 ifNull) {
        return resultHost.bindResult(launcher, ifNull);
    }

    @Override
    public ActionProvider2 getActionProvider2() {
        return resultHost.getActionProvider2();
    }

    @Override
    public void onResult(Object simpleResult) {
        resultHost.onResult(simpleResult);
    }
}
