/*
 * Registers handlers on an ActionRegistry that turn operation outcomes into dialog or
 * communication-error requests and map the user's answer back to an OperationActionResult. The
 * outcomes covered are thrown exceptions, HTTP status codes of 300 or more (with or without a
 * response body), and results whose parent carries a subtitle. bindCommunicationErrors is the
 * entry point. It wires the finish, completion, refresh and retry handlers, the relogin filter and
 * action, a progress acquire/release pair per operation context, and a close-window delegate.
 * Every handler except refresh skips contexts for which isSilenceErrors is true, and every
 * communication-error answer is mapped by resolveActionResult.
 */
package app.error.communication;

import android.app.Activity;

import app.action.ActionContext;
import app.action.ActionRegistry;
import app.delegate.ExceptionHandlers;
import app.delegate.HttpStatusActionsKt;
import app.delegate.NonOkResultActionsKt;
import app.delegate.OperationResultDelegateKt;
import app.delegate.OperationRxKt;
import app.dialog3.DialogRequest;
import app.network.StatusCodeException;
import app.operation3.OperationEventsKt;
import app.operation3.SilenceErrorsKt;
import app.progress3.ProgressManagerProvider;
import app.text.EllipsizeUtils;

import com.dorrebex.android.restcommunication.OperationActionResult;
import com.dorrebex.android.restcommunication.results.OperationResult;

import eu.pelravex.android.finance.base.window.CloseWindowAction;
import eu.pelravex.android.finance.base.window.ReLoginActionsKt;
import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.android.finance.communication.query.serializer.response.HeaderMessage;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;
import eu.pelravex.android.finance.restadapters.RestShowCommunicationError;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless holder of static binding functions; each lambda class below is a singleton exposed
 * through INSTANCE, so registering a binding allocates no new handler objects.
 */
public final class CommunicationErrorBindingsKt {
    /**
     * Public entry to the same mapping the registered handlers use, so callers outside the
     * registry turn a screen answer into an action the same way.
     */
    public static final OperationActionResult toOperationActionResult(ShowCommunicationErrorResult showCommunicationErrorResult) {
        return resolveActionResult(showCommunicationErrorResult);
    }

    /**
     * Public entry to buildTitledMessage, for callers that pick the Status themselves instead of
     * the fixed Warning or Ok used by the registered factories.
     */
    public static final DialogRequest createTitledMessage(ParentAware parentAware, String uniqueTag, Status status) {
        return buildTitledMessage(parentAware, uniqueTag, status);
    }

    /**
     * Passes an acquire step and a release step to onContextStartEnd, in that order, both resolved
     * against the ProgressManagerProvider of the context; swapping the two singletons would
     * release before acquiring.
     */
    public static final void bindOperationCycle(@NotNull final ActionRegistry syncActionProducer) {
        Intrinsics.checkNotNullParameter(syncActionProducer, "<this>");
        OperationEventsKt.onContextStartEnd(syncActionProducer, Reflection.getOrCreateKotlinClass(ProgressManagerProvider.class), OperationCycleCleaner.INSTANCE, OperationCycleStopper.INSTANCE);
    }

    // Bit 0 of the mask set means the filter was omitted, so every result is accepted.
    public static void bindCommunicationErrors$default(ActionRegistry actionRegistry, Function1 additionalForbiddenStatusFilter, int mask, Object marker) {
        if ((mask & 1) != 0) {
            additionalForbiddenStatusFilter = new Function1<OperationResult<?>, Boolean>() {

                @NotNull
                public final Boolean invoke(@NotNull OperationResult<?> operationResult) {
                    Intrinsics.checkNotNullParameter(operationResult, "it");
                    return Boolean.TRUE;
                }
            };
        }
        // Whether defaulted or not, the filter reaches the relogin binding unchanged.
        bindCommunicationErrors(actionRegistry, additionalForbiddenStatusFilter);
    }

    /**
     * Installs every handler on the same registry; the caller's filter is handed only to the
     * relogin filter binding, and the other bindings take no configuration.
     */
    public static final void bindCommunicationErrors(@NotNull ActionRegistry actionRegistry, @NotNull Function1<? super OperationResult<?>, Boolean> additionalForbiddenStatusFilter) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        Intrinsics.checkNotNullParameter(additionalForbiddenStatusFilter, "additionalForbiddenStatusFilter");
        bindFinishBehavior(actionRegistry);
        bindCompletionBehavior(actionRegistry);
        bindRefreshBehavior(actionRegistry);
        bindRetryBehavior(actionRegistry);
        ReloginBindingsKt.bindReloginFilter(actionRegistry, additionalForbiddenStatusFilter);
        ReLoginActionsKt.registerReLoginAction(actionRegistry);
        bindOperationCycle(actionRegistry);
        // The close-window delegate ignores the operation result and tag, so whatever triggers it
        // yields the same cancel-result close.
        OperationRxKt.bindDelegateWithTag(actionRegistry, Reflection.getOrCreateKotlinClass(CloseWindowAction.class), CloseWindowFactory.INSTANCE);
    }

    /**
     * Builds the close-window action with RESULT_CANCELED and a null second argument; both inputs
     * are checked for null and then discarded.
     */
    private static final class CloseWindowFactory extends Lambda<CloseWindowAction> implements Function2<OperationResult<?>, String, CloseWindowAction> {
        public static final CloseWindowFactory INSTANCE = new CloseWindowFactory();

        CloseWindowFactory() {
            super(2);
        }

        @NotNull
        public final CloseWindowAction invoke(@NotNull OperationResult<?> operationResult, @NotNull String uniqueTag) {
            Intrinsics.checkNotNullParameter(operationResult, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(uniqueTag, "<anonymous parameter 1>");
            return new CloseWindowAction(Activity.RESULT_CANCELED, null);
        }
    }

    /**
     * True only when the parent exists and its subtitle is non-null; an empty subtitle still
     * passes because only null is tested. The operation result itself plays no part.
     */
    private static final class HasMessageFilter extends Lambda<Boolean> implements Function2<OperationResult<?>, ParentAware, Boolean> {
        public static final HasMessageFilter INSTANCE = new HasMessageFilter();

        HasMessageFilter() {
            super(2);
        }

        @NotNull
        public final Boolean invoke(@NotNull OperationResult<?> operationResult, @NotNull ParentAware parentAware) {
            Intrinsics.checkNotNullParameter(operationResult, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(parentAware, "nonOkResult");
            Titled parent = parentAware.getParent();
            return Boolean.valueOf((parent != null ? parent.getSubtitle() : null) != null);
        }
    }

    /**
     * Inverts isSilenceErrors, so a context flagged that way yields false and the retry handler is
     * not applied to it.
     */
    private static final class ExcludeHandledErrorsFilter extends Lambda<Boolean> implements Function1<ActionContext, Boolean> {
        public static final ExcludeHandledErrorsFilter INSTANCE = new ExcludeHandledErrorsFilter();

        ExcludeHandledErrorsFilter() {
            super(1);
        }

        @NotNull
        public final Boolean invoke(@NotNull ActionContext action) {
            Intrinsics.checkNotNullParameter(action, "it");
            return Boolean.valueOf(!SilenceErrorsKt.isSilenceErrors(action));
        }
    }

    /**
     * For a non-OK result that is ParentAware, passes HasMessageFilter and whose context is not
     * silenced, shows a Warning titled dialog. The dialog answer does not affect the outcome;
     * FailureOrNothingMapper decides from the original result alone.
     */
    public static final void bindRetryBehavior(@NotNull ActionRegistry actionRegistry) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        NonOkResultActionsKt.delegateOperationNonOkResultTo(actionRegistry, Reflection.getOrCreateKotlinClass(ParentAware.class), HasMessageFilter.INSTANCE, ExcludeHandledErrorsFilter.INSTANCE, Reflection.getOrCreateKotlinClass(DialogRequest.class), WarningMessageFactory.INSTANCE, FailureOrNothingMapper.INSTANCE);
    }

    /**
     * Fixes the status to Warning; title and content come from the parent as in
     * buildTitledMessage.
     */
    private static final class WarningMessageFactory extends Lambda<DialogRequest> implements Function2<ParentAware, String, DialogRequest> {
        public static final WarningMessageFactory INSTANCE = new WarningMessageFactory();

        WarningMessageFactory() {
            super(2);
        }

        @NotNull
        public final DialogRequest invoke(@NotNull ParentAware parentAware, @NotNull String uniqueTag) {
            Intrinsics.checkNotNullParameter(parentAware, "titledMessageProvider");
            Intrinsics.checkNotNullParameter(uniqueTag, "uniqueTag");
            return CommunicationErrorBindingsKt.buildTitledMessage(parentAware, uniqueTag, Status.Warning);
        }
    }

    /**
     * The third argument is typed Void, so it can only be null and carries no choice from the
     * dialog. Outcome: FAILURE when isNotSuccess holds for the result, otherwise DO_NOTHING.
     */
    private static final class FailureOrNothingMapper extends Lambda<OperationActionResult> implements Function3<OperationResult<?>, ParentAware, Void, OperationActionResult> {
        public static final FailureOrNothingMapper INSTANCE = new FailureOrNothingMapper();

        FailureOrNothingMapper() {
            super(3);
        }

        @NotNull
        public final OperationActionResult invoke(@NotNull OperationResult<?> operationResult, @NotNull ParentAware parentAware, Void ignored) {
            Intrinsics.checkNotNullParameter(operationResult, "event");
            Intrinsics.checkNotNullParameter(parentAware, "<anonymous parameter 1>");
            return OperationRxKt.isNotSuccess(operationResult) ? OperationActionResult.FAILURE.INSTANCE : OperationActionResult.DO_NOTHING.INSTANCE;
        }
    }

    /**
     * For any operation result that is ParentAware with a non-null parent subtitle, shows an Ok
     * titled dialog and then always continues with PROCESS. No silence filter is applied here,
     * unlike the error bindings.
     */
    public static final void bindRefreshBehavior(@NotNull ActionRegistry actionRegistry) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        OperationResultDelegateKt.delegateOperationResultTo(actionRegistry, Reflection.getOrCreateKotlinClass(ParentAware.class), HasMessageCheck.INSTANCE, Reflection.getOrCreateKotlinClass(DialogRequest.class), OkMessageFactory.INSTANCE, ProcessActionMapper.INSTANCE);
    }

    /**
     * Same subtitle test as HasMessageFilter but takes only the ParentAware, matching the
     * single-argument check delegateOperationResultTo expects.
     */
    private static final class HasMessageCheck extends Lambda<Boolean> implements Function1<ParentAware, Boolean> {
        public static final HasMessageCheck INSTANCE = new HasMessageCheck();

        HasMessageCheck() {
            super(1);
        }

        @NotNull
        public final Boolean invoke(@NotNull ParentAware parentAware) {
            Intrinsics.checkNotNullParameter(parentAware, "it");
            Titled parent = parentAware.getParent();
            return Boolean.valueOf((parent != null ? parent.getSubtitle() : null) != null);
        }
    }

    /**
     * Fixes the status to Ok, so the refresh path shows the parent's title and subtitle as a
     * success message.
     */
    private static final class OkMessageFactory extends Lambda<DialogRequest> implements Function2<ParentAware, String, DialogRequest> {
        public static final OkMessageFactory INSTANCE = new OkMessageFactory();

        OkMessageFactory() {
            super(2);
        }

        @NotNull
        public final DialogRequest invoke(@NotNull ParentAware parentAware, @NotNull String uniqueTag) {
            Intrinsics.checkNotNullParameter(parentAware, "titledMessageProvider");
            Intrinsics.checkNotNullParameter(uniqueTag, "uniqueTag");
            return CommunicationErrorBindingsKt.buildTitledMessage(parentAware, uniqueTag, Status.Ok);
        }
    }

    /**
     * Ignores both arguments and always returns PROCESS, so the refresh dialog never changes how
     * the result is handled.
     */
    private static final class ProcessActionMapper extends Lambda<OperationActionResult> implements Function2<ParentAware, Void, OperationActionResult> {
        public static final ProcessActionMapper INSTANCE = new ProcessActionMapper();

        ProcessActionMapper() {
            super(2);
        }

        @NotNull
        public final OperationActionResult invoke(@NotNull ParentAware parentAware, Void ignored) {
            Intrinsics.checkNotNullParameter(parentAware, "<anonymous parameter 0>");
            return OperationActionResult.PROCESS.INSTANCE;
        }
    }

    public static final void bindFailureBehavior(@NotNull ActionRegistry actionRegistry) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        // The status filter is delegateOnStatusFilter's default, any status of 300 or more. Each
        // matching status code shows a communication-error screen, and the user's choice is mapped
        // by resolveActionResult.
        HttpStatusActionsKt.delegateOnStatusFilter(actionRegistry, status -> status >= 300, ExcludeHandledErrorsFilterForRest.INSTANCE, Reflection.getOrCreateKotlinClass(RestShowCommunicationError.class), ShowCommunicationErrorFactory.INSTANCE, ShowCommunicationErrorResultMapper.INSTANCE);
    }

    /**
     * Same test as ExcludeHandledErrorsFilter, applied to the status-code binding.
     */
    private static final class ExcludeHandledErrorsFilterForRest extends Lambda<Boolean> implements Function1<ActionContext, Boolean> {
        public static final ExcludeHandledErrorsFilterForRest INSTANCE = new ExcludeHandledErrorsFilterForRest();

        ExcludeHandledErrorsFilterForRest() {
            super(1);
        }

        @NotNull
        public final Boolean invoke(@NotNull ActionContext action) {
            Intrinsics.checkNotNullParameter(action, "it");
            return Boolean.valueOf(!SilenceErrorsKt.isSilenceErrors(action));
        }
    }

    /**
     * Untyped Function2: invoke casts the first argument to Number and the second to String, so
     * any other argument types throw ClassCastException. Example: status 404 and tag "login" give
     * a ShowCommunicationError wrapping StatusCodeException(404) with tag "login_SCE".
     */
    private static final class ShowCommunicationErrorFactory extends Lambda implements Function2 {
        public static final ShowCommunicationErrorFactory INSTANCE = new ShowCommunicationErrorFactory();

        ShowCommunicationErrorFactory() {
            super(2);
        }

        @Override
        public Object invoke(Object statusCode, Object uniqueTag) {
            return create(((Number) statusCode).intValue(), (String) uniqueTag);
        }

        @NotNull
        public final RestShowCommunicationError create(int statusCode, @NotNull String uniqueTag) {
            Intrinsics.checkNotNullParameter(uniqueTag, "uniqueTag");
            return new RestShowCommunicationError(new ShowCommunicationError(new StatusCodeException(statusCode, ""), uniqueTag.concat("_SCE")));
        }
    }

    /**
     * The status code is unboxed but not used; only the screen's answer decides the action,
     * through resolveActionResult.
     */
    private static final class ShowCommunicationErrorResultMapper extends Lambda implements Function2 {
        public static final ShowCommunicationErrorResultMapper INSTANCE = new ShowCommunicationErrorResultMapper();

        ShowCommunicationErrorResultMapper() {
            super(2);
        }

        @Override
        public Object invoke(Object statusCode, Object result) {
            return mapToAction(((Number) statusCode).intValue(), (ShowCommunicationErrorResult) result);
        }

        @NotNull
        public final OperationActionResult mapToAction(int statusCode, @NotNull ShowCommunicationErrorResult showCommunicationErrorResult) {
            Intrinsics.checkNotNullParameter(showCommunicationErrorResult, "r");
            return CommunicationErrorBindingsKt.resolveActionResult(showCommunicationErrorResult);
        }
    }

    /**
     * Body-carrying counterpart of bindFailureBehavior: the same 300-or-more filter and silence
     * gate, but the factory also receives the response payload and attaches it to the exception.
     */
    public static final void bindCompletionBehavior(@NotNull ActionRegistry actionRegistry) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        HttpStatusActionsKt.delegateOnStatusWithBody(actionRegistry, status -> status >= 300, ExcludeHandledErrorsFilterForShow.INSTANCE, Reflection.getOrCreateKotlinClass(RestShowCommunicationError.class), ShowCommunicationErrorWithPayloadFactory.INSTANCE, DelegatedResultMapper.INSTANCE);
    }

    /**
     * Same silence test as the other filters, applied to the body-carrying status binding.
     */
    private static final class ExcludeHandledErrorsFilterForShow extends Lambda<Boolean> implements Function1<ActionContext, Boolean> {
        public static final ExcludeHandledErrorsFilterForShow INSTANCE = new ExcludeHandledErrorsFilterForShow();

        ExcludeHandledErrorsFilterForShow() {
            super(1);
        }

        @NotNull
        public final Boolean invoke(@NotNull ActionContext action) {
            Intrinsics.checkNotNullParameter(action, "it");
            return Boolean.valueOf(!SilenceErrorsKt.isSilenceErrors(action));
        }
    }

    /**
     * Untyped Function3 whose invoke casts status to Number and tag to String before calling
     * create.
     */
    private static final class ShowCommunicationErrorWithPayloadFactory extends Lambda implements Function3 {
        public static final ShowCommunicationErrorWithPayloadFactory INSTANCE = new ShowCommunicationErrorWithPayloadFactory();

        ShowCommunicationErrorWithPayloadFactory() {
            super(3);
        }

        @NotNull
        public final RestShowCommunicationError create(int statusCode, @Nullable Object payload, @NotNull String uniqueTag) {
            Intrinsics.checkNotNullParameter(uniqueTag, "uniqueTag");
            // The payload is kept only if it implements Serializable. Example: a String payload is
            // attached to the StatusCodeException, while a non-serializable object or null leaves
            // it null.
            return new RestShowCommunicationError(new ShowCommunicationError(new StatusCodeException(statusCode, "", payload instanceof Serializable ? (Serializable) payload : null), uniqueTag.concat("_SCE")));
        }

        @Override
        public Object invoke(Object statusCode, Object payload, Object uniqueTag) {
            return create(((Number) statusCode).intValue(), payload, (String) uniqueTag);
        }
    }

    /**
     * Status code and payload are accepted only to match the Function3 shape; the result depends
     * solely on the ShowCommunicationErrorResult.
     */
    private static final class DelegatedResultMapper extends Lambda implements Function3 {
        public static final DelegatedResultMapper INSTANCE = new DelegatedResultMapper();

        DelegatedResultMapper() {
            super(3);
        }

        @NotNull
        public final OperationActionResult mapDelegated(int statusCode, @Nullable Object payload, @NotNull ShowCommunicationErrorResult showCommunicationErrorResult) {
            Intrinsics.checkNotNullParameter(showCommunicationErrorResult, "delegatedResult");
            return CommunicationErrorBindingsKt.resolveActionResult(showCommunicationErrorResult);
        }

        @Override
        public Object invoke(Object statusCode, Object payload, Object delegatedResult) {
            return mapDelegated(((Number) statusCode).intValue(), payload, (ShowCommunicationErrorResult) delegatedResult);
        }
    }

    /**
     * Accepts every exception, skips silenced contexts, shows a communication error built from the
     * exception itself, and maps the user's answer through resolveActionResult.
     */
    public static final void bindFinishBehavior(@NotNull ActionRegistry actionRegistry) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        ExceptionHandlers.retryDelegate(actionRegistry, AcceptAllExceptionsFilter.INSTANCE, ExcludeHandledErrorsFilterForCloseWindow.INSTANCE, Reflection.getOrCreateKotlinClass(RestShowCommunicationError.class), RestShowCommunicationErrorFactory.INSTANCE, ExceptionResultMapper.INSTANCE);
    }

    /**
     * Always TRUE, so no exception type is excluded at this stage; only the silence filter narrows
     * the finish binding.
     */
    private static final class AcceptAllExceptionsFilter extends Lambda<Boolean> implements Function1<Exception, Boolean> {
        public static final AcceptAllExceptionsFilter INSTANCE = new AcceptAllExceptionsFilter();

        AcceptAllExceptionsFilter() {
            super(1);
        }

        @NotNull
        public final Boolean invoke(@NotNull Exception exc) {
            Intrinsics.checkNotNullParameter(exc, "it");
            return Boolean.TRUE;
        }
    }

    private static final class ExcludeHandledErrorsFilterForCloseWindow extends Lambda<Boolean> implements Function1<ActionContext, Boolean> {
        public static final ExcludeHandledErrorsFilterForCloseWindow INSTANCE = new ExcludeHandledErrorsFilterForCloseWindow();

        ExcludeHandledErrorsFilterForCloseWindow() {
            super(1);
        }

        @NotNull
        public final Boolean invoke(@NotNull ActionContext action) {
            Intrinsics.checkNotNullParameter(action, "it");
            return Boolean.valueOf(!SilenceErrorsKt.isSilenceErrors(action));
        }
    }

    /**
     * Wraps the caught exception unchanged; the tag follows the same "_SCE" suffix rule as the
     * status-code factories. Example: tag "pay" gives "pay_SCE".
     */
    private static final class RestShowCommunicationErrorFactory extends Lambda<RestShowCommunicationError> implements Function2<Exception, String, RestShowCommunicationError> {
        public static final RestShowCommunicationErrorFactory INSTANCE = new RestShowCommunicationErrorFactory();

        RestShowCommunicationErrorFactory() {
            super(2);
        }

        @NotNull
        public final RestShowCommunicationError invoke(@NotNull Exception exc, @NotNull String uniqueTag) {
            Intrinsics.checkNotNullParameter(exc, "exception");
            Intrinsics.checkNotNullParameter(uniqueTag, "uniqueTag");
            return new RestShowCommunicationError(new ShowCommunicationError(exc, uniqueTag.concat("_SCE")));
        }
    }

    /**
     * The exception is ignored; the user's answer alone selects refresh or failure.
     */
    private static final class ExceptionResultMapper extends Lambda<OperationActionResult> implements Function2<Exception, ShowCommunicationErrorResult, OperationActionResult> {
        public static final ExceptionResultMapper INSTANCE = new ExceptionResultMapper();

        ExceptionResultMapper() {
            super(2);
        }

        @NotNull
        public final OperationActionResult invoke(@NotNull Exception exc, @NotNull ShowCommunicationErrorResult showCommunicationErrorResult) {
            Intrinsics.checkNotNullParameter(exc, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(showCommunicationErrorResult, "r");
            return CommunicationErrorBindingsKt.resolveActionResult(showCommunicationErrorResult);
        }
    }

    /**
     * Compared by reference, so only the REFRESH constant maps to REFRESH. Every other value,
     * including null, maps to FAILURE, and no other action can come from this path.
     */
    public static final OperationActionResult resolveActionResult(ShowCommunicationErrorResult showCommunicationErrorResult) {
        if (showCommunicationErrorResult == ShowCommunicationErrorResult.REFRESH) {
            return OperationActionResult.REFRESH.INSTANCE;
        }
        return OperationActionResult.FAILURE.INSTANCE;
    }

    /**
     * Start step of bindOperationCycle: acquires the progress manager of the provider. The checked
     * parameter name is the text shown if a null receiver reaches it.
     */
    private static final class OperationCycleCleaner extends Lambda<Unit> implements Function1<ProgressManagerProvider, Unit> {
        public static final OperationCycleCleaner INSTANCE = new OperationCycleCleaner();

        OperationCycleCleaner() {
            super(1);
        }

        public final void clearOnCycle(@NotNull ProgressManagerProvider progressManagerProvider) {
            Intrinsics.checkNotNullParameter(progressManagerProvider, "$this$bindOperationCycleIn");
            progressManagerProvider.getProgressManager().acquire();
        }

        @Override
        public Unit invoke(ProgressManagerProvider progressManagerProvider) {
            clearOnCycle(progressManagerProvider);
            return Unit.INSTANCE;
        }
    }

    /**
     * End step of bindOperationCycle: releases the same progress manager that the start step
     * acquired.
     */
    private static final class OperationCycleStopper extends Lambda<Unit> implements Function1<ProgressManagerProvider, Unit> {
        public static final OperationCycleStopper INSTANCE = new OperationCycleStopper();

        OperationCycleStopper() {
            super(1);
        }

        public final void stopOnCycle(@NotNull ProgressManagerProvider progressManagerProvider) {
            Intrinsics.checkNotNullParameter(progressManagerProvider, "$this$bindOperationCycleIn");
            progressManagerProvider.getProgressManager().release();
        }

        @Override
        public Unit invoke(ProgressManagerProvider progressManagerProvider) {
            stopOnCycle(progressManagerProvider);
            return Unit.INSTANCE;
        }
    }

    /**
     * Copies the parent's subtitle into the header content and its title into the header title,
     * tagging the request with "SCM" appended via EllipsizeUtils. Without a parent, both fields
     * are null but a request is still built. getParent is read twice, and each read is
     * null-checked separately.
     */
    public static final DialogRequest buildTitledMessage(ParentAware parentAware, String uniqueTag, Status status) {
        String content;
        String title;
        HeaderMessage headerMessage = new HeaderMessage();
        Titled parent = parentAware.getParent();
        if (parent != null) {
            content = parent.getSubtitle();
        } else {
            content = null;
        }
        headerMessage.setContent(content);
        Titled parent2 = parentAware.getParent();
        if (parent2 != null) {
            title = parent2.getTitle();
        } else {
            title = null;
        }
        headerMessage.setTitle(title);
        // The status chosen by the caller, Warning or Ok here, is carried in the Header next to
        // the message.
        return new DialogRequest(new Header(headerMessage, status), EllipsizeUtils.appendSuffix(uniqueTag, "SCM"));
    }
}
