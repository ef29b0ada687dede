package app.logic;

import app.binding.ActionSink;
import app.binding.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a setup that, once initialized, runs the consumer created by the given {@code setup} function.
 */
public final class SetupFactory<T> extends NonViewLogicScreen<StateBridge<T>, T> {
    @Override
    @NotNull
    public StateComponent<ActionSink, LogicDependencies> buildActionCaller(@NotNull Function1<? super StateBridge<T>, ? extends Consumer<? super Object>> setup) {
        Intrinsics.checkNotNullParameter(setup, "setup");
        // The setup function is not invoked here. Each SetupInitializer calls it later, when
        // configured.
        return new SetupInitializer((SetupFactory) this, setup);
    }
}
