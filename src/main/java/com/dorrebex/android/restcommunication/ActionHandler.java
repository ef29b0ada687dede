/*
 * Result-producing action host that can also be attached to a DestroyRegistry. Its static helpers
 * take the handler as an explicit argument: getActionBinding passes it to
 * ActionHost.Defaults.getActionBinding, and getActionProviderOf returns its own
 * getActionProvider().
 */
package com.dorrebex.android.restcommunication;

import app.action.ActionHost;
import app.action.ActionRegistry;
import app.action.ActionContext;
import app.lifecycle4.DestroyRegistry;

import org.jetbrains.annotations.NotNull;

public interface ActionHandler<PARAM, RESULT> extends ResultActionHost<PARAM, RESULT> {

    void attachListener(@NotNull DestroyRegistry lifeRegistry);

    final class ActionHandlerDefaults {

        @NotNull
        public static <PARAM, RESULT> ActionContext getActionBinding(@NotNull ActionHandler<PARAM, RESULT> host) {
            return ActionHost.Defaults.getActionBinding(host);
        }

        @NotNull
        public static <PARAM, RESULT> ActionRegistry getActionProviderOf(@NotNull ActionHandler<PARAM, RESULT> o) {
            return o.getActionProvider();
        }

    }
}
