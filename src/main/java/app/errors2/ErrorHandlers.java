package app.errors2;

import app.action.ActionDescriptor;

import com.dorrebex.android.actions.impl.ActionResolversFactoryImpl;

import eu.pelravex.android.finance.repository.error.QueryTaskErrorAction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The query task error handlers of one action registry. Each added handler is registered for
 * QueryTaskErrorAction, so the handler added last is asked first.
 */
public final class ErrorHandlers
{
    @NotNull
    public final ActionResolversFactoryImpl registry;

    public ErrorHandlers (@NotNull ActionResolversFactoryImpl registry)
    {
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.registry = registry;
    }

    @NotNull
    public static ErrorHandlers of (@NotNull ActionResolversFactoryImpl registry)
    {
        return new ErrorHandlers(registry);
    }

    /**
     * The handler class must resolve QueryTaskErrorAction; its Boolean result tells whether the
     * failed query is repeated.
     */
    @NotNull
    @SuppressWarnings("unchecked")
    public ErrorHandlers add (@NotNull Class<? extends ActionDescriptor> handlerClass)
    {
        Intrinsics.checkNotNullParameter(handlerClass, "handlerClass");
        registry.forCaller(QueryTaskErrorAction.class).register((Class) handlerClass);
        return this;
    }
}
