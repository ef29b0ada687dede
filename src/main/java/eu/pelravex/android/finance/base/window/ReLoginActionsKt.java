/*
 * Registers ReLoginAction as an action that delegates to Actions.ReLogin, with ReLoginActionMapper
 * building the delegate and LoginResultPredicate judging the LoginResult it yields.
 * registerReLoginActions also adds ReloginErrorHandler to the registry's error handlers.
 */
package eu.pelravex.android.finance.base.window;

import kotlin.jvm.internal.Reflection;
import app.action.dispatch.ActionBindings;
import app.action.ActionRegistry;
import app.errors2.ErrorHandlers;
import app.window.ReloginErrorHandler;

import com.dorrebex.android.actions.impl.ActionResolversFactoryImpl;

import eu.pelravex.android.finance.base.window.actions.relogin.ReLoginAction;

import org.jetbrains.annotations.NotNull;

public final class ReLoginActionsKt {
    public static final void registerReLoginAction(@NotNull ActionRegistry actionRegistry) {
        ActionBindings.bindDelegatingActionWithDefaults(actionRegistry, Reflection.getOrCreateKotlinClass(ReLoginAction.class), null, null, Reflection.getOrCreateKotlinClass(Actions.ReLogin.class), ReLoginActionMapper.INSTANCE, LoginResultPredicate.INSTANCE, false, 70, null);
    }

    /**
     * Binds the action before adding the error handler; the factory itself serves as the
     * ActionRegistry argument.
     */
    public static final void registerReLoginActions(@NotNull ActionResolversFactoryImpl actionResolversFactoryImpl) {
        registerReLoginAction(actionResolversFactoryImpl);
        ErrorHandlers.of(actionResolversFactoryImpl).add(ReloginErrorHandler.class);
    }
}
