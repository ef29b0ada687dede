package app.actions.core;

import app.action.ActionContext;
import app.action.ActionHost;
import app.action.ActionProvider2;
import app.action.ActionRegistry;
import app.actions.ActionProviderOwner;

import org.jetbrains.annotations.NotNull;

/**
 * Owner of an action provider that can be seen as an ActionHost. The default host reads the
 * provider from the owner on every call, so it follows whatever provider the owner has then.
 */
public interface ActionHostOwner extends ActionProviderOwner {

    @NotNull
    ActionHost getActionHost();

    final class DefaultImpls {

        private DefaultImpls() {
        }

        @NotNull
        public static ActionHost getActionHost(@NotNull final ActionProviderOwner owner) {
            return new ActionHost() {
                @Override
                @NotNull
                public ActionProvider2 getActionProvider() {
                    return owner.getActionProvider();
                }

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
            };
        }
    }
}
