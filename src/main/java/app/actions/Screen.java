/*
 * Supplies static default bodies for the Screen interface, which joins ContentProgressHost and
 * ActionResultHost<T>. Each method takes the screen first and forwards it, with its own arguments,
 * to a helper elsewhere: form validation, amount and text formatting, dialogs, coroutine flows,
 * lifecycle listeners, view lookup, and fragment, activity or URI launchers. No state is kept
 * here, so anything stateful lives behind those helpers. Several short forms, such as errorDialog,
 * progressDialog, uriLauncher and attachState, call back into the screen's own methods, so an
 * implementation that overrides those changes both entry points.
 */
package app.actions;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.amounts.AmountHolder;
import app.amounts.AmountProvider;
import app.amounts.AmountRecord;
import app.converter.MoneyAmount;
import app.animation.AnimationCallbacks;
import app.animation.AnimatorCallbacks;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.codec.ActivityHost;
import app.codec.ContextHost;
import app.codec.DecimalFormatter;
import app.flow2.ConditionalOps;
import app.coroutines.ForegroundRunner;
import app.flow3.MutableStateHolder;
import app.flow3.ScopedRunner;
import app.parcel.CurrencyCode;
import app.dialogs.actions.DialogAction;
import app.dialogs.actions.DialogActionsKt;
import app.dialogs.actions.DialogFragmentAction;
import app.flow.FlowSource;
import app.flow.LauncherWrapper;
import app.flow.Promise;
import app.flow.ValueTracking;
import app.format.AmountFormatter;
import app.form.validation.ValidationScope.ValidatedInput;
import app.form.validation.ValidationScope;
import app.form.validation.ValidationScope.CheckboxGroupValidator;
import app.bitmap.BitmapTransformer;
import app.ui.forms.InputViewHolder;
import app.activity.launch.ActivityLauncher2;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentBuilder;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.forms.validation.ValidationCallback;
import app.action.ActionHost;
import app.action.ActionRegistry;
import app.menu.ActionSource;
import app.navigation.NavigationTarget;
import app.lifecycle4.LifecycleAware;
import app.progress.ProgressConfig;
import app.query.builder.QueryElements;
import app.span.TextStyler;
import app.validation3.Validator;
import app.view.bind.FillerCreator;
import app.views.KeyboardHelper;
import app.view.bind.ViewBuilder;
import app.view.bind.ViewFinder;

import com.dorrebex.datatypes.Money;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;
import eu.pelravex.android.finance.forms.items.BaseLabeledTextView;
import eu.pelravex.android.lifecycle.LifecycleEvent;
import eu.pelravex.android.permissions.PermissionResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.Regex;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * T is the screen's result type; it is threaded into ActionResultHost<T> and reappears as the type
 * of the ifNull fallback in bindOrDefault.
 */
public interface Screen<T> extends ContentProgressHost, ActionResultHost<T> {

    /**
     * Default implementations of the screen's methods, delegating to the helpers of the supertypes.
     */
    final class ScreenDefaults {
        /**
         * Only dialog is null-checked, and screen is passed on as is. The supplier goes to
         * dialogAction without being invoked, so no DialogFragment is built by this method;
         * whether and when one is built is up to the returned action.
         */
        @NotNull
        public static <T> DialogFragmentAction<Object> showDialog(@NotNull Screen<T> screen,
                @NotNull Function0<? extends DialogFragment> dialog) {
            // checkNotNullParameter throws before any helper runs if a Java caller passes null,
            // and the message names the parameter, so the failure points at this call rather than
            // deep inside the helper.
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            return DialogActionsKt.dialogAction(screen, dialog);
        }

        /**
         * Attaches e-mail checking to a text input through ContentProgressHostKt.validateEmail;
         * emailSetup is typed to receive a Validator<CharSequence>, so the caller can adjust that
         * validator.
         */
        public static <T> void validateEmail(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Function1<? super Validator<CharSequence>, Unit> emailSetup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(emailSetup, "emailSetup");
            ContentProgressHost.ContentProgressHostKt.validateEmail(screen, $receiver, emailSetup);
        }

        /**
         * Produces a StateFlow from a Subscribable through FlowSource.DefaultImpls. initial is not
         * checked here, so whether a null start value is accepted depends on RESULT and the
         * helper; resultFlow is the form without a start value.
         */
        @NotNull
        public static <T, RESULT> StateFlow<RESULT> stateFlowWith(@NotNull Screen<T> screen,
                @NotNull Subscribable<RESULT> $receiver, RESULT initial) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.stateFlowWith(screen, $receiver, initial);
        }

        /**
         * Hands the number to ContextHostExt.dpToPx with the screen as context host and returns
         * its float; toIntValue is the int counterpart through dpToPxInt.
         */
        public static <T> float toFloatValue(@NotNull Screen<T> screen, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.dpToPx(screen, $receiver);
        }

        /**
         * Returns whatever withAnimatorListener yields, unlike animateListener, which returns its
         * own receiver after binding.
         */
        @NotNull
        public static <T> ViewPropertyAnimator withAnimatorListener(@NotNull Screen<T> screen,
                @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super Animator, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            return ContentProgressHost.ContentProgressHostKt.withAnimatorListener(screen, $receiver, listener);
        }

        /**
         * Routes to stateInFlow, not to stateFlowOf: no initial value is given, so the starting
         * list has to come from the helper. Input elements typed ? extends T come back as
         * StateFlow<List<T>>.
         */
        @NotNull
        public static <S, T> StateFlow<List<T>> stateListFlow(@NotNull Screen<S> screen,
                @NotNull Flow<? extends List<? extends T>> $receiver, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return ContentProgressHost.ContentProgressHostKt.stateInFlow(screen, $receiver, started);
        }

        /**
         * Integer form of toFloatValue, forwarding to dpToPxInt.
         */
        public static <T> int toIntValue(@NotNull Screen<T> screen, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.dpToPxInt(screen, $receiver);
        }

        /**
         * Passes the flow and the screen to ScopedRunnerDefaultsKt.lifecycleScoped and returns the
         * Flow it produces; the element type is narrowed from ? extends T to T.
         */
        @NotNull
        public static <S, T> Flow<T> lifecycleScoped(@NotNull Screen<S> screen, @NotNull Flow<? extends T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ScopedRunner.ScopedRunnerDefaultsKt.lifecycleScoped(screen, $receiver);
        }

        /**
         * Unlike stateListFlow, the caller supplies initial, which is forwarded unchecked with the
         * started policy.
         */
        @NotNull
        public static <S, T> StateFlow<T> stateFlowOf(@NotNull Screen<S> screen, @NotNull Flow<? extends T> $receiver,
                T initial, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return ContentProgressHost.ContentProgressHostKt.stateFlowOf(screen, $receiver, initial, started);
        }

        /**
         * Same parameter shape as validateEmail, but setup receives the validator without any
         * e-mail rule added by this method; the rule set comes from setupTextValidation.
         */
        public static <T> void setupTextValidation(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.setupTextValidation(screen, $receiver, setup);
        }

        /**
         * The holder must wrap a TextView, a tighter bound than the other text validators, which
         * accept any view type; the work is done by ValidationScope's revalidateOnTextChange.
         */
        public static <T> void validateOnTextChange(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<? extends TextView, ? extends CharSequence>> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.revalidateOnTextChange(screen, $receiver);
        }

        /**
         * Counterpart of addLifecycleListener; both go through SafeNotifierDefaults, so a listener
         * added there is removed by passing the same object here.
         */
        public static <T> void removeLifecycleListener(@NotNull Screen<T> screen,
                @NotNull LifecycleAware.LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.removeListener(screen, listener);
        }

        /**
         * message is nullable and is passed through unchecked. validateStringRes reaches the same
         * notEmptyWithMessage delegate but accepts any VALUE, not only text.
         */
        public static <T> void notEmptyTextWithMessage(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @Nullable String message) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.notEmptyWithMessage(screen, $receiver, message);
        }

        /**
         * LI is bound to BaseLabeledTextView, so this applies only to labeled text inputs; setup
         * receives the same ValidatedInput back for further rules.
         */
        public static <T, VALUE extends CharSequence, LI extends BaseLabeledTextView<?, VALUE>> void setupLabeledInput(
                @NotNull Screen<T> screen, @NotNull ValidatedInput<VALUE, LI> $receiver,
                @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.setupLabeledInput(screen, $receiver, setup);
        }

        /**
         * Takes no input beyond the screen, so the result reflects validation state held behind
         * ValidationScope for the whole screen.
         */
        public static <T> boolean isValid(@NotNull Screen<T> screen) {
            return ValidationScope.DefaultImpls.isValid(screen);
        }

        /**
         * The reference value is read through a supplier, whereas validateSameAs takes an
         * InputViewHolder; both end in a setup block over Validator<Object>. The delegate is
         * validateAgainstReference.
         */
        public static <T, VALUE> void validateAgainst(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> $receiver,
                @NotNull Function0<? extends VALUE> referenceInput, @NotNull Function1<? super Validator<Object>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(referenceInput, "referenceInput");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateAgainstReference(screen, $receiver, referenceInput, setup);
        }

        /**
         * All three outcome callbacks are required and checked, even if a caller only cares about
         * one. The pipe returned is the one from the helper, not necessarily the receiver.
         */
        @NotNull
        public static <T, P> Pipe<P, PermissionResult> onPermissionResult(@NotNull Screen<T> screen,
                @NotNull Pipe<P, PermissionResult> $receiver, @NotNull Function0<Unit> ifGranted,
                @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
            Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");
            Intrinsics.checkNotNullParameter(ifPermanentlyRevoked, "ifPermanentlyRevoked");
            return ContentProgressHost.ContentProgressHostKt.onPermissionResult(screen, $receiver, ifGranted, ifDenied,
                    ifPermanentlyRevoked);
        }

        /**
         * Screen-wide, like isValid. Both go through ValidationScope.
         */
        public static <T> boolean hasErrors(@NotNull Screen<T> screen) {
            return ValidationScope.DefaultImpls.hasErrors(screen);
        }

        /**
         * Compares against another input holder rather than a supplied value; see validateAgainst
         * for the supplier form.
         */
        public static <T, VALUE> void validateSameAs(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> $receiver,
                @NotNull InputViewHolder<?, VALUE> referenceInput, @NotNull Function1<? super Validator<Object>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(referenceInput, "referenceInput");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateSameAs(screen, $receiver, referenceInput, setup);
        }

        /**
         * Results of the Subscribable are pushed into the given FlowCollector by the helper.
         */
        @NotNull
        public static <T, A extends Subscribable<RESULT>, RESULT> A collectInto(@NotNull Screen<T> screen,
                @NotNull A $receiver, @NotNull FlowCollector<? super RESULT> flow) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            ContentProgressHost.ContentProgressHostKt.collectInto(screen, $receiver, flow);
            // The receiver itself is returned, not a helper result, so chained calls keep working
            // on the original Subscribable with its real type A.
            return $receiver;
        }

        /**
         * Applies settings to the screen's validation as a whole. The setup block receives the
         * CheckboxGroupValidator.
         */
        public static <T> void configureValidation(@NotNull Screen<T> screen,
                @NotNull Function1<? super CheckboxGroupValidator, Unit> setup) {
            Intrinsics.checkNotNullParameter(setup, "setup");
            ValidationScope.DefaultImpls.configure(screen, setup);
        }

        /**
         * Dispatches through screen.errorDialogOf(), so an override of that method also changes
         * this one; P is fixed to Object here.
         */
        @NotNull
        public static <T> DialogAction<Object> errorDialog(@NotNull Screen<T> screen) {
            return screen.errorDialogOf();
        }

        /**
         * Goes to ActionResultHostDefaults.bindAction rather than a ContentProgressHost helper.
         * ifNull yields the screen's result type T, which ties the fallback to
         * ActionResultHost<T>.
         */
        @NotNull
        public static <T, P> Consumer<P> bindOrDefault(@NotNull Screen<T> screen, @NotNull ChainableLauncher<P> $receiver,
                @NotNull Function0<? extends T> ifNull) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(ifNull, "ifNull");
            return ActionResultHost.ActionResultHostDefaults.bindAction(screen, $receiver, ifNull);
        }

        /**
         * Starts from a bare holder LI rather than a ValidatedInput; setup is typed to receive a
         * ValidatedInput<VALUE, LI> over it, the shape the other validate methods extend.
         */
        public static <T, VALUE, LI extends InputViewHolder<?, ? extends VALUE>> void setupValidationRule(
                @NotNull Screen<T> screen, @NotNull LI $receiver,
                @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.setupFieldValidation(screen, $receiver, setup);
        }

        /**
         * Default body behind errorDialog, forwarding to DialogActionsKt.errorDialog with P left
         * open.
         */
        @NotNull
        public static <T, P> DialogAction<P> errorDialogOf(@NotNull Screen<T> screen) {
            return DialogActionsKt.errorDialog(screen);
        }

        /**
         * action takes a result and a Continuation and returns Object, the shape of a suspend
         * callback; onEachAction wires it to the Subscribable. The receiver is returned for
         * chaining.
         */
        @NotNull
        public static <T, A extends Subscribable<RESULT>, RESULT> A bindAction(@NotNull Screen<T> screen,
                @NotNull A $receiver,
                @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ContentProgressHost.ContentProgressHostKt.onEachAction(screen, $receiver, action);
            return $receiver;
        }

        /**
         * sequence is nullable and unchecked; all other arguments are checked. showError receives
         * a String, clearError takes nothing, and onValueChange receives a Function0 callback, and
         * all are passed in order to bindErrorInput.
         */
        public static <T, VALUE, INPUT_VIEW extends View> void bindInputField(@NotNull Screen<T> screen,
                @NotNull INPUT_VIEW $receiver, @Nullable CharSequence sequence,
                @NotNull Function0<? extends VALUE> value, @NotNull Function1<? super String, Unit> showError,
                @NotNull Function0<Unit> clearError, @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
                @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(showError, "showError");
            Intrinsics.checkNotNullParameter(clearError, "clearError");
            Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
            Intrinsics.checkNotNullParameter(validations, "validations");
            ContentProgressHost.ContentProgressHostKt.bindErrorInput(screen, $receiver, sequence, value, showError,
                    clearError, onValueChange, validations);
        }

        /**
         * filter takes an item, the current filter value and a Continuation, so it is a suspend
         * predicate; the list StateFlow, the filter Flow, started and context all go to
         * combineWithFilter.
         */
        @NotNull
        public static <S, T, FILTER> StateFlow<List<T>> filterFlow(@NotNull Screen<S> screen,
                @NotNull StateFlow<? extends List<? extends T>> $receiver, @NotNull Flow<? extends FILTER> flow,
                @NotNull SharingStarted started, @NotNull CoroutineContext context,
                @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(filter, "filter");
            return ContentProgressHost.ContentProgressHostKt.combineWithFilter(screen, $receiver, flow, started, context,
                    filter);
        }

        /**
         * action sees each input P with its result R; the pipe returned comes from onEachResult
         * rather than being the receiver.
         */
        @NotNull
        public static <T, P, R> Pipe<P, R> mapAction(@NotNull Screen<T> screen, @NotNull Pipe<P, R> $receiver,
                @NotNull Function2<? super P, ? super R, Unit> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            return ContentProgressHost.ContentProgressHostKt.onEachResult(screen, $receiver, action);
        }

        /**
         * Variant of bindInputField in which one ValidationCallback replaces the showError,
         * clearError and onValueChange callbacks.
         */
        public static <T, VALUE, INPUT_VIEW extends View> void bindInputWithMarker(@NotNull Screen<T> screen,
                @NotNull INPUT_VIEW $receiver, @Nullable CharSequence sequence,
                @NotNull Function0<? extends VALUE> value, @NotNull ValidationCallback<? super InputViewHolder<INPUT_VIEW, VALUE>> marker,
                @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(marker, "marker");
            Intrinsics.checkNotNullParameter(validations, "validations");
            ContentProgressHost.ContentProgressHostKt.bindInputWithMarker(screen, $receiver, sequence, value, marker,
                    validations);
        }

        /**
         * Uses DecimalFormatter; formatAmountPlain goes through AmountFormatter instead, so the
         * two are separate formatters and may differ in output.
         */
        @NotNull
        public static <T> String formatAmount(@NotNull Screen<T> screen, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return DecimalFormatter.DecimalFormatterDefaults.format(screen, $receiver);
        }

        /**
         * T is not bound to View; action gets whatever observeViewById passes for that id.
         */
        public static <S, T> void observeView(@NotNull Screen<S> screen, @IdRes int viewId,
                @NotNull Function1<? super T, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.ViewFinderDefaults.observeViewById(screen, viewId, action);
        }

        /**
         * Variant of bindInputField in which a TextView for the error replaces the showError and
         * clearError callbacks.
         */
        public static <T, VALUE, INPUT_VIEW extends View> void bindErrorField(@NotNull Screen<T> screen,
                @NotNull INPUT_VIEW $receiver, @Nullable CharSequence sequence,
                @NotNull Function0<? extends VALUE> value, @NotNull TextView errorTextView,
                @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
                @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(errorTextView, "errorTextView");
            Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
            Intrinsics.checkNotNullParameter(validations, "validations");
            ContentProgressHost.ContentProgressHostKt.bindErrorField(screen, $receiver, sequence, value, errorTextView,
                    onValueChange, validations);
        }

        /**
         * currency is a nullable String and is not checked. formatCurrencyRounded requires a
         * non-null currency and RoundingMode and goes through ContentProgressHostKt instead of
         * AmountFormatter.
         */
        @NotNull
        public static <T> String formatCurrency(@NotNull Screen<T> screen, @NotNull BigDecimal $receiver,
                @Nullable String currency) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatWithCurrency(screen, $receiver, currency);
        }

        /**
         * action is handed to observeRootView, so it receives the View that helper supplies; no
         * view id is involved.
         */
        public static <T> void onViewClick(@NotNull Screen<T> screen, @NotNull Function1<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.ViewFinderDefaults.observeRootView(screen, action);
        }

        /**
         * validator is a plain VALUE-to-Boolean predicate; setup then receives a Validator<VALUE>
         * for further settings.
         */
        public static <T, VALUE, LI extends InputViewHolder<?, VALUE>> void validateWith(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<VALUE, LI> $receiver, @NotNull Function1<? super VALUE, Boolean> validator,
                @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(validator, "validator");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateValueWith(screen, $receiver, validator, setup);
        }

        /**
         * All four arguments are non-null and checked; see formatRounded for the form without a
         * currency.
         */
        @NotNull
        public static <T> String formatCurrencyRounded(@NotNull Screen<T> screen, @NotNull BigDecimal $receiver,
                @NotNull String currency, @NotNull RoundingMode roundingMode) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
            return ContentProgressHost.ContentProgressHostKt.formatCurrencyRounded(screen, $receiver, currency,
                    roundingMode);
        }

        /**
         * First of the ConditionalOps.Once wrappers. The receiver may return any Object, but the
         * result is typed Function0<Unit>, so the wrapped block's value is not available to
         * callers.
         */
        @NotNull
        public static <T> Function0<Unit> onceRunnable(@NotNull Screen<T> screen,
                @NotNull Function0<? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.Once.onceRunnable(screen, $receiver);
        }

        /**
         * Dispatches through screen.progressDialogOf(), with P fixed to Object.
         */
        @NotNull
        public static <T> DialogAction<Object> progressDialog(@NotNull Screen<T> screen) {
            return screen.progressDialogOf();
        }

        /**
         * AmountFormatter counterpart of formatAmount.
         */
        @NotNull
        public static <T> String formatAmountPlain(@NotNull Screen<T> screen, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatAmount(screen, $receiver);
        }

        /**
         * The wrapped function's result is dropped in the type: Function1<? super T, ?> becomes
         * Function1<T, Unit>.
         */
        @NotNull
        public static <S, T> Function1<T, Unit> onceFunction(@NotNull Screen<S> screen,
                @NotNull Function1<? super T, ? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.Once.onceFunction(screen, $receiver);
        }

        /**
         * Default body behind progressDialog, forwarding to DialogActionsKt.progressDialog.
         */
        @NotNull
        public static <T, P> DialogAction<P> progressDialogOf(@NotNull Screen<T> screen) {
            return DialogActionsKt.progressDialog(screen);
        }

        /**
         * Rounding variant without currency, forwarded to ContentProgressHostKt.formatRounded.
         */
        @NotNull
        public static <T> String formatRounded(@NotNull Screen<T> screen, @NotNull BigDecimal $receiver,
                @NotNull RoundingMode roundingMode) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
            return ContentProgressHost.ContentProgressHostKt.formatRounded(screen, $receiver, roundingMode);
        }

        /**
         * Two-argument member of the Once family; like onceFunction, the return is typed Unit.
         */
        @NotNull
        public static <T, P1, P2> Function2<P1, P2, Unit> onceBiFunction(@NotNull Screen<T> screen,
                @NotNull Function2<? super P1, ? super P2, ? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.Once.onceBiFunction(screen, $receiver);
        }

        /**
         * colorRes is a color resource id, not a color value; the whole text goes to
         * ContextHostExt.colored.
         */
        @NotNull
        public static <T> SpannableString colorText(@NotNull Screen<T> screen, @NotNull CharSequence $receiver,
                @ColorRes int colorRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.colored(screen, $receiver, colorRes);
        }

        /**
         * Signed variant routed through AmountFormatterDefaults.
         */
        @NotNull
        public static <T> String formatSignedAmount(@NotNull Screen<T> screen, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatSignedAmount(screen, $receiver);
        }

        /**
         * Routed to ConditionalOps.Once.onceView, the FillerCreator member of the Once family,
         * with the same DATA and VIEW types.
         */
        @NotNull
        public static <T, DATA, VIEW> FillerCreator<DATA, VIEW> wrapViewAction(@NotNull Screen<T> screen,
                @NotNull FillerCreator<DATA, VIEW> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.Once.onceView(screen, $receiver);
        }

        /**
         * start and end are passed to coloredRange without any bounds check here.
         */
        @NotNull
        public static <T> SpannableString colorTextRange(@NotNull Screen<T> screen, @NotNull CharSequence $receiver,
                int start, int end, @ColorRes int colorRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.coloredRange(screen, $receiver, start, end, colorRes);
        }

        /**
         * Takes a MoneyAmount rather than a BigDecimal, so no separate currency argument is
         * needed.
         */
        @NotNull
        public static <T> String formatMoney(@NotNull Screen<T> screen, @NotNull MoneyAmount $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatMoney(screen, $receiver);
        }

        /**
         * Action member of the Once family, forwarding to onceAction.
         */
        @NotNull
        public static <T> Action wrapAction(@NotNull Screen<T> screen, @NotNull Action $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.Once.onceAction(screen, $receiver);
        }

        /**
         * Two view ids are passed, one for progress and one for content, with a ProgressConfig
         * setup block; the receiver QueryAction is returned so calls can chain.
         */
        @NotNull
        public static <T, P, QE> QueryAction<P, QE> showProgressIn(@NotNull Screen<T> screen,
                @NotNull QueryAction<P, QE> $receiver, @IdRes int progressViewId, @IdRes int contentViewId,
                @NotNull Function1<? super ProgressConfig, Unit> progressSetup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(progressSetup, "progressSetup");
            ContentProgressHost.ContentProgressHostKt.showProgressIn(screen, $receiver, progressViewId, contentViewId,
                    progressSetup);
            return $receiver;
        }

        /**
         * Signed form of formatCurrency; currency stays nullable and unchecked.
         */
        @NotNull
        public static <T> String formatSignedWithCurrency(@NotNull Screen<T> screen, @NotNull BigDecimal $receiver,
                @Nullable String currency) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatSignedWithCurrency(screen, $receiver, currency);
        }

        /**
         * Consumer member of the Once family.
         */
        @NotNull
        public static <S, T> Consumer<T> wrapConsumer(@NotNull Screen<S> screen, @NotNull Consumer<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.Once.onceConsumer(screen, $receiver);
        }

        /**
         * No null checks at all. The trailing Continuation and Object return mean a Java caller
         * must drive it like a suspend function; runScoped's return is passed back untouched.
         */
        @Nullable
        public static <S, T> Object runOnce(@NotNull Screen<S> screen,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return ScopedRunner.ScopedRunnerDefaultsKt.runScoped(screen, block, continuation);
        }

        /**
         * Signed MoneyAmount form of formatMoney.
         */
        @NotNull
        public static <T> String formatSignedMoney(@NotNull Screen<T> screen, @NotNull MoneyAmount $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatSignedMoney(screen, $receiver);
        }

        /**
         * otherwise is typed R like the receiver, so either source's value fits result's input,
         * and the returned Function0 yields FR.
         */
        @NotNull
        public static <T, R, FR> Function0<FR> mapOrElse(@NotNull Screen<T> screen,
                @NotNull Function0<? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function0<? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.ContentProgressHostKt.mapOrElse(screen, $receiver, result, otherwise);
        }

        /**
         * Same shape as runOnce but forwards to ForegroundRunnerDefaults; block and continuation
         * are not checked.
         */
        @Nullable
        public static <S, T> Object runInForeground(@NotNull Screen<S> screen,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return ForegroundRunner.ForegroundRunnerDefaults.runInForeground(screen, block, continuation);
        }

        /**
         * field reads a BigDecimal from an AmountProvider; the return is nullable, so callers must
         * handle a null string from formatNullableField.
         */
        @Nullable
        public static <S, T extends AmountProvider> String extractField(@NotNull Screen<S> screen, @NotNull T $receiver,
                @NotNull Function1<? super T, ? extends BigDecimal> field) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(field, "field");
            return ContentProgressHost.ContentProgressHostKt.formatNullableField(screen, $receiver, field);
        }

        /**
         * Both functions share T and R, so the fallback is a drop-in replacement for the receiver.
         */
        @NotNull
        public static <S, T, R> Function1<T, R> orElseFunction(@NotNull Screen<S> screen,
                @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.ContentProgressHostKt.orElseFunction(screen, $receiver, otherwise);
        }

        /**
         * Forwards to LauncherWrapper's withProgress and returns the Promise it yields with the
         * same Param and Result types.
         */
        @NotNull
        public static <T, Param, Result> Promise<Param, Result> wrapDelegate(@NotNull Screen<T> screen,
                @NotNull Promise<Param, Result> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return LauncherWrapper.ProgressExtensions.withProgress(screen, $receiver);
        }

        /**
         * Nullable return, as with the field extractors; callers must handle null.
         */
        @Nullable
        public static <T> String formatRecord(@NotNull Screen<T> screen, @NotNull AmountRecord $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatRecord(screen, $receiver);
        }

        /**
         * One-argument form of mapOrElse: otherwise takes the same T as the receiver, and result
         * maps R to FR.
         */
        @NotNull
        public static <S, T, R, FR> Function1<T, FR> mapFunctionOrElse(@NotNull Screen<S> screen,
                @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.ContentProgressHostKt.mapFunctionOrElse(screen, $receiver, result, otherwise);
        }

        /**
         * styleRes is a style resource id handed to TextStylerDefaults.styled.
         */
        @NotNull
        public static <T> SpannableString styleText(@NotNull Screen<T> screen, @NotNull CharSequence $receiver,
                @StyleRes int styleRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return TextStyler.TextStylerDefaults.styled(screen, $receiver, styleRes);
        }

        /**
         * AmountHolder counterpart of extractField, through formatHolderField; also nullable.
         */
        @Nullable
        public static <S, T extends AmountHolder> String extractHolderField(@NotNull Screen<S> screen,
                @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(field, "field");
            return ContentProgressHost.ContentProgressHostKt.formatHolderField(screen, $receiver, field);
        }

        /**
         * Two-argument form of mapOrElse with the same R-to-FR mapping.
         */
        @NotNull
        public static <T, R, P1, P2, FR> Function2<P1, P2, FR> mapBiFunctionOrElse(@NotNull Screen<T> screen,
                @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
                @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.ContentProgressHostKt.mapBiFunctionOrElse(screen, $receiver, result, otherwise);
        }

        /**
         * Dispatches through screen.titledDialogOf with both string resource ids.
         */
        @NotNull
        public static <T> DialogAction<Object> titledDialog(@NotNull Screen<T> screen, @StringRes int titleRes,
                @StringRes int messageRes) {
            return screen.titledDialogOf(titleRes, messageRes);
        }

        /**
         * scale is forwarded unchecked to formatWithScale.
         */
        @NotNull
        public static <T> String formatScaled(@NotNull Screen<T> screen, @NotNull BigDecimal $receiver, int scale) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return DecimalFormatter.DecimalFormatterDefaults.formatWithScale(screen, $receiver, scale);
        }

        /**
         * Two-argument form of orElseFunction.
         */
        @NotNull
        public static <T, P1, P2, R> Function2<P1, P2, R> orElseBiFunction(@NotNull Screen<T> screen,
                @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.ContentProgressHostKt.orElseBiFunction(screen, $receiver, otherwise);
        }

        /**
         * Default body behind titledDialog.
         */
        @NotNull
        public static <T, P> DialogAction<P> titledDialogOf(@NotNull Screen<T> screen, @StringRes int titleRes,
                @StringRes int messageRes) {
            return DialogActionsKt.titledDialog(screen, titleRes, messageRes);
        }

        /**
         * Returns an ActionSource from defaultActionProvider; this is a separate path from
         * actionRegistry, which asks the screen for getActionProvider().
         */
        @NotNull
        public static <T> ActionSource getMenuHelper(@NotNull Screen<T> screen) {
            return ActionHost.ActionHostDefaults.defaultActionProvider(screen);
        }

        /**
         * The fallback accepts supertypes of DATA and VIEW, so a more general filler can stand in.
         */
        @NotNull
        public static <T, DATA, VIEW> FillerCreator<DATA, VIEW> orElseView(@NotNull Screen<T> screen,
                @NotNull FillerCreator<DATA, VIEW> $receiver, @NotNull FillerCreator<? super DATA, ? super VIEW> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.ContentProgressHostKt.orElseDataView(screen, $receiver, otherwise);
        }

        /**
         * Dispatches through screen.getActionProvider().
         */
        @NotNull
        public static <T> ActionRegistry actionRegistry(@NotNull Screen<T> screen) {
            return screen.getActionProvider();
        }

        /**
         * Action form of the orElse family.
         */
        @NotNull
        public static <T> Action orElseAction(@NotNull Screen<T> screen, @NotNull Action $receiver,
                @NotNull Action otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.ContentProgressHostKt.orElseAction(screen, $receiver, otherwise);
        }

        /**
         * Nullable: callers must handle null from currentEvent.
         */
        @Nullable
        public static <T> LifecycleEvent lifecycleEvent(@NotNull Screen<T> screen) {
            return DelegatingLifecycleSource.LifecycleDelegates.currentEvent(screen);
        }

        /**
         * Consumer form of the orElse family; the fallback may accept a supertype of T.
         */
        @NotNull
        public static <S, T> Consumer<T> orElseState(@NotNull Screen<S> screen, @NotNull Consumer<T> $receiver,
                @NotNull Consumer<? super T> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.ContentProgressHostKt.orElseState(screen, $receiver, otherwise);
        }

        /**
         * initial is not checked and is passed straight to stateOf.
         */
        @NotNull
        public static <S, T> MutableStateFlow<T> mutableStateOf(@NotNull Screen<S> screen, T initial) {
            return MutableStateHolder.MutableStateHolderDefaultsKt.stateOf(screen, initial);
        }

        /**
         * Stream counterpart of lifecycleEvent, from the same LifecycleDelegates source.
         */
        @NotNull
        public static <T> a.z4.p<LifecycleEvent> lifecycleEvents(@NotNull Screen<T> screen) {
            return DelegatingLifecycleSource.LifecycleDelegates.events(screen);
        }

        /**
         * Only extractor is checked; it supplies the PostInfoImpl that postResult uses.
         */
        @NotNull
        public static <T> QueryAction<Object, PostInfoImpl<?>> postInfoSource(@NotNull Screen<T> screen,
                @NotNull Function0<? extends PostInfoImpl<?>> extractor) {
            Intrinsics.checkNotNullParameter(extractor, "extractor");
            return ResultBuilder.ResultBuilderFactory.postResult(screen, extractor);
        }

        /**
         * Dispatches through screen.infoDialogOf().
         */
        @NotNull
        public static <T> DialogAction<Object> infoDialog(@NotNull Screen<T> screen) {
            return screen.infoDialogOf();
        }

        /**
         * extractor is a supplier of PackageInfo, and the resulting action yields a
         * QueryElements (the package response).
         */
        @NotNull
        public static <T> QueryAction<Object, QueryElements<?>> packageInfoSource(@NotNull Screen<T> screen,
                @NotNull Function0<? extends PackageInfo<?>> extractor) {
            Intrinsics.checkNotNullParameter(extractor, "extractor");
            return ResultBuilder.ResultBuilderFactory.packageResult(screen, extractor);
        }

        /**
         * Dispatches through screen.successDialogOf().
         */
        @NotNull
        public static <T> DialogAction<Object> successDialog(@NotNull Screen<T> screen) {
            return screen.successDialogOf();
        }

        /**
         * The receiver returns Object and the filler accepts T and View; the result is the
         * Consumer<T> from mapWithViewAction.
         */
        @NotNull
        public static <S, T> Consumer<T> viewActionFactory(@NotNull Screen<S> screen,
                @NotNull Function0<? extends Object> $receiver,
                @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ContentProgressHost.ContentProgressHostKt.mapWithViewAction(screen, $receiver, viewActionCreator);
        }

        /**
         * Function0 member of the SafeNotifierDefaults wrappers; wrapSafeAction and
         * bindLifecycleState are the Action and Consumer forms.
         */
        @NotNull
        public static <T> Function0<Unit> wrapSafe(@NotNull Screen<T> screen, @NotNull Function0<Unit> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafe(screen, $receiver);
        }

        /**
         * Default body behind infoDialog.
         */
        @NotNull
        public static <T, P> DialogAction<P> infoDialogOf(@NotNull Screen<T> screen) {
            return DialogActionsKt.infoDialog(screen);
        }

        /**
         * Like viewActionFactory, but the source is a Consumer rather than a Function0.
         */
        @NotNull
        public static <S, T> Consumer<T> viewAction(@NotNull Screen<S> screen, @NotNull Consumer<? super T> $receiver,
                @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ContentProgressHost.ContentProgressHostKt.mapWithViewActionSource(screen, $receiver,
                    viewActionCreator);
        }

        /**
         * Action form of wrapSafe.
         */
        @NotNull
        public static <T> Action wrapSafeAction(@NotNull Screen<T> screen, @NotNull Action $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeAction(screen, $receiver);
        }

        /**
         * Kotlin Regex form; validatePattern takes a java.util.regex.Pattern and
         * validateRegexString takes a String with a message but no setup block.
         */
        public static <T> void validateRegex(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Regex regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(regex, "regex");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateRegex(screen, $receiver, regex, setup);
        }

        /**
         * Fragment supplier with no input, so the launcher's input type is Object.
         */
        @NotNull
        public static <T> ChainableLauncher<Object> fragmentSource(@NotNull Screen<T> screen,
                @NotNull Function0<? extends Fragment> fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentActionHost.FragmentActionHostDefaults.forFragmentSupplier(screen, fragment);
        }

        /**
         * Consumer form of the safe wrappers, forwarding to wrapSafeFlow.
         */
        @NotNull
        public static <S, T> Consumer<T> bindLifecycleState(@NotNull Screen<S> screen, @NotNull Consumer<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeFlow(screen, $receiver);
        }

        /**
         * regex is a String and is checked; message is nullable and unchecked. There is no setup
         * block, unlike the other regex validators.
         */
        public static <T> void validateRegexString(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull String regex, @Nullable String message) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(regex, "regex");
            ContentProgressHost.ContentProgressHostKt.validateRegexString(screen, $receiver, regex, message);
        }

        /**
         * The fragment is built from the launcher's input T, so each launch can carry data into
         * it.
         */
        @NotNull
        public static <S, T> ChainableLauncher<T> fragmentFactory(@NotNull Screen<S> screen,
                @NotNull Function1<? super T, ? extends Fragment> fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentActionHost.FragmentActionHostDefaults.forFragmentMapper(screen, fragment);
        }

        /**
         * Nullable: no view for the id gives null here, while requireView returns a non-null
         * result.
         */
        @Nullable
        public static <T> View findView(@NotNull Screen<T> screen, @IdRes int viewId) {
            return ViewFinder.ViewFinderDefaults.findViewById(screen, viewId);
        }

        /**
         * java.util.regex.Pattern form of validateRegex.
         */
        public static <T> void validatePattern(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Pattern regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(regex, "regex");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validatePattern(screen, $receiver, regex, setup);
        }

        /**
         * Fragment type as a KClass plus a block that fills a Bundle, so arguments are set through
         * the helper rather than by constructing the fragment.
         */
        @NotNull
        public static <T> ChainableLauncher<Object> fragmentWithArgs(@NotNull Screen<T> screen,
                @NotNull KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> arguments) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(arguments, "arguments");
            return ContentProgressHost.ContentProgressHostKt.fragmentWithArgs(screen, fragment, arguments);
        }

        /**
         * Lookup by a mapping function instead of an id; nullable like findView.
         */
        @Nullable
        public static <S, T extends View> T viewOf(@NotNull Screen<S> screen,
                @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.ViewFinderDefaults.findViewWith(screen, view);
        }

        /**
         * Calls bindTo directly; attachState goes through the screen's own bindState instead.
         */
        public static <S, T> void bindMutableState(@NotNull Screen<S> screen, @NotNull MutableStateFlow<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            MutableStateHolder.MutableStateHolderDefaultsKt.bindTo(screen, $receiver);
        }

        /**
         * Identity short form of uriLauncherFor; uriMapperSource is the mapping form via
         * IntentBuilderDefaults.
         */
        @NotNull
        public static <T> IntentBuilder.Launcher<Uri> uriLauncher(@NotNull Screen<T> screen) {
            // the launched URI is the input itself
            return screen.uriLauncherFor(uri -> uri);
        }

        /**
         * Nullable result from KeyboardDefaults.insetsOf for the given view.
         */
        @Nullable
        public static <T> androidx.core.view.c rootInsets(@NotNull Screen<T> screen, @NotNull View $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return KeyboardHelper.KeyboardDefaults.insetsOf(screen, $receiver);
        }

        /**
         * Counterpart of removeLifecycleListener.
         */
        public static <T> void addLifecycleListener(@NotNull Screen<T> screen,
                @NotNull LifecycleAware.LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.addListener(screen, listener);
        }

        /**
         * The Uri comes from a supplier, so the launcher takes no input.
         */
        @NotNull
        public static <T> IntentBuilder.Launcher<Object> uriSource(@NotNull Screen<T> screen,
                @NotNull Function0<? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.IntentBuilderDefaults.forUri(screen, uri);
        }

        /**
         * VALUE must be Comparable, and reference is another holder. ifAnyIsNull is a two-value
         * predicate forwarded unchanged with setup to validateWithinRange.
         */
        public static <T, VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void validateWithinRange(
                @NotNull Screen<T> screen, @NotNull ValidatedInput<VALUE, LI> $receiver,
                @NotNull InputViewHolder<?, VALUE> reference,
                @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
                @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(reference, "reference");
            Intrinsics.checkNotNullParameter(ifAnyIsNull, "ifAnyIsNull");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateWithinRange(screen, $receiver, reference, ifAnyIsNull,
                    setup);
        }

        public static <T> void validateRequired(@NotNull Screen<T> screen, @NotNull InputViewHolder<?, ?> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.removeValidation(screen, $receiver);
        }

        /**
         * Maps each launch input P to a Uri.
         */
        @NotNull
        public static <T, P> IntentBuilder.Launcher<P> uriMapperSource(@NotNull Screen<T> screen,
                @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.IntentBuilderDefaults.forUriMapper(screen, uri);
        }

        /**
         * Dispatches through screen.warningDialogOf().
         */
        @NotNull
        public static <T> DialogAction<Object> warningDialog(@NotNull Screen<T> screen) {
            return screen.warningDialogOf();
        }

        /**
         * Forwards the NavigationTarget to ActivityHostDefaults.navigate.
         */
        public static <T> void navigateTo(@NotNull Screen<T> screen, @NotNull NavigationTarget $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ActivityHost.ActivityHostDefaults.navigate(screen, $receiver);
        }

        /**
         * type is nullable and passed unchecked along with the identity mapping.
         */
        @NotNull
        public static <T> IntentBuilder.Launcher<Uri> typedUriLauncher(@NotNull Screen<T> screen, @Nullable String type) {
            // the launched URI is the input itself
            return screen.typedUriLauncherFor(type, uri -> uri);
        }

        /**
         * Default body behind warningDialog.
         */
        @NotNull
        public static <T, P> DialogAction<P> warningDialogOf(@NotNull Screen<T> screen) {
            return DialogActionsKt.warningDialog(screen);
        }

        /**
         * Non-null counterpart of findView; the result is cast to the caller's T.
         */
        @NotNull
        public static <S, T extends View> T requireView(@NotNull Screen<S> screen, @IdRes int viewId) {
            return ViewFinder.ViewFinderDefaults.requireViewById(screen, viewId);
        }

        /**
         * Typed form of uriMapperSource; type stays nullable.
         */
        @NotNull
        public static <T, P> IntentBuilder.Launcher<P> typedUriSource(@NotNull Screen<T> screen, @Nullable String type,
                @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.IntentBuilderDefaults.forTypedUri(screen, type, uri);
        }

        /**
         * config receives a ViewBuilder<T>; the Consumer<T> comes from
         * ViewFinderDefaults.viewAction.
         */
        @NotNull
        public static <S, T> Consumer<T> configureViewAction(@NotNull Screen<S> screen,
                @NotNull Function1<? super ViewBuilder<T>, Unit> config) {
            Intrinsics.checkNotNullParameter(config, "config");
            return ViewFinder.ViewFinderDefaults.viewAction(screen, config);
        }

        /**
         * Non-null counterpart of viewOf.
         */
        @NotNull
        public static <S, T extends View> T requireViewOf(@NotNull Screen<S> screen,
                @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.ViewFinderDefaults.requireViewWith(screen, view);
        }

        /**
         * The Intent comes from a supplier; intentMapperSource builds it from each input.
         */
        @NotNull
        public static <T> IntentBuilder.Launcher<Object> intentSource(@NotNull Screen<T> screen,
                @NotNull Function0<? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentBuilder.IntentBuilderDefaults.forIntent(screen, intent);
        }

        /**
         * Same inputs as validateWithinRange, forwarded to validateOutsideRange.
         */
        public static <T, VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void validateOutsideRange(
                @NotNull Screen<T> screen, @NotNull ValidatedInput<VALUE, LI> $receiver,
                @NotNull InputViewHolder<?, VALUE> reference,
                @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
                @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(reference, "reference");
            Intrinsics.checkNotNullParameter(ifAnyIsNull, "ifAnyIsNull");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateOutsideRange(screen, $receiver, reference, ifAnyIsNull,
                    setup);
        }

        /**
         * action receives a Boolean per focus change, as wired by the helper.
         */
        public static <T> void doOnFocusChange(@NotNull Screen<T> screen, @NotNull View $receiver,
                @NotNull Function1<? super Boolean, Unit> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ContentProgressHost.ContentProgressHostKt.doOnFocusChange(screen, $receiver, action);
        }

        /**
         * Maps each launch input P to an Intent.
         */
        @NotNull
        public static <T, P> IntentBuilder.Launcher<P> intentMapperSource(@NotNull Screen<T> screen,
                @NotNull Function1<? super P, ? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentBuilder.IntentBuilderDefaults.forIntentMapper(screen, intent);
        }

        /**
         * Unlike combineFlows, there is no CoroutineContext and transform is a plain function, not
         * a suspend one.
         */
        @NotNull
        public static <S, T, F> StateFlow<F> transformFlow(@NotNull Screen<S> screen,
                @NotNull StateFlow<? extends T> $receiver, @NotNull SharingStarted started,
                @NotNull Function1<? super T, ? extends F> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ContentProgressHost.ContentProgressHostKt.transformFlow(screen, $receiver, started, transform);
        }

        /**
         * Dispatches through screen.bindState and then returns the same MutableStateFlow, so it
         * can wrap a declaration inline.
         */
        @NotNull
        public static <S, T> MutableStateFlow<T> attachState(@NotNull Screen<S> screen,
                @NotNull MutableStateFlow<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            screen.bindState($receiver);
            return $receiver;
        }

        /**
         * Identity short form of activityIntentFor, so the launcher takes an Intent.
         */
        @NotNull
        public static <T> ChainableLauncher<Intent> activityIntent(@NotNull Screen<T> screen) {
            // the launched intent is the input itself
            return screen.activityIntentFor(intent -> intent);
        }

        /**
         * The MutableStateFlow holds an ID, id extracts one from each item, initial picks an item
         * from a list, and initialItems seeds the list; all go to combinedItemsFlow.
         */
        @NotNull
        public static <T, ITEM, ID> StateFlow<ITEM> itemsById(@NotNull Screen<T> screen,
                @NotNull MutableStateFlow<ID> $receiver, @NotNull Flow<? extends List<? extends ITEM>> itemsFlow,
                @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial,
                @NotNull List<? extends ITEM> initialItems) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            Intrinsics.checkNotNullParameter(initialItems, "initialItems");
            return ContentProgressHost.ContentProgressHostKt.combinedItemsFlow(screen, $receiver, itemsFlow, id, initial,
                    initialItems);
        }

        /**
         * Returns a ReadWriteProperty, so a Kotlin property can use it with by; initial is
         * unchecked.
         */
        @NotNull
        public static <S, T> kotlin.properties.ReadWriteProperty<Object, T> onceValue(@NotNull Screen<S> screen, T initial) {
            return ConditionalOps.Once.onceValue(screen, initial);
        }

        /**
         * Supplier-based activity launcher from ActivityLauncherDefaults.
         */
        @NotNull
        public static <T> ChainableLauncher<Object> activitySource(@NotNull Screen<T> screen,
                @NotNull Function0<? extends Intent> activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return ActivityLauncher2.ActivityLauncherDefaults.fromIntentSupplier(screen, activity);
        }

        /**
         * Unlike itemsById there is no initialItems argument, because a StateFlow always carries a
         * current list while a plain Flow does not.
         */
        @NotNull
        public static <T, ITEM, ID> StateFlow<ITEM> itemsByIdInitial(@NotNull Screen<T> screen,
                @NotNull MutableStateFlow<ID> $receiver, @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow,
                @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            return ContentProgressHost.ContentProgressHostKt.combinedItemsStateFlow(screen, $receiver, itemsFlow, id,
                    initial);
        }

        /**
         * Returns nothing, unlike animateListener, which returns the animator for chaining.
         */
        public static <T> void animationListener(@NotNull Screen<T> screen, @NotNull Animation $receiver,
                @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ContentProgressHost.ContentProgressHostKt.bindAnimationListener(screen, $receiver, listener);
        }

        /**
         * Goes through trackExecution, so the returned pipe is the wrapped one, not the receiver.
         */
        @NotNull
        public static <T, P, R> Pipe<P, R> wrapCommand(@NotNull Screen<T> screen, @NotNull Pipe<P, R> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ValueTracking.ValueTrackingExtensions.trackExecution(screen, $receiver);
        }

        /**
         * transform takes no argument, so upstream values never reach it; the Flow<?> only drives
         * when transform runs.
         */
        @NotNull
        public static <S, T> StateFlow<T> mapToState(@NotNull Screen<S> screen, @NotNull Flow<?> $receiver,
                @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ContentProgressHost.ContentProgressHostKt.mapToState(screen, $receiver, started, transform);
        }

        /**
         * Returns the receiver after bindAnimatorListener, whereas withAnimatorListener returns
         * the helper's result.
         */
        @NotNull
        public static <T> ViewPropertyAnimator animateListener(@NotNull Screen<T> screen,
                @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ContentProgressHost.ContentProgressHostKt.bindAnimatorListener(screen, $receiver, listener);
            return $receiver;
        }

        /**
         * Boolean inputs only; setup receives a Validator<Boolean>.
         */
        public static <T> void validateBoolean(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> $receiver,
                @NotNull Function1<? super Validator<Boolean>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateBoolean(screen, $receiver, setup);
        }

        /**
         * Money carries its own currency; validateMaxAmount takes a BigDecimal with a separate
         * nullable CurrencyCode.
         */
        public static <T> void validateMaxMoney(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver,
                @NotNull Money maxAmount, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateMaxMoney(screen, $receiver, maxAmount, setup);
        }

        /**
         * Forwards to KeyboardDefaults.showKeyboard for that TextView.
         */
        public static <T> void showKeyboard(@NotNull Screen<T> screen, @NotNull TextView $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            KeyboardHelper.KeyboardDefaults.showKeyboard(screen, $receiver);
        }

        /**
         * messageRes is a boxed, nullable Integer, so a null goes to checkedWithMessage unchanged.
         */
        public static <T> void validateIntRes(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> $receiver,
                @StringRes @Nullable Integer messageRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.checkedWithMessage(screen, $receiver, messageRes);
        }

        /**
         * currency is nullable and unchecked, while maxAmount and setup are checked.
         */
        public static <T> void validateMaxAmount(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver,
                @NotNull BigDecimal maxAmount, @Nullable CurrencyCode currency,
                @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateMaxAmount(screen, $receiver, maxAmount, currency, setup);
        }

        /**
         * Both view and callback are checked before whenKeyboardShown.
         */
        public static <T> void whenKeyboardShown(@NotNull Screen<T> screen, @NotNull TextView $receiver,
                @NotNull Function0<Unit> onKeyboardShown) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(onKeyboardShown, "onKeyboardShown");
            ContentProgressHost.ContentProgressHostKt.whenKeyboardShown(screen, $receiver, onKeyboardShown);
        }

        /**
         * Screen-wide reset through ValidationScope, not tied to any one input.
         */
        public static <T> void clearErrors(@NotNull Screen<T> screen) {
            ValidationScope.DefaultImpls.reset(screen);
        }

        /**
         * length is not range-checked here.
         */
        public static <T> void validateMinLength(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                int length, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateMinLength(screen, $receiver, length, setup);
        }

        /**
         * Dispatches through screen.confirmDialogOf().
         */
        @NotNull
        public static <T> DialogAction<Object> confirmDialog(@NotNull Screen<T> screen) {
            return screen.confirmDialogOf();
        }

        /**
         * transform suspends over the current A and latest B and returns A, so the result keeps
         * the receiver's type.
         */
        @NotNull
        public static <T, A, B> StateFlow<A> combineFlows(@NotNull Screen<T> screen,
                @NotNull StateFlow<? extends A> $receiver, @NotNull Flow<? extends B> flow,
                @NotNull SharingStarted started, @NotNull CoroutineContext context,
                @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ContentProgressHost.ContentProgressHostKt.combineFlows(screen, $receiver, flow, started, context,
                    transform);
        }

        /**
         * Lower-bound counterpart of validateMaxMoney.
         */
        public static <T> void validateMinMoney(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver,
                @NotNull Money minAmount, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(minAmount, "minAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateMinMoney(screen, $receiver, minAmount, setup);
        }

        /**
         * Default body behind confirmDialog.
         */
        @NotNull
        public static <T, P> DialogAction<P> confirmDialogOf(@NotNull Screen<T> screen) {
            return DialogActionsKt.confirmDialog(screen);
        }

        /**
         * delayMs is not checked for sign; the CancellableAction lets callers cancel the pending
         * run.
         */
        @NotNull
        public static <T> CancellableAction runDelayed(@NotNull Screen<T> screen, @NotNull Function0<Unit> $receiver,
                long delayMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayed(screen, $receiver, delayMs);
        }

        /**
         * Lower-bound counterpart of validateMaxAmount.
         */
        public static <T> void validateMinAmount(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver,
                @NotNull BigDecimal minAmount, @Nullable CurrencyCode currency,
                @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(minAmount, "minAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateMinAmount(screen, $receiver, minAmount, currency, setup);
        }

        /**
         * Forwards the Bitmap to BitmapTransformer's toImage.
         */
        @NotNull
        public static <T> a.z0.i toImageBitmap(@NotNull Screen<T> screen, @NotNull Bitmap $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return BitmapTransformer.DefaultImpls.toImage(screen, $receiver);
        }

        /**
         * Action form of runDelayed, also through SafeNotifierDefaults.
         */
        @NotNull
        public static <T> CancellableAction actionDelayed(@NotNull Screen<T> screen, @NotNull Action $receiver,
                long delayMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayedAction(screen, $receiver, delayMs);
        }

        /**
         * Upper-bound counterpart of validateMinLength.
         */
        public static <T> void validateMaxLength(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                int length, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateMaxLength(screen, $receiver, length, setup);
        }

        /**
         * Turns a filler into a Consumer<T> through ViewFinderDefaults.bindView.
         */
        @NotNull
        public static <S, T> Consumer<T> bindView(@NotNull Screen<S> screen,
                @NotNull FillerCreator<? super T, ? super View> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ViewFinder.ViewFinderDefaults.bindView(screen, $receiver);
        }

        /**
         * The delay is read from a supplier, and the call goes to ContentProgressHostKt.delayedBy,
         * not SafeNotifierDefaults.
         */
        @NotNull
        public static <T> CancellableAction actionDelayedBy(@NotNull Screen<T> screen, @NotNull Action $receiver,
                @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ContentProgressHost.ContentProgressHostKt.delayedBy(screen, $receiver, delayInMs);
        }

        /**
         * Takes a string resource id and forwards to notEmptyWithMessageRes.
         */
        public static <T, VALUE> void validateResource(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> $receiver,
                @StringRes int messageRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.notEmptyWithMessageRes(screen, $receiver, messageRes);
        }

        /**
         * Id-based form of bindView; V lets the filler require a View subtype.
         */
        @NotNull
        public static <S, T, V extends View> Consumer<T> bindViewById(@NotNull Screen<S> screen,
                @NotNull FillerCreator<T, ? super V> $receiver, @IdRes int viewId) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ViewFinder.ViewFinderDefaults.bindViewById(screen, $receiver, viewId);
        }

        /**
         * Consumer form of actionDelayed.
         */
        @NotNull
        public static <S, T> CancellableConsumer<T> consumerDelayed(@NotNull Screen<S> screen,
                @NotNull Consumer<T> $receiver, long delayMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayedConsumer(screen, $receiver, delayMs);
        }

        /**
         * setup works on a Validator<Object>, so only untyped rules fit.
         */
        public static <T, VALUE> void validateAny(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> $receiver,
                @NotNull Function1<? super Validator<Object>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.ContentProgressHostKt.validateAny(screen, $receiver, setup);
        }

        /**
         * Forwards to toSharedFlow; resultFlow is the StateFlow form.
         */
        @NotNull
        public static <T, RESULT> Flow<RESULT> asFlow(@NotNull Screen<T> screen, @NotNull Subscribable<RESULT> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.toSharedFlow(screen, $receiver);
        }

        @NotNull
        public static <S, T> CancellableConsumer<T> consumerDelayedBy(@NotNull Screen<S> screen,
                @NotNull Consumer<T> $receiver, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ContentProgressHost.ContentProgressHostKt.delayedConsumerBy(screen, $receiver, delayInMs);
        }

        /**
         * Despite its name it takes a String and hits notEmptyWithMessage, the same delegate as
         * notEmptyTextWithMessage.
         */
        public static <T, VALUE> void validateStringRes(@NotNull Screen<T> screen,
                @NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> $receiver,
                @Nullable String message) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.notEmptyWithMessage(screen, $receiver, message);
        }

        /**
         * No initial value, unlike stateFlowWith; toStateFlow supplies it.
         */
        @NotNull
        public static <T, RESULT> StateFlow<RESULT> resultFlow(@NotNull Screen<T> screen,
                @NotNull Subscribable<RESULT> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.toStateFlow(screen, $receiver);
        }
    }
}
