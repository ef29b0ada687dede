/*
 * Extends ParamActionHost with a ProcessPipe from PARAM to RESULT and two ways to observe results;
 * its static helpers mirror the ones on the parent hosts.
 */
package com.dorrebex.android.restcommunication;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.action.ActionHost;
import app.action.ActionRegistry;
import app.action.ActionContext;
import app.binding.Consumer;
import app.binding.ProcessPipe;

import org.jetbrains.annotations.NotNull;

public interface ResultActionHost<PARAM, RESULT> extends ParamActionHost<PARAM>, ProcessPipe<PARAM, RESULT> {
    /**
     * The callback is a Kotlin Function2 that takes the parameter and the result, so a Java lambda
     * must return Unit.INSTANCE. The method returns a ResultActionHost, which allows calls to be
     * chained.
     */
    @NotNull
    ResultActionHost<PARAM, RESULT> setCallback(@NotNull Function2<? super PARAM, ? super RESULT, Unit> consumer);

    /**
     * The consumer receives only the RESULT, not the PARAM that produced it.
     */
    @NotNull
    ResultActionHost<PARAM, RESULT> subscribe(@NotNull Consumer<? super RESULT> consumer);


    final class ResultActionHostDefaults {

        @NotNull
        public static <PARAM, RESULT> ActionRegistry getActionProviderOf(@NotNull ResultActionHost<PARAM, RESULT> o) {
            return o.getActionProvider();
        }

        @NotNull
        public static <PARAM, RESULT> ActionContext getActionBinding(@NotNull ResultActionHost<PARAM, RESULT> host) {
            return ActionHost.Defaults.getActionBinding(host);
        }

    }
}
