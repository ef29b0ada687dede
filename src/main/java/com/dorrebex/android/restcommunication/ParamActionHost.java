/*
 * Operation host that is also a Consumer of T, so one object owns actions, acts as an operation
 * handle and accepts values of T. Its helpers forward to getActionProvider() and to
 * ActionHost.Defaults.getActionBinding.
 */
package com.dorrebex.android.restcommunication;

import app.action.ActionHost;
import app.action.ActionRegistry;
import app.action.ActionContext;
import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;

public interface ParamActionHost<T> extends Consumer<T>, OperationActionHost {

    final class ParamActionHostDefaults {

        @NotNull
        public static <T> ActionRegistry getActionProviderOf(@NotNull ParamActionHost<T> o) {
            return o.getActionProvider();
        }

        @NotNull
        public static <T> ActionContext getActionBinding(@NotNull ParamActionHost<T> host) {
            return ActionHost.Defaults.getActionBinding(host);
        }

    }
}
