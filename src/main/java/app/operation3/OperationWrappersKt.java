/*
 * Adapts registries, containers and ActionProviderOwner instances to the operation types. The two
 * OperationHandle factories return anonymous handles that expose a registry, and
 * toOperationContext returns an ActionHost that forwards to the owner.
 */
package app.operation3;

import app.action.ActionContainer;
import app.action.ActionContext;
import app.action.ActionProvider2;
import app.actions.ActionProviderOwner;
import app.action.ActionRegistry;

import app.action.ActionHost;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OperationWrappersKt {
    
    @NotNull
    public static final OperationHandle toOperationHandle(@NotNull final ActionRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        // The registry is captured once, so this handle always returns that same registry.
        return new OperationHandle() {
            @Override
            @NotNull
            public ActionRegistry getRegistry() {
                return registry;
            }
        };
    }

    @NotNull
    public static final OperationHandle asOperationHandle(@NotNull final ActionContainer container) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        // Unlike toOperationHandle, this handle asks the container on every call, so it follows a
        // container whose registry changes.
        return new OperationHandle() {
            @Override
            @NotNull
            public ActionRegistry getRegistry() {
                return container.getRegistry();
            }
        };
    }

    @NotNull
    public static final ActionHost toOperationContext(@NotNull final ActionProviderOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        // Registry and context go through ActionHost.Defaults applied to the owner; only the
        // action provider is read from the owner directly.
        final class OwnerActionHost implements ActionHost, ActionProviderOwner {
            @Override
            @NotNull
            public ActionRegistry getRegistry() {
                return ActionHost.Defaults.getRegistry(owner);
            }

            @Override
            @NotNull
            public ActionContext getContext() {
                return ActionHost.Defaults.getActionBinding(owner);
            }

            @Override
            @NotNull
            public ActionProvider2 getActionProvider() {
                return owner.getActionProvider();
            }
        }
        return new OwnerActionHost();
    }

}
