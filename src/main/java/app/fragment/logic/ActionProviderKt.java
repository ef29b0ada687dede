/*
 * Builds the ActionManager a view model uses: an ExtendedActionProvider keyed by the given string
 * and fed with the helper's state holder, a new LifecycleDispatcher, the resolvers factory, the
 * executed-actions registry and the destroy registry.
 */
package app.fragment.logic;

import com.dorrebex.android.actions.ActionKey;
import com.dorrebex.android.actions.impl.ExtendedActionProvider;

import app.action.ActionResolversFactory;
import app.action.ActionCallerRegistry;
import app.action.ActionManager;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.LifecycleDispatcher;
import app.lifecycle.callbacks.ViewModelDependencies;
import app.lifecycle4.DestroyRegistry;
import app.logic.HasLogicEnvironment;

import org.jetbrains.annotations.NotNull;

public final class ActionProviderKt {

    @NotNull
    public static final ActionManager createActionProvider(
            @NotNull ActionResolversFactory actionResolversFactory,
            @NotNull DestroyRegistry destroyNotifier,
            @NotNull HasLogicEnvironment helper,
            @NotNull String key,
            @NotNull ActionCallerRegistry executedActionsRegistry) {
        Intrinsics.checkNotNullParameter(
                actionResolversFactory, "actionResolversFactory");
        Intrinsics.checkNotNullParameter(
                destroyNotifier, "destroyNotifier");
        Intrinsics.checkNotNullParameter(helper,
                                         "helper");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(
                executedActionsRegistry, "executedActionsRegistry");
        LifecycleDispatcher dispatcher =
                new LifecycleDispatcher();
        // The helper's logic environment is cast to ViewModelDependencies to reach its stateHolder
        // field, so a helper whose environment is not of that type fails here with a
        // ClassCastException.
        ExtendedActionProvider provider = new ExtendedActionProvider<>(
                new ActionKey(key),
                ((ViewModelDependencies)
                    helper.getLogicEnvironment()).stateHolder,
                        dispatcher, actionResolversFactory, null, null,
                executedActionsRegistry,
                helper, destroyNotifier);
        // onStop reaches the dispatcher only after it has been handed to the provider, so the
        // provider already holds the dispatcher when that call arrives.
        dispatcher.onStop();
        return provider;
    }
}
