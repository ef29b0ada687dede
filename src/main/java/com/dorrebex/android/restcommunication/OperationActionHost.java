/*
 * Joins ActionProviderOwner and OperationHandle and declares no members of its own. Its helpers
 * take the host as an argument: getActionProviderOf returns getActionProvider(), and
 * getActionBinding delegates to ActionHost.Defaults.getActionBinding.
 */
package com.dorrebex.android.restcommunication;

import app.action.ActionHost;
import app.actions.ActionProviderOwner;
import app.action.ActionRegistry;
import app.action.ActionContext;
import app.operation3.OperationHandle;

import org.jetbrains.annotations.NotNull;

public interface OperationActionHost extends ActionProviderOwner, OperationHandle {

    final class OperationActionHostDefaults {

        @NotNull
        public static ActionRegistry getActionProviderOf(@NotNull OperationActionHost o) {
            return o.getActionProvider();
        }

        @NotNull
        public static ActionContext getActionBinding(@NotNull OperationActionHost host) {
            return ActionHost.Defaults.getActionBinding(host);
        }

    }
}
