/*
 * Action that takes a RestShowCommunicationError as input. It hands the ShowCommunicationError
 * class, ErrorMapper and ResultPassthrough to DelegatingAction. initialize calls super.initialize
 * first and then registers ActionFinishedHandler on the action provider for ShowCommunicationError
 * actions.
 */
package app.error.communication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.action.ActionProvider2;
import app.action.ResultCallback;
import app.action.dispatch.ActionListeners;
import app.action.dispatch.DelegatingAction;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;
import eu.pelravex.android.finance.restadapters.RestShowCommunicationError;

import org.jetbrains.annotations.NotNull;

/**
 * Akcja pokazująca zadany błąd komunikacji.
 *
 */
public final class ShowCommunicationErrorAction extends DelegatingAction<RestShowCommunicationError, ShowCommunicationErrorResult, Object, ShowCommunicationError, ShowCommunicationErrorResult> {

    public ShowCommunicationErrorAction() {
        super(Reflection.getOrCreateKotlinClass(ShowCommunicationError.class), ErrorMapper.INSTANCE, ResultPassthrough.INSTANCE, true);
    }

    @Override
    public void initialize(@NotNull ResultCallback<ShowCommunicationErrorResult> callback, @NotNull Object helper) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(helper, "helper");

        // The super call runs first and actionProvider is read only after it; the not-null check
        // below throws if the provider is still null at that point.
        super.initialize(callback, helper);

        ActionProvider2 provider = actionProvider;
        Intrinsics.checkNotNullExpressionValue(provider, "getActionProvider(...)");
        // The listener is keyed by the ShowCommunicationError class. ActionFinishedHandler only
        // null-checks each finished event it receives.
        ActionListeners.addFinishedListenerDefault(provider, Reflection.getOrCreateKotlinClass(ShowCommunicationError.class), null, ActionFinishedHandler.INSTANCE, 2, null);
    }

}
