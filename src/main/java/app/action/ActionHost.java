package app.action;

import app.actions.ActionProviderOwner;

import androidx.annotation.NonNull;

/**
 * Owner of an action provider seen as an action container: its registry and context default to
 * those of the provider. Implementers forward to the static bodies in Defaults.
 */
public interface ActionHost extends ActionProviderOwner, ActionContainer {

    @NonNull
    ActionContext getContext();

    final class Defaults {

        private Defaults() {
        }

        /**
         * The provider itself serves as the registry.
         */
        @NonNull
        public static ActionRegistry getRegistry(@NonNull ActionProviderOwner host) {
            return host.getActionProvider();
        }

        /**
         * The context is the environment of the provider.
         */
        @NonNull
        public static ActionContext getActionBinding(@NonNull ActionProviderOwner host) {
            return host.getActionProvider().getEnvironment();
        }
    }
}
