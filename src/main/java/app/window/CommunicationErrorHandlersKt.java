/*
 * Wires communication-error handling into an action resolver factory. The relogin handler is
 * installed first. Next come finished listeners that restart the app when either
 * ShowCommunicationError or ShowPostCommunicationError ends with ERROR. Last, a context listener
 * turns a WARNING result of ShowCommunicationError into a CloseWindowAction.
 */
package app.window;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import app.action.dispatch.ActionListeners;
import app.relogin.ReloginActionsKt;

import com.dorrebex.android.actions.impl.ActionResolversFactoryImpl;

import eu.pelravex.android.finance.base.window.CloseWindowAction;
import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

import org.jetbrains.annotations.NotNull;

public final class CommunicationErrorHandlersKt {
    public static final void install(@NotNull ActionResolversFactoryImpl receiver) {
        // The receiver is null-checked first, so a null factory throws before anything is
        // registered.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        ReloginActionsKt.installReloginHandler(receiver);
        // ErrorFilter selects ERROR results and ErrorHandler restarts the app; the next line does
        // the same for post-communication errors.
        ActionListeners.addFinishedListener(receiver, Reflection.getOrCreateKotlinClass(ShowCommunicationError.class), ErrorFilter.INSTANCE, ErrorHandler.INSTANCE);
        ActionListeners.addFinishedListener(receiver, Reflection.getOrCreateKotlinClass(ShowPostCommunicationError.class), PostErrorFilter.INSTANCE, PostErrorHandler.INSTANCE);
        // A warning result closes the window.
        ActionListeners.addContextListenerDefault(receiver, Reflection.getOrCreateKotlinClass(ShowCommunicationError.class), WarningFilter.INSTANCE, null, Reflection.getOrCreateKotlinClass(CloseWindowAction.class), CloseWindowProvider.INSTANCE, 4, null);
    }
}
