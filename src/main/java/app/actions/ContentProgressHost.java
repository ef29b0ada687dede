/*
 * Declares a host contract that joins validation, result building and preference access, and adds
 * a way to attach a content view and a progress view to a CommunicationBinder. The nested
 * ContentProgressHostKt class holds static helpers that take the host as their first argument.
 * Many of them forward straight to a Defaults helper of another type, some call a method on the
 * host itself so the host's own implementation is used, and a few return their receiver for
 * chaining. withContentProgress is the helper with real logic: it hands a callback to the host's
 * ViewHost, finds both views by id, passes a ContentViewHider to the binder's start hook, builds a
 * ViewProgressManager tagged after the query name, lets the caller configure it and gives it to
 * the binder. withContentProgress$default puts EmptyProgressSetup in place when the mask marks the
 * setup argument as omitted.
 */
package app.actions;

import app.activity.launch.ActivityLauncher;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentBuilder;
import app.animation.AnimationCallbacks;
import app.animation.AnimatorCallbacks;
import app.api.PackageResult;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.bitmap.BitmapTransformer;
import app.callbacks.SafeCallbacks;
import app.codec.DecimalFormatter;
import app.common.ResourceHelper;
import app.common.ScreenBinder;
import app.currency.CurrencyInfo;
import app.dialog5.DialogDsl.DialogBuilder;
import app.dialog5.dsl.DialogState;
import app.dialog5.dsl.DialogStates;
import app.forms.validation.ValidationCallback;
import app.flow3.FlowSharer;
import app.flow3.MutableStateHolder;
import app.flow3.ScopedRunner;
import app.form.validation.ValidationScope;
import app.format.AmountFormatter;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.lifecycle4.LifecycleAware;
import app.logic.ValidatedField;
import app.action.ActionContext;
import app.action.ActionHost;
import app.action.ActionProvider;
import app.money.CurrencyHolder;
import app.money.CurrencySource;
import app.money.OptionalAmount;
import app.money.Money2;
import app.progress3.ViewProgressManager;
import app.promise.PipeTracking;
import app.flow.Promise;
import app.promise.PromiseProgress;
import app.promise.SubscribableFlows;
import app.screens.ViewHost;
import app.span.TextStyler;
import app.storage.PreferencesHolder;
import app.text.Strings;
import app.ui.forms.InputViewHolder;
import app.validation3.Validator;
import app.view.bind.FillerCreator;
import app.view.bind.ViewBuilder;
import app.view.bind.ViewFinder;
import app.view.bind.WindowFocusHelper;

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
import androidx.fragment.app.Fragment;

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
import kotlin.jvm.internal.Lambda;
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
 * Beyond its three supertypes, the contract declares one method of its own; the helpers below also
 * call host methods such as getViewHost, getProgressOwner and the dialog factories, which come
 * from the supertypes.
 */
public interface ContentProgressHost extends ValidatedField, ResultBuilder, PreferencesHolder {
    /**
     * Takes the binder as receiver plus the ids of a content view and a progress view.
     * bindProgressView receives the created ViewProgressManager for extra setup. The static helper
     * of the same name below returns the binder it was given.
     */
    @NotNull
    <P, QE> CommunicationBinder<P, QE> withContentProgress(@NotNull CommunicationBinder<P, QE> $receiver, @IdRes int contentId, @IdRes int progressId, @NotNull Function1<? super ViewProgressManager, Unit> bindProgressView);

    /**
     * Static counterparts of the host's operations, each taking the host explicitly so it can be
     * called with only a ContentProgressHost reference. Apart from withContentProgress and its
     * $default variant, each body is a single forward or host call, in a few cases followed by
     * returning the receiver.
     */
    public static final class ContentProgressHostKt {
        /**
         * The DialogFragment is passed as a Function0 rather than an instance, so this call itself
         * builds no fragment; DialogStates gets the factory together with the host.
         */
        @NotNull
        public static DialogState<Object> dialogState(@NotNull ContentProgressHost host,
                @NotNull Function0<? extends androidx.fragment.app.DialogFragment> dialog) {
            return DialogStates.dialogState(host, dialog);
        }

        /**
         * emailSetup is passed on untouched and is typed to receive the Validator<CharSequence>
         * built for this input, so callers can adjust that rule.
         */
        public static void email(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Function1<? super Validator<CharSequence>, Unit> emailSetup) {
            ValidatedField.Defaults.email(host, $receiver, emailSetup);
        }

        /**
         * The element type widens from ? extends T to T, so callers get a StateFlow<List<T>>;
         * started is passed on as the sharing policy.
         */
        @NotNull
        public static <T> StateFlow<List<T>> stateInList(@NotNull ContentProgressHost host,
                @NotNull Flow<? extends List<? extends T>> $receiver, @NotNull SharingStarted started) {
            return ValidatedField.Defaults.stateInList(host, $receiver, started);
        }

        /**
         * Returns a float and keeps any fraction; use dpToPxInt when an int pixel size is needed.
         */
        public static float dpToPx(@NotNull ContentProgressHost host, @NotNull Number $receiver) {
            return ResourceHelper.Defaults.dpToPx(host, $receiver);
        }

        /**
         * Returns what the delegate returns, not the receiver directly, so chaining relies on that
         * value.
         */
        @NotNull
        public static ViewPropertyAnimator doOnEnd(@NotNull ContentProgressHost host, @NotNull ViewPropertyAnimator $receiver,
                @NotNull Function1<? super Animator, Unit> listener) {
            return ValidatedField.Defaults.doOnEnd(host, $receiver, listener);
        }

        /**
         * initialValue has no null check here, so a nullable T may start the state as null.
         */
        @NotNull
        public static <T> StateFlow<T> stateIn(@NotNull ContentProgressHost host, @NotNull Flow<? extends T> $receiver,
                T initialValue, @NotNull SharingStarted started) {
            return ValidatedField.Defaults.stateIn(host, $receiver, initialValue, started);
        }

        /**
         * Int counterpart of dpToPx; both take any Number and forward to ResourceHelper.Defaults.
         */
        public static int dpToPxInt(@NotNull ContentProgressHost host, @NotNull Number $receiver) {
            return ResourceHelper.Defaults.dpToPxInt(host, $receiver);
        }

        /**
         * Goes through FlowSharer.Defaults, not ValidatedField.Defaults, with the host passed
         * along to the delegate.
         */
        @NotNull
        public static <T> Flow<T> whileStarted(@NotNull ContentProgressHost host, @NotNull Flow<? extends T> $receiver) {
            return FlowSharer.Defaults.whileStarted(host, $receiver);
        }

        /**
         * Counterpart of addLifecycleListener; both go through the safe notifier helpers of
         * SafeLifecycleNotifierProvider.
         */
        public static void removeLifecycleListener(@NotNull ContentProgressHost host,
                @NotNull LifecycleAware.LifecycleObserver listener) {
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.removeListenerSafe(host, listener);
        }

        /**
         * Same receiver shape as email: a validated CharSequence input plus a setup hook for its
         * Validator<CharSequence>.
         */
        public static void notEmpty(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            ValidatedField.Defaults.notEmpty(host, $receiver, setup);
        }

        /**
         * The input holder here must wrap a TextView, narrower than the generic holder taken by
         * the other text rules.
         */
        public static void bindErrorText(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<? extends TextView, ? extends CharSequence>> $receiver) {
            ValidationScope.Defaults.bindErrorText(host, $receiver);
        }

        /**
         * Takes only the host, so the answer covers the host's validation state as a whole, not a
         * single input.
         */
        public static boolean isValid(@NotNull ContentProgressHost host) {
            return ValidationScope.Defaults.isValid(host);
        }

        /**
         * Unlike notEmpty there is no setup hook; the plain message string is the only option, and
         * it may be null.
         */
        public static void notEmptyWithMessage(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @Nullable String message) {
            ValidationScope.Defaults.notEmptyWithMessage(host, $receiver, message);
        }

        /**
         * LI is tied to BaseLabeledTextView, so this only applies to labeled text inputs; setup
         * receives the same ValidatedInput back.
         */
        public static <VALUE extends CharSequence, LI extends BaseLabeledTextView<?, VALUE>> void labeledText(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<VALUE, LI> $receiver, @NotNull Function1<? super ValidationScope.ValidatedInput<VALUE, LI>, Unit> setup) {
            ValidatedField.Defaults.labeledText(host, $receiver, setup);
        }

        /**
         * Returns a boolean like isValid, but goes through a separate delegate,
         * ValidationScope.Defaults.validate.
         */
        public static boolean validate(@NotNull ContentProgressHost host) {
            return ValidationScope.Defaults.validate(host);
        }

        /**
         * The reference value comes from a Function0, so it is read through that function rather
         * than fixed when the rule is added.
         */
        public static <VALUE> void sameAs(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> $receiver,
                @NotNull Function0<? extends VALUE> referenceInput, @NotNull Function1<? super Validator<Object>, Unit> setup) {
            ValidatedField.Defaults.sameAs(host, $receiver, referenceInput, setup);
        }

        /**
         * All three outcome handlers are required, and the delegate's Pipe is returned so further
         * pipe calls can be chained.
         */
        @NotNull
        public static <P> Pipe<P, PermissionResult> onPermissionResult(@NotNull ContentProgressHost host,
                @NotNull Pipe<P, PermissionResult> $receiver, @NotNull Function0<Unit> ifGranted,
                @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
            return ValidatedField.Defaults.onPermissionResult(host, $receiver, ifGranted, ifDenied, ifPermanentlyRevoked);
        }

        /**
         * Entry point taking a setup block over ValidationScope.Setup; the rule helpers in this
         * class act on single inputs instead.
         */
        public static void validation(@NotNull ContentProgressHost host, @NotNull Function1<? super ValidationScope.Setup, Unit> setup) {
            ValidationScope.Defaults.validation(host, setup);
        }

        /**
         * Like sameAs, but the reference is another input holder rather than a value supplier.
         */
        public static <VALUE> void sameAsInput(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> $receiver,
                @NotNull InputViewHolder<?, VALUE> referenceInput, @NotNull Function1<? super Validator<Object>, Unit> setup) {
            ValidatedField.Defaults.sameAsInput(host, $receiver, referenceInput, setup);
        }

        /**
         * Type A keeps the caller's concrete Subscribable type, so the returned value can be used
         * as that type again.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A collectResultsInto(@NotNull ContentProgressHost host, @NotNull A $receiver,
                @NotNull FlowCollector<? super RESULT> flow) {
            ValidatedField.Defaults.collectResultsInto(host, $receiver, flow);
            // Any result of the forward is dropped; the receiver itself is returned.
            return $receiver;
        }

        /**
         * Starts validation from a bare input holder; setup receives the ValidatedInput wrapping
         * it, on which the rule helpers here can be called.
         */
        public static <VALUE, LI extends InputViewHolder<?, ? extends VALUE>> void validateInput(@NotNull ContentProgressHost host,
                @NotNull LI $receiver, @NotNull Function1<? super ValidationScope.ValidatedInput<VALUE, LI>, Unit> setup) {
            ValidatedField.Defaults.validateInput(host, $receiver, setup);
        }

        /**
         * Fixes the type parameter to Object by calling the host's own infoDialogOf, so an
         * implementation that overrides infoDialogOf changes this result too.
         */
        @NotNull
        public static DialogBuilder<Object> infoDialog(@NotNull ContentProgressHost host) {
            return host.infoDialogOf();
        }

        /**
         * action is a suspend-style Function2 taking each RESULT and a Continuation; the receiver
         * is returned with its concrete type for chaining.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A onEachResult(@NotNull ContentProgressHost host, @NotNull A $receiver,
                @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            ValidatedField.Defaults.onEachResult(host, $receiver, action);
            // The forward's return value, if any, is ignored.
            return $receiver;
        }

        /**
         * Builds validation for a raw View: value reads the current value, showError and
         * clearError drive the error display, onValueChange is handed a Function0 to register, and
         * validations configures the rules.
         */
        public static <VALUE, INPUT_VIEW extends View> void validatedInput(@NotNull ContentProgressHost host, @NotNull INPUT_VIEW $receiver,
                @Nullable CharSequence sequence, @NotNull Function0<? extends VALUE> value,
                @NotNull Function1<? super String, Unit> showError, @NotNull Function0<Unit> clearError,
                @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
                @NotNull Function1<? super ValidationScope.ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            ValidatedField.Defaults.validatedInput(host, $receiver, sequence, value, showError, clearError, onValueChange, validations);
        }

        /**
         * Generic form that goes straight to DialogStates; infoDialog above reaches this through
         * the host instead.
         */
        @NotNull
        public static <P> DialogBuilder<P> infoDialogOf(@NotNull ContentProgressHost host) {
            return DialogStates.infoDialogOf(host);
        }

        /**
         * action receives both the parameter and the result of each pipe call.
         */
        @NotNull
        public static <P, R> Pipe<P, R> onResult(@NotNull ContentProgressHost host, @NotNull Pipe<P, R> $receiver,
                @NotNull Function2<? super P, ? super R, Unit> action) {
            return ValidatedField.Defaults.onResult(host, $receiver, action);
        }

        /**
         * Variant of validatedInput where one ValidationCallback replaces the separate show and
         * clear error functions.
         */
        public static <VALUE, INPUT_VIEW extends View> void validatedInputWithMarker(@NotNull ContentProgressHost host, @NotNull INPUT_VIEW $receiver,
                @Nullable CharSequence sequence, @NotNull Function0<? extends VALUE> value,
                @NotNull ValidationCallback<? super InputViewHolder<INPUT_VIEW, VALUE>> marker,
                @NotNull Function1<? super ValidationScope.ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            ValidatedField.Defaults.validatedInputWithMarker(host, $receiver, sequence, value, marker, validations);
        }

        /**
         * filter is suspend-style and sees each item together with the latest FILTER value;
         * context and started are passed on for the derived StateFlow.
         */
        @NotNull
        public static <T, FILTER> StateFlow<List<T>> filterState(@NotNull ContentProgressHost host,
                @NotNull StateFlow<? extends List<? extends T>> $receiver, @NotNull Flow<? extends FILTER> flow,
                @NotNull SharingStarted started, @NotNull CoroutineContext context,
                @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            return ValidatedField.Defaults.filterState(host, $receiver, flow, started, context, filter);
        }

        /**
         * T is not checked here; the cast of the found view to T is left to ViewFinder.Defaults.
         */
        public static <T> void withView(@NotNull ContentProgressHost host, @IdRes int id, @NotNull Function1<? super T, Unit> action) {
            ViewFinder.Defaults.withView(host, id, action);
        }

        /**
         * Variant of validatedInput where errors go to a given TextView instead of show and clear
         * callbacks.
         */
        public static <VALUE, INPUT_VIEW extends View> void validatedInputWithErrorView(@NotNull ContentProgressHost host, @NotNull INPUT_VIEW $receiver,
                @Nullable CharSequence sequence, @NotNull Function0<? extends VALUE> value,
                @NotNull TextView errorTextView, @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
                @NotNull Function1<? super ValidationScope.ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            ValidatedField.Defaults.validatedInputWithErrorView(host, $receiver, sequence, value, errorTextView, onValueChange, validations);
        }

        /**
         * Uses DecimalFormatter.Defaults, unlike the currency and money formatters, which use
         * AmountFormatter.Defaults.
         */
        @NotNull
        public static String formatDecimal(@NotNull ContentProgressHost host, @NotNull BigDecimal $receiver) {
            return DecimalFormatter.Defaults.formatDecimal(host, $receiver);
        }

        /**
         * Runs action against the root view through ViewFinder.Defaults, with no id lookup.
         */
        public static void withRootView(@NotNull ContentProgressHost host, @NotNull Function1<? super View, Unit> action) {
            ViewFinder.Defaults.withRootView(host, action);
        }

        /**
         * Generic custom rule: validator is a plain predicate over VALUE, and setup tunes the
         * resulting Validator<VALUE>.
         */
        public static <VALUE, LI extends InputViewHolder<?, VALUE>> void rule(@NotNull ContentProgressHost host, @NotNull ValidationScope.ValidatedInput<VALUE, LI> $receiver,
                @NotNull Function1<? super VALUE, Boolean> validator, @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            ValidatedField.Defaults.rule(host, $receiver, validator, setup);
        }

        /**
         * currency is nullable here, unlike formatWithCurrencyRounded, where it is required.
         */
        @NotNull
        public static String formatWithCurrency(@NotNull ContentProgressHost host, @NotNull BigDecimal $receiver, @Nullable String currency) {
            return AmountFormatter.Defaults.formatWithCurrency(host, $receiver, currency);
        }

        /**
         * Wraps a Function0 returning any value into one returning Unit, through
         * SafeCallbacks.Defaults.
         */
        @NotNull
        public static Function0<Unit> safeFunction(@NotNull ContentProgressHost host, @NotNull Function0<? extends Object> $receiver) {
            return SafeCallbacks.Defaults.safeFunction(host, $receiver);
        }

        /**
         * Object-typed success dialog, built through the host's successDialogOf so the host's own
         * version is used.
         */
        @NotNull
        public static DialogBuilder<Object> successDialog(@NotNull ContentProgressHost host) {
            return host.successDialogOf();
        }

        /**
         * Needs both a non-null currency and a RoundingMode; it goes to ValidatedField.Defaults,
         * not AmountFormatter.Defaults.
         */
        @NotNull
        public static String formatWithCurrencyRounded(@NotNull ContentProgressHost host, @NotNull BigDecimal $receiver, @NotNull String currency,
                @NotNull RoundingMode roundingMode) {
            return ValidatedField.Defaults.formatWithCurrencyRounded(host, $receiver, currency, roundingMode);
        }

        /**
         * One-argument counterpart of safeFunction: the result type of the wrapped function is
         * dropped to Unit.
         */
        @NotNull
        public static <T> Function1<T, Unit> safeConsumerFunction(@NotNull ContentProgressHost host, @NotNull Function1<? super T, ? extends Object> $receiver) {
            return SafeCallbacks.Defaults.safeConsumerFunction(host, $receiver);
        }

        /**
         * Reaches DialogStates directly; successDialog above goes through the host instead.
         */
        @NotNull
        public static <P> DialogBuilder<P> successDialogOf(@NotNull ContentProgressHost host) {
            return DialogStates.successDialogOf(host);
        }

        /**
         * Takes only the amount, with no currency or rounding arguments.
         */
        @NotNull
        public static String formatPlain(@NotNull ContentProgressHost host, @NotNull BigDecimal $receiver) {
            return AmountFormatter.Defaults.formatPlain(host, $receiver);
        }

        /**
         * Two-argument counterpart of safeFunction and safeConsumerFunction.
         */
        @NotNull
        public static <P1, P2> Function2<P1, P2, Unit> safeBiFunction(@NotNull ContentProgressHost host,
                @NotNull Function2<? super P1, ? super P2, ? extends Object> $receiver) {
            return SafeCallbacks.Defaults.safeBiFunction(host, $receiver);
        }

        /**
         * Colors the whole sequence; coloredRange limits the color to start and end.
         */
        @NotNull
        public static SpannableString colored(@NotNull ContentProgressHost host, @NotNull CharSequence $receiver, @ColorRes int colorRes) {
            return ResourceHelper.Defaults.colored(host, $receiver, colorRes);
        }

        /**
         * Rounded format without a currency; compare formatWithCurrencyRounded.
         */
        @NotNull
        public static String formatRounded(@NotNull ContentProgressHost host, @NotNull BigDecimal $receiver, @NotNull RoundingMode roundingMode) {
            return ValidatedField.Defaults.formatRounded(host, $receiver, roundingMode);
        }

        /**
         * Keeps the DATA and VIEW types of the filler creator it wraps.
         */
        @NotNull
        public static <DATA, VIEW> FillerCreator<DATA, VIEW> safeFiller(@NotNull ContentProgressHost host, @NotNull FillerCreator<DATA, VIEW> $receiver) {
            return SafeCallbacks.Defaults.safeFiller(host, $receiver);
        }

        /**
         * start and end are passed on unchecked, so range validity is left to the delegate.
         */
        @NotNull
        public static SpannableString coloredRange(@NotNull ContentProgressHost host, @NotNull CharSequence $receiver, int start, int end,
                @ColorRes int colorRes) {
            return ResourceHelper.Defaults.coloredRange(host, $receiver, start, end, colorRes);
        }

        /**
         * Short form from AmountFormatter.Defaults, taking the amount only.
         */
        @NotNull
        public static String formatShort(@NotNull ContentProgressHost host, @NotNull BigDecimal $receiver) {
            return AmountFormatter.Defaults.formatShort(host, $receiver);
        }

        /**
         * Action counterpart of the SafeCallbacks wrappers above.
         */
        @NotNull
        public static Action safeAction(@NotNull ContentProgressHost host, @NotNull Action $receiver) {
            return SafeCallbacks.Defaults.safeAction(host, $receiver);
        }

        // Once the view exists, ties a progress manager for the given content and progress views to the binder
        @NotNull
        public static <P, QE> CommunicationBinder<P, QE> withContentProgress(@NotNull ContentProgressHost host, @NotNull CommunicationBinder<P, QE> binder,
                @IdRes int contentId, @IdRes int progressId, @NotNull Function1<? super ViewProgressManager, Unit> progressSetup) {
            // Tag is the query name plus a fixed suffix: a query named accounts gives
            // accounts_ViewProgressManager. Two binders with the same query name get the same tag.
            String tag = Strings.concat(binder.query.getName(), "_ViewProgressManager");
            ViewHost viewHost = host.getViewHost();
            // Without a ViewHost nothing is wired: no hider and no progress manager, and the
            // binder comes back unchanged.
            if (viewHost != null) {
                // Local callback capturing binder, both ids, tag, host and progressSetup; it does
                // all the work once it is invoked with a root view.
                final class ContentProgressBinder extends Lambda implements Function1 {
                    public ContentProgressBinder() {
                        // super(1) sets the arity to one, matching the single View argument.
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        bind((View) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Order matters: the hider is registered first, then the manager is built,
                     * configured by progressSetup, and only then assigned to the binder, so the
                     * binder receives an already configured manager.
                     */
                    public final void bind(@NotNull View it) {
                        // findViewById returns null when the id is not under this root; there is
                        // no null check, so null views are passed on to ContentViewHider and
                        // ViewProgressManager.create.
                        View contentView = it.findViewById(contentId);
                        View progressView = it.findViewById(progressId);
                        // Hiding is tied to the binder's start hook rather than done now, and
                        // ContentViewHider leaves the view alone while the host is resumed.
                        binder.doOnStart(new ContentViewHider(host, contentView));
                        // The tag built above names the manager, and the host's progress owner is
                        // passed in with both views.
                        ViewProgressManager progressManager = ViewProgressManager.create(tag, progressView, contentView, host.getProgressOwner());
                        // Caller hook; through withContentProgress$default with no setup given
                        // this is EmptyProgressSetup, which changes nothing.
                        progressSetup.invoke(progressManager);
                        // Assigned last, so the binder holds no manager that progressSetup has not
                        // yet seen.
                        binder.setProgressManager(progressManager);
                    }
                }
                // The lookups and manager creation all live in the callback, so they run whenever
                // doOnView invokes it, which may be after this method has returned.
                viewHost.doOnView(new ContentProgressBinder());
                // Both branches return the same binder that was passed in, so callers can keep
                // chaining on it.
                return binder;
            }
            return binder;
        }

        /**
         * Formats a Money2 value rather than a raw BigDecimal, so no separate currency argument is
         * needed.
         */
        @NotNull
        public static String formatMoney(@NotNull ContentProgressHost host, @NotNull Money2 $receiver) {
            return AmountFormatter.Defaults.formatMoney(host, $receiver);
        }

        /**
         * Consumer counterpart of safeAction, keeping the element type T.
         */
        @NotNull
        public static <T> Consumer<T> safeConsumer(@NotNull ContentProgressHost host, @NotNull Consumer<T> $receiver) {
            return SafeCallbacks.Defaults.safeConsumer(host, $receiver);
        }

        // Fills in the default progress setup when the caller left it out
        public static CommunicationBinder withContentProgress$default(ContentProgressHost host, CommunicationBinder binder, int contentId, int progressId, Function1 progressSetup, int mask, Object handler) {
            // A non-null handler makes the call fail with UnsupportedOperationException; only the
            // null path does any work.
            if (handler == null) {
                // Bit value 4 in mask marks progressSetup as omitted: mask 4 or 7 puts
                // EmptyProgressSetup in place, while mask 3 keeps whatever progressSetup was
                // passed, even null.
                if ((mask & 4) != 0) {
                    progressSetup = EmptyProgressSetup.INSTANCE;
                }
                // Dispatches through the host, so the implementation's withContentProgress runs,
                // not necessarily the static helper above.
                return host.withContentProgress(binder, contentId, progressId, progressSetup);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: withContentProgress");
        }

        /**
         * Signed form of formatWithCurrency; currency may be null here too.
         */
        @NotNull
        public static String formatSigned(@NotNull ContentProgressHost host, @NotNull BigDecimal $receiver, @Nullable String currency) {
            return AmountFormatter.Defaults.formatSigned(host, $receiver, currency);
        }

        /**
         * Combines a supplier, a mapping of its value and a fallback supplier of the same type R
         * into one Function0<FR>.
         */
        @NotNull
        public static <R, FR> Function0<FR> mapOrElse(@NotNull ContentProgressHost host, @NotNull Function0<? extends R> $receiver,
                @NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise) {
            return ValidatedField.Defaults.mapOrElse(host, $receiver, result, otherwise);
        }

        /**
         * Suspend-style helper: it takes the caller's Continuation and returns the delegate's
         * result as a nullable Object.
         */
        @Nullable
        public static <T> Object runInScope(@NotNull ContentProgressHost host,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return FlowSharer.Defaults.runInScope(host, block, continuation);
        }

        /**
         * Signed counterpart of formatMoney for Money2 values.
         */
        @NotNull
        public static String formatMoneySigned(@NotNull ContentProgressHost host, @NotNull Money2 $receiver) {
            return AmountFormatter.Defaults.formatMoneySigned(host, $receiver);
        }

        /**
         * Both functions share input type T and result type R, so either can stand in for the
         * other.
         */
        @NotNull
        public static <T, R> Function1<T, R> orElse(@NotNull ContentProgressHost host, @NotNull Function1<? super T, ? extends R> $receiver,
                @NotNull Function1<? super T, ? extends R> otherwise) {
            return ValidatedField.Defaults.orElse(host, $receiver, otherwise);
        }

        /**
         * Same shape as runInScope but goes through ScopedRunner.Defaults instead of
         * FlowSharer.Defaults.
         */
        @Nullable
        public static <T> Object runScoped(@NotNull ContentProgressHost host,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return ScopedRunner.Defaults.runScoped(host, block, continuation);
        }

        /**
         * field selects which BigDecimal of a CurrencyHolder is formatted; the result is nullable.
         */
        @Nullable
        public static <T extends CurrencyHolder> String formatAmountField(@NotNull ContentProgressHost host, @NotNull T $receiver,
                @NotNull Function1<? super T, ? extends BigDecimal> field) {
            return ValidatedField.Defaults.formatAmountField(host, $receiver, field);
        }

        /**
         * One-argument form of mapOrElse: primary and fallback functions produce R, which result
         * maps to FR.
         */
        @NotNull
        public static <T, R, FR> Function1<T, FR> mapFunctionOrElse(@NotNull ContentProgressHost host, @NotNull Function1<? super T, ? extends R> $receiver,
                @NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise) {
            return ValidatedField.Defaults.mapFunctionOrElse(host, $receiver, result, otherwise);
        }

        /**
         * Returns a Promise with the same Param and Result types as the receiver.
         */
        @NotNull
        public static <Param, Result> Promise<Param, Result> withProgress(@NotNull ContentProgressHost host,
                @NotNull Promise<Param, Result> $receiver) {
            return PromiseProgress.Defaults.withProgress(host, $receiver);
        }

        /**
         * Nullable result, unlike formatMoney and formatPlain.
         */
        @Nullable
        public static String formatOptional(@NotNull ContentProgressHost host, @NotNull OptionalAmount $receiver) {
            return AmountFormatter.Defaults.formatOptional(host, $receiver);
        }

        /**
         * Two-argument form of mapFunctionOrElse.
         */
        @NotNull
        public static <R, P1, P2, FR> Function2<P1, P2, FR> mapBiFunctionOrElse(@NotNull ContentProgressHost host,
                @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
                @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            return ValidatedField.Defaults.mapBiFunctionOrElse(host, $receiver, result, otherwise);
        }

        /**
         * Applies a style resource instead of a color resource; it goes through
         * TextStyler.Defaults.
         */
        @NotNull
        public static SpannableString styled(@NotNull ContentProgressHost host, @NotNull CharSequence $receiver, @StyleRes int styleRes) {
            return TextStyler.Defaults.styled(host, $receiver, styleRes);
        }

        /**
         * Like formatAmountField, but for CurrencySource types and a separate delegate.
         */
        @Nullable
        public static <T extends CurrencySource> String formatRecordField(@NotNull ContentProgressHost host, @NotNull T $receiver,
                @NotNull Function1<? super T, ? extends BigDecimal> field) {
            return ValidatedField.Defaults.formatRecordField(host, $receiver, field);
        }

        /**
         * Two-argument form of orElse.
         */
        @NotNull
        public static <P1, P2, R> Function2<P1, P2, R> biFunctionOrElse(@NotNull ContentProgressHost host,
                @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            return ValidatedField.Defaults.biFunctionOrElse(host, $receiver, otherwise);
        }

        /**
         * Object-typed dialog built through the host's messageDialogOf, passing both string
         * resource ids on.
         */
        @NotNull
        public static DialogBuilder<Object> messageDialog(@NotNull ContentProgressHost host, @StringRes int titleId, @StringRes int messageId) {
            return host.messageDialogOf(titleId, messageId);
        }

        /**
         * scale is passed on unchecked to DecimalFormatter.Defaults.
         */
        @NotNull
        public static String formatWithScale(@NotNull ContentProgressHost host, @NotNull BigDecimal $receiver, int scale) {
            return DecimalFormatter.Defaults.formatWithScale(host, $receiver, scale);
        }

        /**
         * The fallback filler may accept supertypes of DATA and VIEW, while the result keeps the
         * receiver's exact types.
         */
        @NotNull
        public static <DATA, VIEW> FillerCreator<DATA, VIEW> fillerOrElse(@NotNull ContentProgressHost host, @NotNull FillerCreator<DATA, VIEW> $receiver,
                @NotNull FillerCreator<? super DATA, ? super VIEW> otherwise) {
            return ValidatedField.Defaults.fillerOrElse(host, $receiver, otherwise);
        }

        /**
         * Generic message dialog straight from DialogStates; messageDialog reaches this through
         * the host.
         */
        @NotNull
        public static <P> DialogBuilder<P> messageDialogOf(@NotNull ContentProgressHost host, @StringRes int titleId, @StringRes int messageId) {
            return DialogStates.messageDialogOf(host, titleId, messageId);
        }

        /**
         * Built by ActionHost.Defaults from the host.
         */
        @NotNull
        public static ActionContext actionContext(@NotNull ContentProgressHost host) {
            return ActionHost.Defaults.actionContext(host);
        }

        /**
         * Action form of the orElse helpers.
         */
        @NotNull
        public static Action actionOrElse(@NotNull ContentProgressHost host, @NotNull Action $receiver, @NotNull Action otherwise) {
            return ValidatedField.Defaults.actionOrElse(host, $receiver, otherwise);
        }

        /**
         * Returns the host's own action provider unchanged.
         */
        @NotNull
        public static ActionProvider menuActionProvider(@NotNull ContentProgressHost host) {
            return host.getActionProvider();
        }

        /**
         * The fallback may accept any supertype of T; the result stays a Consumer<T>.
         */
        @NotNull
        public static <T> Consumer<T> consumerOrElse(@NotNull ContentProgressHost host, @NotNull Consumer<T> $receiver,
                @NotNull Consumer<? super T> otherwise) {
            return ValidatedField.Defaults.consumerOrElse(host, $receiver, otherwise);
        }

        /**
         * Nullable, so callers must handle the case where the delegate reports no current event.
         */
        @Nullable
        public static LifecycleEvent currentLifecycleEvent(@NotNull ContentProgressHost host) {
            return DelegatingLifecycleSource.LifecycleDelegates.currentEvent(host);
        }

        /**
         * Builds a binder for a post query; the PostInfoImpl comes from a Function0, so it is
         * obtained through that supplier rather than passed in directly.
         */
        @NotNull
        public static CommunicationBinder<Object, PostInfoImpl<?>> postQuery(@NotNull ContentProgressHost host,
                @NotNull Function0<? extends PostInfoImpl<?>> extractor) {
            return ResultBuilder.Defaults.postQuery(host, extractor);
        }

        /**
         * Creates the state flow with value as its starting value; attachState is a separate step.
         */
        @NotNull
        public static <T> MutableStateFlow<T> mutableStateOf(@NotNull ContentProgressHost host, T value) {
            return MutableStateHolder.Defaults.mutableStateOf(host, value);
        }

        /**
         * Returns whatever lifecycleBus gives for the host.
         */
        @NotNull
        public static a.z4.p<LifecycleEvent> lifecycleEvents(@NotNull ContentProgressHost host) {
            return DelegatingLifecycleSource.LifecycleDelegates.lifecycleBus(host);
        }

        /**
         * Object-typed warning dialog through the host's warningDialogOf.
         */
        @NotNull
        public static DialogBuilder<Object> warningDialog(@NotNull ContentProgressHost host) {
            return host.warningDialogOf();
        }

        /**
         * Object-typed progress dialog through the host's progressDialogOf.
         */
        @NotNull
        public static DialogBuilder<Object> progressDialog(@NotNull ContentProgressHost host) {
            return host.progressDialogOf();
        }

        /**
         * Like postQuery, but the binder's result type is PackageResult and the supplier yields
         * PackageInfo.
         */
        @NotNull
        public static CommunicationBinder<Object, PackageResult<?>> packageQuery(@NotNull ContentProgressHost host,
                @NotNull Function0<? extends PackageInfo<?>> extractor) {
            return ResultBuilder.Defaults.packageQuery(host, extractor);
        }

        /**
         * Generic warning dialog straight from DialogStates.
         */
        @NotNull
        public static <P> DialogBuilder<P> warningDialogOf(@NotNull ContentProgressHost host) {
            return DialogStates.warningDialogOf(host);
        }

        /**
         * Combines a Function0 with a view filler creator into a Consumer<T>.
         */
        @NotNull
        public static <T> Consumer<T> consumerFrom(@NotNull ContentProgressHost host, @NotNull Function0<? extends Object> $receiver,
                @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            return ValidatedField.Defaults.consumerFrom(host, $receiver, viewActionCreator);
        }

        /**
         * Wraps a Function0 through the safe notifier helpers; compare lifecycleSafeAction for
         * Action and lifecycleSafeConsumer for Consumer.
         */
        @NotNull
        public static Function0<Unit> lifecycleSafe(@NotNull ContentProgressHost host, @NotNull Function0<Unit> $receiver) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeAction(host, $receiver);
        }

        /**
         * Takes a Kotlin Regex; matchesPattern takes a String and matchesJavaPattern a
         * java.util.regex.Pattern.
         */
        public static void matchesRegex(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Regex regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            ValidatedField.Defaults.matchesRegex(host, $receiver, regex, setup);
        }

        /**
         * Adds a view filler to an existing consumer; the result is a Consumer<T>.
         */
        @NotNull
        public static <T> Consumer<T> withViewAction(@NotNull ContentProgressHost host, @NotNull Consumer<? super T> $receiver,
                @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            return ValidatedField.Defaults.withViewAction(host, $receiver, viewActionCreator);
        }

        /**
         * Action form of lifecycleSafe, going through wrapDeferred.
         */
        @NotNull
        public static Action lifecycleSafeAction(@NotNull ContentProgressHost host, @NotNull Action $receiver) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapDeferred(host, $receiver);
        }

        /**
         * Regex given as a String with an optional message, and no setup hook.
         */
        public static void matchesPattern(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull String regex, @Nullable String message) {
            ValidatedField.Defaults.matchesPattern(host, $receiver, regex, message);
        }

        /**
         * The fragment comes from a Function0; the launcher's parameter type is Object.
         */
        @NotNull
        public static ChainableLauncher<Object> fragmentLauncher(@NotNull ContentProgressHost host, @NotNull Function0<? extends Fragment> fragment) {
            return FragmentNavigation.Defaults.fragmentLauncher(host, fragment);
        }

        /**
         * Consumer form of lifecycleSafe, going through wrapSafeFlow.
         */
        @NotNull
        public static <T> Consumer<T> lifecycleSafeConsumer(@NotNull ContentProgressHost host, @NotNull Consumer<T> $receiver) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeFlow(host, $receiver);
        }

        /**
         * java.util.regex.Pattern form of the regex rules.
         */
        public static void matchesJavaPattern(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Pattern regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            ValidatedField.Defaults.matchesJavaPattern(host, $receiver, regex, setup);
        }

        /**
         * The fragment is built from the launch parameter T, so the launcher is typed
         * ChainableLauncher<T>.
         */
        @NotNull
        public static <T> ChainableLauncher<T> fragmentLauncherFor(@NotNull ContentProgressHost host, @NotNull Function1<? super T, ? extends Fragment> fragment) {
            return FragmentNavigation.Defaults.fragmentLauncherFor(host, fragment);
        }

        /**
         * Nullable result; requireView is the non-null form.
         */
        @Nullable
        public static View findView(@NotNull ContentProgressHost host, @IdRes int id) {
            return ViewFinder.Defaults.findView(host, id);
        }

        /**
         * Hands the state flow to MutableStateHolder.Defaults; withAttachedState wraps this call
         * and returns the flow.
         */
        public static <T> void attachState(@NotNull ContentProgressHost host, @NotNull MutableStateFlow<T> $receiver) {
            MutableStateHolder.Defaults.attachState(host, $receiver);
        }

        /**
         * Takes a fragment class plus a block that fills its Bundle arguments.
         */
        @NotNull
        public static ChainableLauncher<Object> fragmentLauncherOf(@NotNull ContentProgressHost host, @NotNull KClass<? extends Fragment> fragment,
                @NotNull Function1<? super Bundle, Unit> arguments) {
            return ValidatedField.Defaults.fragmentLauncherOf(host, fragment, arguments);
        }

        /**
         * Looks up a view with a function over the root view instead of an id; nullable result.
         */
        @Nullable
        public static <T extends View> T findViewBy(@NotNull ContentProgressHost host, @NotNull Function1<? super View, ? extends T> view) {
            return ViewFinder.Defaults.findViewBy(host, view);
        }

        /**
         * Counterpart of removeLifecycleListener.
         */
        public static void addLifecycleListener(@NotNull ContentProgressHost host, @NotNull LifecycleAware.LifecycleObserver listener) {
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.addListenerSafe(host, listener);
        }

        /**
         * Uses the host's uriLauncherFor with a fixed ViewUri function, so the launch parameter is
         * the Uri itself.
         */
        @NotNull
        public static IntentBuilder.Launch<Uri> uriLauncher(@NotNull ContentProgressHost host) {
            return host.uriLauncherFor(IntentBuilder.Defaults.ViewUri.INSTANCE);
        }

        /**
         * Nullable result taken from WindowFocusHelper.Defaults for the given view.
         */
        @Nullable
        public static androidx.core.view.c windowController(@NotNull ContentProgressHost host, @NotNull View $receiver) {
            return WindowFocusHelper.Defaults.windowController(host, $receiver);
        }

        /**
         * Removes validation for one input holder; clearValidation takes only the host.
         */
        public static void removeValidation(@NotNull ContentProgressHost host, @NotNull InputViewHolder<?, ?> $receiver) {
            ValidationScope.Defaults.removeValidation(host, $receiver);
        }

        /**
         * The Uri comes from a Function0; the launch parameter type is Object.
         */
        @NotNull
        public static IntentBuilder.Launch<Object> uriLauncherOf(@NotNull ContentProgressHost host, @NotNull Function0<? extends Uri> uri) {
            return IntentBuilder.Defaults.uriLauncherOf(host, uri);
        }

        /**
         * ifAnyIsNull is a predicate over two VALUE arguments, passed on with the reference input
         * and setup.
         */
        public static <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void atLeast(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<VALUE, LI> $receiver, @NotNull InputViewHolder<?, VALUE> reference,
                @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
                @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            ValidatedField.Defaults.atLeast(host, $receiver, reference, ifAnyIsNull, setup);
        }

        /**
         * Binds the host to a ViewHost through ScreenBinder.Defaults.
         */
        public static void bindScreen(@NotNull ContentProgressHost host, @NotNull ViewHost $receiver) {
            ScreenBinder.Defaults.bindScreen(host, $receiver);
        }

        /**
         * Maps each launch parameter P to a Uri.
         */
        @NotNull
        public static <P> IntentBuilder.Launch<P> uriLauncherFor(@NotNull ContentProgressHost host, @NotNull Function1<? super P, ? extends Uri> uri) {
            return IntentBuilder.Defaults.uriLauncherFor(host, uri);
        }

        /**
         * Object-typed question dialog through the host's questionDialogOf.
         */
        @NotNull
        public static DialogBuilder<Object> questionDialog(@NotNull ContentProgressHost host) {
            return host.questionDialogOf();
        }

        /**
         * Non-null form of findView; the cast to T is left to the delegate.
         */
        @NotNull
        public static <T extends View> T requireView(@NotNull ContentProgressHost host, @IdRes int id) {
            return ViewFinder.Defaults.requireView(host, id);
        }

        /**
         * Like uriLauncher, but with an optional intent action and the ActionUri function, called
         * through the host.
         */
        @NotNull
        public static IntentBuilder.Launch<Uri> uriLauncherWithAction(@NotNull ContentProgressHost host, @Nullable String action) {
            return host.uriLauncherWithActionFor(action, IntentBuilder.Defaults.ActionUri.INSTANCE);
        }

        /**
         * Generic question dialog straight from DialogStates.
         */
        @NotNull
        public static <P> DialogBuilder<P> questionDialogOf(@NotNull ContentProgressHost host) {
            return DialogStates.questionDialogOf(host);
        }

        /**
         * Non-null form of findViewBy.
         */
        @NotNull
        public static <T extends View> T requireViewBy(@NotNull ContentProgressHost host, @NotNull Function1<? super View, ? extends T> view) {
            return ViewFinder.Defaults.requireViewBy(host, view);
        }

        /**
         * Generic form behind uriLauncherWithAction; action may be null.
         */
        @NotNull
        public static <P> IntentBuilder.Launch<P> uriLauncherWithActionFor(@NotNull ContentProgressHost host, @Nullable String action,
                @NotNull Function1<? super P, ? extends Uri> uri) {
            return IntentBuilder.Defaults.uriLauncherWithActionFor(host, action, uri);
        }

        /**
         * Builds a Consumer<T> from a ViewBuilder configuration block.
         */
        @NotNull
        public static <T> Consumer<T> viewAction(@NotNull ContentProgressHost host, @NotNull Function1<? super ViewBuilder<T>, Unit> config) {
            return ViewFinder.Defaults.viewAction(host, config);
        }

        /**
         * action receives a Boolean for each focus change the delegate reports.
         */
        public static void doOnFocusChange(@NotNull ContentProgressHost host, @NotNull View $receiver, @NotNull Function1<? super Boolean, Unit> action) {
            ValidatedField.Defaults.doOnFocusChange(host, $receiver, action);
        }

        /**
         * The Intent comes from a Function0; the launch parameter type is Object.
         */
        @NotNull
        public static IntentBuilder.Launch<Object> intentLauncherOf(@NotNull ContentProgressHost host, @NotNull Function0<? extends Intent> intent) {
            return IntentBuilder.Defaults.intentLauncherOf(host, intent);
        }

        /**
         * Mirror of atLeast with the same arguments.
         */
        public static <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void atMost(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<VALUE, LI> $receiver, @NotNull InputViewHolder<?, VALUE> reference,
                @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
                @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            ValidatedField.Defaults.atMost(host, $receiver, reference, ifAnyIsNull, setup);
        }

        /**
         * attachState runs first, then the same flow is returned, so it can be used inline in an
         * expression or initializer.
         */
        @NotNull
        public static <T> MutableStateFlow<T> withAttachedState(@NotNull ContentProgressHost host, @NotNull MutableStateFlow<T> $receiver) {
            host.attachState($receiver);
            return $receiver;
        }

        /**
         * Maps each launch parameter P to an Intent.
         */
        @NotNull
        public static <P> IntentBuilder.Launch<P> intentLauncherFor(@NotNull ContentProgressHost host, @NotNull Function1<? super P, ? extends Intent> intent) {
            return IntentBuilder.Defaults.intentLauncherFor(host, intent);
        }

        /**
         * transform maps each T to F; started is passed on for the resulting StateFlow.
         */
        @NotNull
        public static <T, F> StateFlow<F> mapState(@NotNull ContentProgressHost host, @NotNull StateFlow<? extends T> $receiver,
                @NotNull SharingStarted started, @NotNull Function1<? super T, ? extends F> transform) {
            return ValidatedField.Defaults.mapState(host, $receiver, started, transform);
        }

        /**
         * Returns a read-write property delegate seeded with value.
         */
        @NotNull
        public static <T> kotlin.properties.ReadWriteProperty<Object, T> stateProperty(@NotNull ContentProgressHost host, T value) {
            return SafeCallbacks.Defaults.stateProperty(host, value);
        }

        /**
         * Calls the host's activityLauncherFor with the fixed PlainIntent function, so the launch
         * parameter is the Intent itself.
         */
        @NotNull
        public static ChainableLauncher<Intent> activityLauncher(@NotNull ContentProgressHost host) {
            return host.activityLauncherFor(ActivityLauncher.Defaults.PlainIntent.INSTANCE);
        }

        /**
         * Keeps the selected id in the receiver; id extracts an item's id, initial picks an item
         * from a list, and initialItems are passed on with itemsFlow.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> selectedItem(@NotNull ContentProgressHost host, @NotNull MutableStateFlow<ID> $receiver,
                @NotNull Flow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial,
                @NotNull List<? extends ITEM> initialItems) {
            return ValidatedField.Defaults.selectedItem(host, $receiver, itemsFlow, id, initial, initialItems);
        }

        /**
         * Configures Animation callbacks through a block over AnimationCallbacks.
         */
        public static void animationListener(@NotNull ContentProgressHost host, @NotNull Animation $receiver,
                @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
            ValidatedField.Defaults.animationListener(host, $receiver, listener);
        }

        /**
         * The Intent comes from a Function0; compare activityLauncher, whose parameter is the
         * Intent.
         */
        @NotNull
        public static ChainableLauncher<Object> activityLauncherOf(@NotNull ContentProgressHost host, @NotNull Function0<? extends Intent> activity) {
            return ActivityLauncher.Defaults.activityLauncherOf(host, activity);
        }

        /**
         * Like selectedItem, but the items come from a StateFlow, so no separate initialItems list
         * is taken.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> selectedItemIn(@NotNull ContentProgressHost host, @NotNull MutableStateFlow<ID> $receiver,
                @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            return ValidatedField.Defaults.selectedItemIn(host, $receiver, itemsFlow, id, initial);
        }

        /**
         * Any result of the forward is dropped and the receiver animator is returned, unlike
         * doOnEnd, which returns the delegate's value.
         */
        @NotNull
        public static ViewPropertyAnimator animatorListener(@NotNull ContentProgressHost host, @NotNull ViewPropertyAnimator $receiver,
                @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
            ValidatedField.Defaults.animatorListener(host, $receiver, listener);
            return $receiver;
        }

        /**
         * Returns a Pipe with the same P and R types as the receiver.
         */
        @NotNull
        public static <P, R> Pipe<P, R> tracked(@NotNull ContentProgressHost host, @NotNull Pipe<P, R> $receiver) {
            return PipeTracking.Defaults.tracked(host, $receiver);
        }

        /**
         * transform takes no arguments; the receiver flow of any type is passed on with it and
         * started.
         */
        @NotNull
        public static <T> StateFlow<T> deriveState(@NotNull ContentProgressHost host, @NotNull Flow<?> $receiver, @NotNull SharingStarted started,
                @NotNull Function0<? extends T> transform) {
            return ValidatedField.Defaults.deriveState(host, $receiver, started, transform);
        }

        /**
         * Goes through WindowFocusHelper.Defaults for the given TextView.
         */
        public static void showKeyboard(@NotNull ContentProgressHost host, @NotNull TextView $receiver) {
            WindowFocusHelper.Defaults.showKeyboard(host, $receiver);
        }

        /**
         * Boolean input rule with a setup hook.
         */
        public static void checked(@NotNull ContentProgressHost host, @NotNull ValidationScope.ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> $receiver,
                @NotNull Function1<? super Validator<Boolean>, Unit> setup) {
            ValidatedField.Defaults.checked(host, $receiver, setup);
        }

        /**
         * The limit is a Money value; maxAmountIn takes a BigDecimal and a nullable CurrencyInfo
         * instead.
         */
        public static void maxAmount(@NotNull ContentProgressHost host, @NotNull ValidationScope.ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver,
                @NotNull Money maxAmount, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            ValidatedField.Defaults.maxAmount(host, $receiver, maxAmount, setup);
        }

        /**
         * Callback with no arguments, passed on for the given TextView.
         */
        public static void onKeyboardShown(@NotNull ContentProgressHost host, @NotNull TextView $receiver, @NotNull Function0<Unit> onKeyboardShown) {
            ValidatedField.Defaults.onKeyboardShown(host, $receiver, onKeyboardShown);
        }

        /**
         * Message is a nullable string resource id rather than a setup hook.
         */
        public static void checkedWithMessage(@NotNull ContentProgressHost host, @NotNull ValidationScope.ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> $receiver,
                @StringRes @Nullable Integer integer) {
            ValidationScope.Defaults.checkedWithMessage(host, $receiver, integer);
        }

        /**
         * BigDecimal limit with an optional currency, passed on to ValidatedField.Defaults.
         */
        public static void maxAmountIn(@NotNull ContentProgressHost host, @NotNull ValidationScope.ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver,
                @NotNull BigDecimal maxAmount, @Nullable CurrencyInfo currency,
                @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            ValidatedField.Defaults.maxAmountIn(host, $receiver, maxAmount, currency, setup);
        }

        /**
         * Object-typed error dialog through the host's errorDialogOf.
         */
        @NotNull
        public static DialogBuilder<Object> errorDialog(@NotNull ContentProgressHost host) {
            return host.errorDialogOf();
        }

        /**
         * Takes only the host, unlike removeValidation, which targets one input.
         */
        public static void clearValidation(@NotNull ContentProgressHost host) {
            ValidationScope.Defaults.clearValidation(host);
        }

        /**
         * length is passed on unchecked; a zero or negative value is left to the delegate.
         */
        public static void minLength(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver, int length,
                @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            ValidatedField.Defaults.minLength(host, $receiver, length, setup);
        }

        /**
         * Generic error dialog straight from DialogStates.
         */
        @NotNull
        public static <P> DialogBuilder<P> errorDialogOf(@NotNull ContentProgressHost host) {
            return DialogStates.errorDialogOf(host);
        }

        /**
         * transform is suspend-style and merges the current A with each B into a new A.
         */
        @NotNull
        public static <A, B> StateFlow<A> combineState(@NotNull ContentProgressHost host, @NotNull StateFlow<? extends A> $receiver,
                @NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context,
                @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            return ValidatedField.Defaults.combineState(host, $receiver, flow, started, context, transform);
        }

        /**
         * Mirror of maxAmount for the lower bound.
         */
        public static void minAmount(@NotNull ContentProgressHost host, @NotNull ValidationScope.ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver,
                @NotNull Money minAmount, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            ValidatedField.Defaults.minAmount(host, $receiver, minAmount, setup);
        }

        /**
         * Converts an Android Bitmap through BitmapTransformer.Defaults and returns the delegate's
         * value.
         */
        @NotNull
        public static a.z0.i toImageBitmap(@NotNull ContentProgressHost host, @NotNull Bitmap $receiver) {
            return BitmapTransformer.Defaults.toImageBitmap(host, $receiver);
        }

        /**
         * Fixed delay given as a long; delayedActionBy takes the delay from a function instead.
         */
        @NotNull
        public static CancellableAction delayed(@NotNull ContentProgressHost host, @NotNull Function0<Unit> $receiver, long delayMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBy(host, $receiver, delayMs);
        }

        /**
         * Mirror of maxAmountIn for the lower bound.
         */
        public static void minAmountIn(@NotNull ContentProgressHost host, @NotNull ValidationScope.ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver,
                @NotNull BigDecimal minAmount, @Nullable CurrencyInfo currency,
                @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            ValidatedField.Defaults.minAmountIn(host, $receiver, minAmount, currency, setup);
        }

        /**
         * Turns a view filler creator into a Consumer<T>.
         */
        @NotNull
        public static <T> Consumer<T> asViewAction(@NotNull ContentProgressHost host, @NotNull FillerCreator<? super T, ? super View> $receiver) {
            return ViewFinder.Defaults.asViewAction(host, $receiver);
        }

        /**
         * Action form of delayed, going through delayBySource.
         */
        @NotNull
        public static CancellableAction delayedAction(@NotNull ContentProgressHost host, @NotNull Action $receiver, long delayMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBySource(host, $receiver, delayMs);
        }

        /**
         * Mirror of minLength for the upper bound.
         */
        public static void maxLength(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver, int length,
                @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            ValidatedField.Defaults.maxLength(host, $receiver, length, setup);
        }

        /**
         * Like asViewAction, but bound to the view with the given id.
         */
        @NotNull
        public static <T, V extends View> Consumer<T> asViewActionOn(@NotNull ContentProgressHost host, @NotNull FillerCreator<T, ? super V> $receiver,
                @IdRes int id) {
            return ViewFinder.Defaults.asViewActionOn(host, $receiver, id);
        }

        /**
         * The delay comes from a Function0<Long>, not a fixed value.
         */
        @NotNull
        public static CancellableAction delayedActionBy(@NotNull ContentProgressHost host, @NotNull Action $receiver, @NotNull Function0<Long> delayInMs) {
            return ValidatedField.Defaults.delayedActionBy(host, $receiver, delayInMs);
        }

        /**
         * Sets the message from a string resource id; errorMessageText takes a string instead.
         */
        public static <VALUE> void errorMessage(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> $receiver, @StringRes int messageId) {
            ValidationScope.Defaults.errorMessage(host, $receiver, messageId);
        }

        /**
         * Exposes a Subscribable as a Flow of its results.
         */
        @NotNull
        public static <RESULT> Flow<RESULT> asFlow(@NotNull ContentProgressHost host, @NotNull Subscribable<RESULT> $receiver) {
            return SubscribableFlows.Defaults.asFlow(host, $receiver);
        }

        /**
         * Consumer form of delayed, going through delayGenericBy.
         */
        @NotNull
        public static <T> CancellableConsumer<T> delayedConsumer(@NotNull ContentProgressHost host, @NotNull Consumer<T> $receiver, long delayMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayGenericBy(host, $receiver, delayMs);
        }

        /**
         * Setup receives a Validator<Object>, so the rule works for any VALUE type.
         */
        public static <VALUE> void required(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> $receiver,
                @NotNull Function1<? super Validator<Object>, Unit> setup) {
            ValidatedField.Defaults.required(host, $receiver, setup);
        }

        /**
         * StateFlow form of asFlow, without an explicit initial value.
         */
        @NotNull
        public static <RESULT> StateFlow<RESULT> asStateFlow(@NotNull ContentProgressHost host, @NotNull Subscribable<RESULT> $receiver) {
            return SubscribableFlows.Defaults.asStateFlow(host, $receiver);
        }

        /**
         * Consumer form of delayedActionBy.
         */
        @NotNull
        public static <T> CancellableConsumer<T> delayedConsumerBy(@NotNull ContentProgressHost host, @NotNull Consumer<T> $receiver, @NotNull Function0<Long> delayInMs) {
            return ValidatedField.Defaults.delayedConsumerBy(host, $receiver, delayInMs);
        }

        /**
         * Nullable string form of errorMessage.
         */
        public static <VALUE> void errorMessageText(@NotNull ContentProgressHost host,
                @NotNull ValidationScope.ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> $receiver, @Nullable String message) {
            ValidationScope.Defaults.errorMessageText(host, $receiver, message);
        }

        /**
         * Like asStateFlow, but with an explicit starting value.
         */
        @NotNull
        public static <RESULT> StateFlow<RESULT> asStateFlowWith(@NotNull ContentProgressHost host, @NotNull Subscribable<RESULT> $receiver, RESULT initialValue) {
            return SubscribableFlows.Defaults.asStateFlowWith(host, $receiver, initialValue);
        }
    }
}
