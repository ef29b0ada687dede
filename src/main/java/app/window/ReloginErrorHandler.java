/*
 * Handles a QueryTaskErrorAction by delegating to a ReloginOnRequestErrorAction built by
 * ReloginActionFactory. The filter is ReloginFlagFilter, which returns its Boolean argument as
 * given.
 */
package app.window;

import kotlin.jvm.internal.Reflection;

import app.action.dispatch.DelegatingAction;

import eu.pelravex.android.finance.base.window.actions.relogin.ReloginOnRequestErrorAction;
import eu.pelravex.android.finance.repository.error.QueryTaskErrorAction;

public final class ReloginErrorHandler extends DelegatingAction<QueryTaskErrorAction, Boolean, ManagerHolder, ReloginOnRequestErrorAction, Boolean> {
    public ReloginErrorHandler() {
        super(Reflection.getOrCreateKotlinClass(ReloginOnRequestErrorAction.class), ReloginActionFactory.INSTANCE, ReloginFlagFilter.INSTANCE, false, 8, null);
    }
}
