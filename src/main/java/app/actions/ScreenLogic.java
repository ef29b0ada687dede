/*
 * Declares the screen-logic contract for a given dependencies type, and holds static default
 * bodies for the helper methods it inherits in a nested holder. Most bodies take the screen as
 * $this and check each non-null object argument by its name. They then forward to the matching
 * default of the type that owns that feature: validation, dialogs, view lookup, formatting,
 * lifecycle wrappers, launchers or flows. A few bodies call another method on $this instead, so an
 * implementation's override of that method changes them too. No state is kept here.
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

import app.action.ActionHost;
import app.action.ActionRegistry;
import app.action.core.ActionSource;
import app.activity.launch.ActivityLauncher;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentLauncher;
import app.animation.AnimationCallbacks;
import app.animation.AnimatorCallbacks;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.calls.OnceCalls;
import app.query.builder.QueryElements;
import app.components.Component;
import app.flow3.FlowSharer;
import app.flow3.ScopedRunner;
import app.coroutines.StateHolder;
import app.parcel.CurrencyCode;
import app.dialog.DialogHost;
import app.events4.Observable2;
import app.flow.ValueTracking;
import app.flow.FlowSource;
import app.flow.LauncherWrapper;
import app.flow.Promise;
import app.form.validation.ValidationScope;
import app.format.AmountFormatter;
import app.hosts.ComponentHost;
import app.codec.DecimalFormatter;
import app.codec.ContextHost;
import app.bitmap.BitmapTransformer;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.forms.validation.ValidationCallback;
import app.money.Money2;
import app.money.CurrencyHolder;
import app.lifecycle4.LifecycleAware;
import app.progress3.ViewProgressManager;
import app.span.TextStyler;
import app.ui.forms.InputViewHolder;
import app.validation3.Validator;
import app.view.bind.FillerCreator;
import app.view.bind.FocusHelper;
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
 * Merges the content-progress host features with Screen2 for one LOGIC_DEPENDENCIES type. An
 * implementor gets every helper below through the interfaces it extends, and the default bodies
 * live in the nested DefaultImpls holder as static methods taking the implementor explicitly.
 */
public interface ScreenLogic<LOGIC_DEPENDENCIES> extends ContentProgressHost, Screen2<LOGIC_DEPENDENCIES> {
    // Default implementations; most of them delegate to the interfaces this one builds on.
    final class DefaultImpls {
        /**
         * Only the dialog factory is checked, because $this is already non-null by annotation. The
         * factory is a Function0, so the DialogFragment is created whenever DialogHost invokes it,
         * not at this call. The returned builder's parameter type is fixed to Object.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogHost.FragmentDialogBuilder<Object> fragmentDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<? extends DialogFragment> dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            return DialogHost.DefaultImpls.fragmentDialog($this, dialog);
        }

        /**
         * Forwards the input and its email setup to ContentProgressHost unchanged. The setup
         * lambda is typed to take a Validator over CharSequence, so it can only configure text
         * validation. The input may carry any CharSequence subtype as its value.
         */
        public static <LOGIC_DEPENDENCIES> void validateEmail(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Function1<? super Validator<CharSequence>, Unit> emailSetup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(emailSetup, "emailSetup");
            ContentProgressHost.DefaultImpls.validateEmail($this, $receiver, emailSetup);
        }

        /**
         * The wildcard source type lets a Flow of List of a subtype be passed where a StateFlow of
         * List of T is returned. The started policy decides when the upstream is collected,
         * following kotlinx SharingStarted semantics, and it must be non-null.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> StateFlow<List<T>> listStateIn(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Flow<? extends List<? extends T>> $receiver, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return ContentProgressHost.DefaultImpls.listStateIn($this, $receiver, started);
        }

        /**
         * Taking a Number lets Int, Float or Double dp values be passed without conversion first.
         * The scaling itself happens in ContextHost.ContextHostExt, and the result stays a float,
         * unlike dpToPxInt below.
         */
        public static <LOGIC_DEPENDENCIES> float dpToPx(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.dpToPx($this, $receiver);
        }

        /**
         * Returns whatever ContentProgressHost gives back for the animator. By contrast,
         * setAnimatorListener further down discards its delegate's result and returns $receiver
         * itself, so the two chain differently.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ViewPropertyAnimator onAnimatorEnd(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super Animator, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            return ContentProgressHost.DefaultImpls.onAnimatorEnd($this, $receiver, listener);
        }

        /**
         * initialValue is not null-checked, so null is accepted whenever T is a nullable type. It
         * travels to ContentProgressHost together with the source flow and the started policy,
         * which are both required.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> StateFlow<T> stateIn(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Flow<? extends T> $receiver, T initialValue, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return ContentProgressHost.DefaultImpls.stateIn($this, $receiver, initialValue, started);
        }

        /**
         * Returns an int. How the fractional part is dropped is decided by ContextHost, not here.
         */
        public static <LOGIC_DEPENDENCIES> int dpToPxInt(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.dpToPxInt($this, $receiver);
        }

        /**
         * The source flow is the only argument. How the flow is shared, and in which scope, is
         * decided entirely by FlowSharer's default for $this.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Flow<T> shareInScope(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Flow<? extends T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSharer.DefaultImpls.shareInScope($this, $receiver);
        }

        /**
         * Counterpart of addListener further down. Both go through SafeLifecycleNotifierProvider's
         * safe variants with the same $this, so a listener is added and removed through one
         * notifier path.
         */
        public static <LOGIC_DEPENDENCIES> void removeListener(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull LifecycleAware.LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.removeListenerSafe($this, listener);
        }

        /**
         * Same shape as validateEmail, but with the generic text rule from ContentProgressHost.
         * The setup lambda is passed on untouched, and the input's value may be any CharSequence
         * subtype.
         */
        public static <LOGIC_DEPENDENCIES> void validateText(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateText($this, $receiver, setup);
        }

        /**
         * This is the only validator here whose holder must wrap a TextView; the others accept any
         * view type. The work is done by ValidationScope's revalidateOnTextChange, which is a
         * different method name from this one.
         */
        public static <LOGIC_DEPENDENCIES> void validateOnTextChange(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<? extends TextView, ? extends CharSequence>> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.revalidateOnTextChange($this, $receiver);
        }

        /**
         * Takes no arguments, so nothing is checked here. The answer comes from ValidationScope's
         * state for $this, and hasErrors below asks the same scope through a separate default.
         */
        public static <LOGIC_DEPENDENCIES> boolean isValid(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return ValidationScope.DefaultImpls.isValid($this);
        }

        /**
         * message may be null and is passed to ValidationScope unchecked.
         */
        public static <LOGIC_DEPENDENCIES> void validateTextWithMessage(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @Nullable String message) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.notEmptyWithMessage($this, $receiver, message);
        }

        /**
         * Restricts the holder to a BaseLabeledTextView whose value type equals VALUE. The setup
         * lambda is typed to receive the very same ValidatedInput type, so it can attach further
         * rules to that input.
         */
        public static <LOGIC_DEPENDENCIES, VALUE extends CharSequence, LI extends BaseLabeledTextView<?, VALUE>> void setupLabeled(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<VALUE, LI> $receiver, @NotNull Function1<? super ValidationScope.ValidatedInput<VALUE, LI>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.setupLabeled($this, $receiver, setup);
        }

        /**
         * This is a separate query to ValidationScope, not the negation of isValid above. Whether
         * the two answers always agree is decided by ValidationScope.
         */
        public static <LOGIC_DEPENDENCIES> boolean hasErrors(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return ValidationScope.DefaultImpls.hasErrors($this);
        }

        /**
         * The reference value comes from a Function0, so it is read whenever the delegate invokes
         * it, not captured at this call. validateSameAsInput below takes a holder as its reference
         * instead.
         */
        public static <LOGIC_DEPENDENCIES, VALUE> void validateSameAs(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> $receiver,
                @NotNull Function0<? extends VALUE> referenceInput, @NotNull Function1<? super Validator<Object>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(referenceInput, "referenceInput");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateSameAs($this, $receiver, referenceInput, setup);
        }

        /**
         * All three branch callbacks are required, so a caller that does not care about one case
         * still passes an empty lambda. The pipe keeps P as its parameter type and
         * PermissionResult as its result.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> Pipe<P, PermissionResult> onPermissionResult(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Pipe<P, PermissionResult> $receiver, @NotNull Function0<Unit> ifGranted,
                @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
            Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");
            Intrinsics.checkNotNullParameter(ifPermanentlyRevoked, "ifPermanentlyRevoked");
            return ContentProgressHost.DefaultImpls.onPermissionResult($this, $receiver, ifGranted, ifDenied, ifPermanentlyRevoked);
        }

        /**
         * The setup lambda is typed for a CheckboxGroupValidator and is handed to
         * ValidationScope's configure together with $this. There is no input argument, unlike the
         * per-field validators.
         */
        public static <LOGIC_DEPENDENCIES> void configureValidation(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function1<? super ValidationScope.CheckboxGroupValidator, Unit> setup) {
            Intrinsics.checkNotNullParameter(setup, "setup");
            ValidationScope.DefaultImpls.configure($this, setup);
        }

        /**
         * Same as validateSameAs, except that the reference is another InputViewHolder with the
         * same VALUE type, rather than a lambda returning a value.
         */
        public static <LOGIC_DEPENDENCIES, VALUE> void validateSameAsInput(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> $receiver, @NotNull InputViewHolder<?, VALUE> referenceInput,
                @NotNull Function1<? super Validator<Object>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(referenceInput, "referenceInput");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateSameAsInput($this, $receiver, referenceInput, setup);
        }

        /**
         * Calls the delegate only for its side effect and then returns $receiver, so the caller's
         * concrete type A survives for chaining. Anything the delegate produces is dropped.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, A extends Subscribable<RESULT>, RESULT> A emitResultsTo(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull A $receiver, @NotNull FlowCollector<? super RESULT> flow) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            ContentProgressHost.DefaultImpls.emitResultsTo($this, $receiver, flow);
            return $receiver;
        }

        /**
         * Entry point that turns an input holder into a validated one. LI must yield values
         * assignable to VALUE, and setup is typed to receive a ValidatedInput over exactly that
         * holder, where the validate calls in this class apply.
         */
        public static <LOGIC_DEPENDENCIES, VALUE, LI extends InputViewHolder<?, ? extends VALUE>> void validated(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull LI $receiver, @NotNull Function1<? super ValidationScope.ValidatedInput<VALUE, LI>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validated($this, $receiver, setup);
        }

        /**
         * Calls $this.typedMessageDialog() instead of DialogHost directly, so an implementation
         * overriding the typed variant also changes this untyped one. P is inferred as Object.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogHost.DialogBuilder<Object> messageDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return $this.typedMessageDialog();
        }

        /**
         * action is a suspending function; the Continuation in its Function2 type shows this. As
         * with emitResultsTo, the delegate is called for its effect and $receiver is returned.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, A extends Subscribable<RESULT>, RESULT> A onEachResult(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull A $receiver,
                @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ContentProgressHost.DefaultImpls.onEachResult($this, $receiver, action);
            return $receiver;
        }

        /**
         * label is nullable and is the only reference argument left unchecked; the view and the
         * five lambdas are required. value is a Function0, so the current value is fetched on
         * demand. onValueChange is typed to receive a Function0 callback.
         */
        public static <LOGIC_DEPENDENCIES, VALUE, INPUT_VIEW extends View> void bindInput(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull INPUT_VIEW $receiver, @Nullable CharSequence label,
                @NotNull Function0<? extends VALUE> value, @NotNull Function1<? super String, Unit> showError,
                @NotNull Function0<Unit> clearError, @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
                @NotNull Function1<? super ValidationScope.ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(showError, "showError");
            Intrinsics.checkNotNullParameter(clearError, "clearError");
            Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
            Intrinsics.checkNotNullParameter(validations, "validations");
            ContentProgressHost.DefaultImpls.bindInput($this, $receiver, label, value, showError, clearError, onValueChange, validations);
        }

        /**
         * The typed base for messageDialog above. The caller picks P, and DialogHost builds the
         * dialog.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogHost.DialogBuilder<P> typedMessageDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return DialogHost.DefaultImpls.typedMessageDialog($this);
        }

        /**
         * action is typed to take both the pipe parameter P and its result R. The pipe returned is
         * the one ContentProgressHost produces, not necessarily $receiver.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P, R> Pipe<P, R> onEachPipeResult(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Pipe<P, R> $receiver, @NotNull Function2<? super P, ? super R, Unit> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            return ContentProgressHost.DefaultImpls.onEachPipeResult($this, $receiver, action);
        }

        /**
         * A variant of bindInput where a single ValidationCallback marker over the holder replaces
         * the showError, clearError and onValueChange lambdas. label is again the only unchecked
         * reference.
         */
        public static <LOGIC_DEPENDENCIES, VALUE, INPUT_VIEW extends View> void bindInputWithMarker(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull INPUT_VIEW $receiver, @Nullable CharSequence label,
                @NotNull Function0<? extends VALUE> value, @NotNull ValidationCallback<? super InputViewHolder<INPUT_VIEW, VALUE>> marker,
                @NotNull Function1<? super ValidationScope.ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(marker, "marker");
            Intrinsics.checkNotNullParameter(validations, "validations");
            ContentProgressHost.DefaultImpls.bindInputWithMarker($this, $receiver, label, value, marker, validations);
        }

        /**
         * The filter predicate is suspending and typed to take an item of type T, the latest
         * FILTER value and a Continuation. The list StateFlow, the filter source, the started
         * policy and the coroutine context are all required and forwarded unchanged.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T, FILTER> StateFlow<List<T>> filterBy(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull StateFlow<? extends List<? extends T>> $receiver, @NotNull Flow<? extends FILTER> flow,
                @NotNull SharingStarted started, @NotNull CoroutineContext context,
                @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(filter, "filter");
            return ContentProgressHost.DefaultImpls.filterBy($this, $receiver, flow, started, context, filter);
        }

        /**
         * T is not bound to View here, so the lambda's parameter type decides which view type the
         * caller expects. The lookup of viewId and the invocation are both left to ViewFinder.
         */
        public static <LOGIC_DEPENDENCIES, T> void withView(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @IdRes int viewId,
                @NotNull Function1<? super T, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.DefaultImpls.withView($this, viewId, action);
        }

        /**
         * Like bindInput, but errors go to the given errorTextView instead of through showError
         * and clearError lambdas. onValueChange and validations keep the same types as in
         * bindInput.
         */
        public static <LOGIC_DEPENDENCIES, VALUE, INPUT_VIEW extends View> void bindInputWithErrorView(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull INPUT_VIEW $receiver, @Nullable CharSequence label,
                @NotNull Function0<? extends VALUE> value, @NotNull TextView errorTextView,
                @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
                @NotNull Function1<? super ValidationScope.ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(errorTextView, "errorTextView");
            Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
            Intrinsics.checkNotNullParameter(validations, "validations");
            ContentProgressHost.DefaultImpls.bindInputWithErrorView($this, $receiver, label, value, errorTextView, onValueChange, validations);
        }

        /**
         * Formats with DecimalFormatter's defaults for $this. formatDecimalWithDigits and
         * formatRounded are the variants that take a digit count or a rounding mode.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatDecimal(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return DecimalFormatter.DecimalFormatterDefaults.format($this, $receiver);
        }

        /**
         * Unlike withView, no id is passed: the lambda is typed to receive the root View that
         * ViewFinder resolves for $this.
         */
        public static <LOGIC_DEPENDENCIES> void withRootView(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function1<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.DefaultImpls.withRootView($this, action);
        }

        /**
         * validator is a plain predicate from VALUE to Boolean. setup then configures the
         * Validator built around it, and both pass to ContentProgressHost with the input.
         */
        public static <LOGIC_DEPENDENCIES, VALUE, LI extends InputViewHolder<?, VALUE>> void validateWith(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<VALUE, LI> $receiver, @NotNull Function1<? super VALUE, Boolean> validator,
                @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(validator, "validator");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateWith($this, $receiver, validator, setup);
        }

        /**
         * currency may be null and is forwarded as is, while the BigDecimal amount is required.
         * The string comes from AmountFormatter's formatAmount.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatAmount(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull BigDecimal $receiver,
                @Nullable String currency) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatAmount($this, $receiver, currency);
        }

        /**
         * Wraps $receiver into a Function0 returning Unit, so whatever the wrapped function
         * returns is discarded. How often it actually runs is up to OnceCalls.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> Function0<Unit> once(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return OnceCalls.DefaultImpls.once($this, $receiver);
        }

        /**
         * Routed through $this.typedConfirmDialog(), so an override of the typed variant applies
         * here too. P is inferred as Object.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogHost.DialogBuilder<Object> confirmDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return $this.typedConfirmDialog();
        }

        /**
         * Unlike formatAmount, currency is required and checked here. roundingMode follows
         * java.math.RoundingMode: at two fraction digits, HALF_UP turns 2.345 into 2.35, while
         * DOWN gives 2.34.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatAmountRounded(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull BigDecimal $receiver,
                @NotNull String currency, @NotNull RoundingMode roundingMode) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
            return ContentProgressHost.DefaultImpls.formatAmountRounded($this, $receiver, currency, roundingMode);
        }

        /**
         * The single-argument sibling of once. The wrapped function's result type is widened to
         * Object and dropped, so the returned function yields Unit.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Function1<T, Unit> onceFunction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function1<? super T, ? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return OnceCalls.DefaultImpls.onceFunction($this, $receiver);
        }

        /**
         * The typed base for confirmDialog. It comes straight from DialogHost's default.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogHost.DialogBuilder<P> typedConfirmDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return DialogHost.DefaultImpls.typedConfirmDialog($this);
        }

        /**
         * Takes no currency argument at all. Compare formatAmount, which accepts a nullable one,
         * and formatAmountRounded, which requires one.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatAmountValue(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatAmountValue($this, $receiver);
        }

        /**
         * Two-argument counterpart of once and onceFunction. The wrapped result is dropped in the
         * same way.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P1, P2> Function2<P1, P2, Unit> onceBiFunction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function2<? super P1, ? super P2, ? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return OnceCalls.DefaultImpls.onceBiFunction($this, $receiver);
        }

        /**
         * Colors the whole text with a color resource id through ContextHost. coloredRange below
         * restricts the color to a start and end position.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> SpannableString colored(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull CharSequence $receiver, @ColorRes int colorRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.colorText($this, $receiver, colorRes);
        }

        /**
         * Like formatDecimal, but with an explicit RoundingMode. For example, UP applied to 1.001
         * at two places gives 1.01.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatRounded(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull BigDecimal $receiver,
                @NotNull RoundingMode roundingMode) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
            return ContentProgressHost.DefaultImpls.formatRounded($this, $receiver, roundingMode);
        }

        /**
         * Wraps a FillerCreator through OnceCalls and keeps its DATA and VIEW types unchanged.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, DATA, VIEW> FillerCreator<DATA, VIEW> onceFiller(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull FillerCreator<DATA, VIEW> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return OnceCalls.DefaultImpls.onceFiller($this, $receiver);
        }

        /**
         * start and end are forwarded without any bounds check, so any validation of the range
         * against the text length happens in ContextHost.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> SpannableString coloredRange(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull CharSequence $receiver, int start, int end, @ColorRes int colorRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.ContextHostExt.colorRange($this, $receiver, start, end, colorRes);
        }

        /**
         * Signed variant of formatAmountValue, also without currency. How the sign is rendered is
         * AmountFormatter's choice.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatSignedAmountValue(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatSignedAmountValue($this, $receiver);
        }

        /**
         * The Action counterpart of once, using OnceCalls' onceAction.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> Action onceAction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Action $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return OnceCalls.DefaultImpls.onceAction($this, $receiver);
        }

        /**
         * ContentProgressHost wires the progress and content view ids into the binder; then the
         * same binder is returned for chaining. progressSetup is typed to configure the
         * ViewProgressManager.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P, QE> CommunicationBinder<P, QE> bindProgress(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull CommunicationBinder<P, QE> $receiver, @IdRes int progressViewId, @IdRes int contentViewId,
                @NotNull Function1<? super ViewProgressManager, Unit> progressSetup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(progressSetup, "progressSetup");
            ContentProgressHost.DefaultImpls.bindProgress($this, $receiver, progressViewId, contentViewId, progressSetup);
            return $receiver;
        }

        /**
         * Takes a Money2 rather than a bare BigDecimal, so any currency comes from the value
         * itself rather than from an argument.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatAmountOf(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Money2 $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatAmountOf($this, $receiver);
        }

        /**
         * The Consumer counterpart of once, keeping the element type T.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> onceConsumer(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Consumer<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return OnceCalls.DefaultImpls.onceConsumer($this, $receiver);
        }

        /**
         * Neither block nor continuation is null-checked here. The Continuation argument and
         * nullable Object return are how a suspend function appears to Java: the value is the
         * result or Kotlin's suspension marker.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES, T> Object runInScope(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return FlowSharer.DefaultImpls.runInScope($this, block, continuation);
        }

        /**
         * Signed variant of formatAmount. The currency stays optional.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatSignedAmount(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull BigDecimal $receiver,
                @Nullable String currency) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatSignedAmount($this, $receiver, currency);
        }

        /**
         * Builds a Function0 of FR from a source function, a mapping result and a fallback
         * otherwise of the same R type. When the fallback is chosen over the source is decided by
         * ContentProgressHost.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, R, FR> Function0<FR> mapOrElse(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function0<? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.DefaultImpls.mapOrElse($this, $receiver, result, otherwise);
        }

        /**
         * Same shape as runInScope, but delegated to ScopedRunner instead of FlowSharer. Again,
         * neither argument is checked.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES, T> Object runScoped(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return ScopedRunner.DefaultImpls.runScoped($this, block, continuation);
        }

        /**
         * Signed variant of formatAmountOf, reading its currency from the Money2 value.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatSignedAmountOf(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Money2 $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatSignedAmountOf($this, $receiver);
        }

        /**
         * Both functions must map T to R. The function returned has the same T to R shape, and how
         * it falls back to otherwise is the delegate's rule.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T, R> Function1<T, R> orElseFunction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.DefaultImpls.orElseFunction($this, $receiver, otherwise);
        }

        /**
         * Uses LauncherWrapper's progress extension rather than ContentProgressHost, with $this as
         * the host. It returns a Promise with the same Param and Result types.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, Param, Result> Promise<Param, Result> withProgress(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Promise<Param, Result> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return LauncherWrapper.ProgressExtensions.withProgress($this, $receiver);
        }

        /**
         * field picks the BigDecimal to format out of a CurrencyHolder. The result is marked
         * nullable, so callers must handle null.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES, T extends CurrencyHolder> String formatField(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(field, "field");
            return ContentProgressHost.DefaultImpls.formatField($this, $receiver, field);
        }

        /**
         * Single-argument form of mapOrElse. The source and fallback map T to R, and result maps R
         * to FR.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T, R, FR> Function1<T, FR> mapOrElseFunction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.DefaultImpls.mapOrElseFunction($this, $receiver, result, otherwise);
        }

        /**
         * Applies a text appearance style resource to the whole text through TextStyler, returning
         * a new SpannableString.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> SpannableString styled(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull CharSequence $receiver, @StyleRes int styleRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return TextStyler.DefaultImpls.styled($this, $receiver, styleRes);
        }

        /**
         * Unlike formatAmountOf, the result here is marked nullable.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES> String formatCurrencyAmount(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Money2 $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatCurrencyAmount($this, $receiver);
        }

        /**
         * Two-argument form of mapOrElse, with the same roles for result and otherwise.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, R, P1, P2, FR> Function2<P1, P2, FR> mapOrElseBiFunction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
                @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.DefaultImpls.mapOrElseBiFunction($this, $receiver, result, otherwise);
        }

        /**
         * Routed through $this.typedTextDialog, so overrides apply. The two resource ids are plain
         * ints and are not checked.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogHost.DialogBuilder<Object> textDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @StringRes int titleRes,
                @StringRes int messageRes) {
            return $this.typedTextDialog(titleRes, messageRes);
        }

        /**
         * Same inputs as formatField, but it calls ContentProgressHost's currency variant. The
         * result may also be null.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES, T extends CurrencyHolder> String formatCurrencyField(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(field, "field");
            return ContentProgressHost.DefaultImpls.formatCurrencyField($this, $receiver, field);
        }

        /**
         * Two-argument form of orElseFunction.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P1, P2, R> Function2<P1, P2, R> orElseBiFunction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.DefaultImpls.orElseBiFunction($this, $receiver, otherwise);
        }

        /**
         * The typed base for textDialog, taking title and message resource ids.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogHost.DialogBuilder<P> typedTextDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @StringRes int titleRes,
                @StringRes int messageRes) {
            return DialogHost.DefaultImpls.typedTextDialog($this, titleRes, messageRes);
        }

        /**
         * digits is forwarded without any range check, so zero or negative values reach
         * DecimalFormatter unchanged.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatDecimalWithDigits(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull BigDecimal $receiver,
                int digits) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return DecimalFormatter.DecimalFormatterDefaults.formatWithDigits($this, $receiver, digits);
        }

        /**
         * otherwise may accept wider data and view types through its super bounds. The creator
         * returned keeps the exact DATA and VIEW types of $receiver.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, DATA, VIEW> FillerCreator<DATA, VIEW> orElseFiller(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull FillerCreator<DATA, VIEW> $receiver, @NotNull FillerCreator<? super DATA, ? super VIEW> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.DefaultImpls.orElseFiller($this, $receiver, otherwise);
        }

        /**
         * Comes from ActionHost's default for $this, with no arguments. Compare actionRegistry
         * below.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ActionSource actionFactory(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return ActionHost.DefaultImpls.actionFactory($this);
        }

        /**
         * Action form of orElseFunction, with both actions required.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> Action orElseAction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Action $receiver,
                @NotNull Action otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.DefaultImpls.orElseAction($this, $receiver, otherwise);
        }

        /**
         * Returns $this.getActionProvider() directly, so the registry is whatever the
         * implementation supplies, not a value built here.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ActionRegistry actionRegistry(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return $this.getActionProvider();
        }

        /**
         * Consumer form of orElseFunction. otherwise may accept a supertype of T.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> orElseConsumer(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Consumer<T> $receiver, @NotNull Consumer<? super T> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ContentProgressHost.DefaultImpls.orElseConsumer($this, $receiver, otherwise);
        }

        /**
         * Marked nullable, so there may be no current event. The value comes from
         * DelegatingLifecycleSource for $this, which also supplies the bus that lifecycleEvents
         * returns.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES> LifecycleEvent currentLifecycleEvent(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return DelegatingLifecycleSource.LifecycleDelegates.currentEvent($this);
        }

        /**
         * The extractor is a Function0, so the PostInfoImpl is produced when CommunicationExecutor
         * asks for it. The binder's parameter type is Object and its result PostInfoImpl.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> CommunicationBinder<Object, PostInfoImpl<?>> postInfoBinder(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<? extends PostInfoImpl<?>> extractor) {
            Intrinsics.checkNotNullParameter(extractor, "extractor");
            return CommunicationExecutor.DefaultImpls.postInfoBinder($this, extractor);
        }

        /**
         * initialValue is not checked, so null works for a nullable T. StateHolder creates the
         * flow, and registerState or registered hand an existing flow to the same holder.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> MutableStateFlow<T> stateOf(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, T initialValue) {
            return StateHolder.DefaultImpls.stateOf($this, initialValue);
        }

        /**
         * The Observable2 returned is DelegatingLifecycleSource's lifecycle bus for $this.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> Observable2<LifecycleEvent> lifecycleEvents(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return DelegatingLifecycleSource.LifecycleDelegates.lifecycleBus($this);
        }

        /**
         * Routed through $this.typedErrorDialog(), so an override of the typed variant also
         * applies here.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogHost.DialogBuilder<Object> errorDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return $this.typedErrorDialog();
        }

        /**
         * Routed through $this.typedSuccessDialog(). No typed success method has a default in this
         * holder.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogHost.DialogBuilder<Object> successDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return $this.typedSuccessDialog();
        }

        /**
         * The extractor yields a PackageInfo, while the binder's result type is QueryElements.
         * That conversion is done by CommunicationExecutor.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> CommunicationBinder<Object, QueryElements<?>> packageInfoBinder(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<? extends PackageInfo<?>> extractor) {
            Intrinsics.checkNotNullParameter(extractor, "extractor");
            return CommunicationExecutor.DefaultImpls.packageInfoBinder($this, extractor);
        }

        /**
         * The typed base for errorDialog, taken from DialogHost.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogHost.DialogBuilder<P> typedErrorDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return DialogHost.DefaultImpls.typedErrorDialog($this);
        }

        /**
         * Combines a plain action with a view action built by viewActionCreator into a Consumer of
         * T. The combination itself is done in ContentProgressHost.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> withViewAction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<? extends Object> $receiver,
                @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ContentProgressHost.DefaultImpls.withViewAction($this, $receiver, viewActionCreator);
        }

        /**
         * Wraps a Function0 with SafeNotifierDefaults' wrapSafeAction. safeAction and safeConsumer
         * below each call a different entry point, wrapDeferred and wrapSafeFlow.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> Function0<Unit> safe(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<Unit> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeAction($this, $receiver);
        }

        /**
         * Takes a Kotlin Regex. validateRegexWithMessage takes the pattern as a String, and
         * validatePattern takes a java.util.regex.Pattern.
         */
        public static <LOGIC_DEPENDENCIES> void validateRegex(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Regex regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(regex, "regex");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateRegex($this, $receiver, regex, setup);
        }

        /**
         * Like withViewAction, but the base is a Consumer of a supertype of T instead of a plain
         * function.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> consumerWithViewAction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Consumer<? super T> $receiver, @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ContentProgressHost.DefaultImpls.consumerWithViewAction($this, $receiver, viewActionCreator);
        }

        /**
         * Uses wrapDeferred rather than the wrapSafeAction that safe uses, and returns an Action.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> Action safeAction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Action $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapDeferred($this, $receiver);
        }

        /**
         * regex is a raw String here and is required, while message may be null. No setup lambda
         * is taken.
         */
        public static <LOGIC_DEPENDENCIES> void validateRegexWithMessage(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull String regex, @Nullable String message) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(regex, "regex");
            ContentProgressHost.DefaultImpls.validateRegexWithMessage($this, $receiver, regex, message);
        }

        /**
         * The fragment factory is a Function0, so the Fragment is created only when the launcher
         * invokes it. The launcher's parameter type is Object.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ChainableLauncher<Object> fragmentLauncher(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<? extends Fragment> fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentLauncher.DefaultImpls.fragmentLauncher($this, fragment);
        }

        /**
         * Consumer form of the safe wrappers, built with wrapSafeFlow.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> safeConsumer(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Consumer<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeFlow($this, $receiver);
        }

        /**
         * Same as validateRegex, but the pattern is a compiled java.util.regex.Pattern.
         */
        public static <LOGIC_DEPENDENCIES> void validatePattern(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver,
                @NotNull Pattern regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(regex, "regex");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validatePattern($this, $receiver, regex, setup);
        }

        /**
         * The factory is typed to receive a launch parameter of type T, so the Fragment can depend
         * on it.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> ChainableLauncher<T> typedFragmentLauncher(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function1<? super T, ? extends Fragment> fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentLauncher.DefaultImpls.typedFragmentLauncher($this, fragment);
        }

        /**
         * Delegates to ViewFinder's findViewById. The result is marked nullable, and requireView
         * below is the non-null counterpart.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES> View findViewOrNull(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @IdRes int viewId) {
            return ViewFinder.DefaultImpls.findViewById($this, viewId);
        }

        /**
         * Hands an existing MutableStateFlow to StateHolder for $this. registered below does the
         * same through $this and then returns the flow.
         */
        public static <LOGIC_DEPENDENCIES, T> void registerState(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull MutableStateFlow<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            StateHolder.DefaultImpls.registerState($this, $receiver);
        }

        /**
         * The fragment class is given as a KClass, and arguments is typed to fill a Bundle. Both
         * go to ContentProgressHost, which builds the launcher.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ChainableLauncher<Object> fragmentLauncherWithArgs(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> arguments) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(arguments, "arguments");
            return ContentProgressHost.DefaultImpls.fragmentLauncherWithArgs($this, fragment, arguments);
        }

        /**
         * The lambda is typed to map a View to the wanted subtype. A null result is allowed, as
         * marked.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES, T extends View> T viewFromOrNull(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.DefaultImpls.viewFromOrNull($this, view);
        }

        /**
         * Counterpart of removeListener, using SafeNotifierDefaults' addListenerSafe.
         */
        public static <LOGIC_DEPENDENCIES> void addListener(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull LifecycleAware.LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.addListenerSafe($this, listener);
        }

        /**
         * Built on $this.typedUriRequest with P fixed to Uri and the shared UriPassThrough
         * instance as the mapping function.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> IntentLauncher.IntentRequest<Uri> uriResult(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return $this.typedUriRequest(IntentLauncher.DefaultImpls.UriPassThrough.INSTANCE);
        }

        /**
         * Returns FocusHelper's result for the view, which may be null.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES> androidx.core.view.c compatOf(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull View $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FocusHelper.DefaultImpls.compatOf($this, $receiver);
        }

        /**
         * Detaches validation from a holder of any view and value type through ValidationScope.
         */
        public static <LOGIC_DEPENDENCIES> void removeValidation(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull InputViewHolder<?, ?> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.removeValidation($this, $receiver);
        }

        /**
         * The Uri comes from a Function0, so it is produced when IntentLauncher asks for it. The
         * request's parameter type is Object.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> IntentLauncher.IntentRequest<Object> uriRequest(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentLauncher.DefaultImpls.uriRequest($this, uri);
        }

        /**
         * VALUE must be Comparable to itself so the delegate can order input against reference.
         * ifAnyIsNull is a predicate over two VALUEs and must be given.
         */
        public static <LOGIC_DEPENDENCIES, VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void validateNotGreaterThan(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<VALUE, LI> $receiver, @NotNull InputViewHolder<?, VALUE> reference,
                @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
                @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(reference, "reference");
            Intrinsics.checkNotNullParameter(ifAnyIsNull, "ifAnyIsNull");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateNotGreaterThan($this, $receiver, reference, ifAnyIsNull, setup);
        }

        /**
         * Registers the component with ComponentHost's default for $this.
         */
        public static <LOGIC_DEPENDENCIES> void attachComponent(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Component $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ComponentHost.DefaultImpls.attachComponent($this, $receiver);
        }

        /**
         * The typed base for uriRequest. The function is typed to map a launch parameter P to the
         * Uri.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> IntentLauncher.IntentRequest<P> typedUriRequest(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentLauncher.DefaultImpls.typedUriRequest($this, uri);
        }

        /**
         * Routed through $this.typedInfoDialog(), so an override of the typed variant applies.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogHost.DialogBuilder<Object> infoDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return $this.typedInfoDialog();
        }

        /**
         * Non-null counterpart of findViewOrNull. It calls ViewFinder's requireViewById, and T is
         * chosen by the caller.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T extends View> T requireView(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @IdRes int viewId) {
            return ViewFinder.DefaultImpls.requireViewById($this, viewId);
        }

        /**
         * name may be null. The rest works as in uriResult, using the NamedUriPassThrough instance
         * through $this.namedTypedUriRequest.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> IntentLauncher.IntentRequest<Uri> namedUriResult(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @Nullable String name) {
            return $this.namedTypedUriRequest(name, IntentLauncher.DefaultImpls.NamedUriPassThrough.INSTANCE);
        }

        /**
         * The typed base for infoDialog, taken from DialogHost.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogHost.DialogBuilder<P> typedInfoDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return DialogHost.DefaultImpls.typedInfoDialog($this);
        }

        /**
         * Non-null counterpart of viewFromOrNull.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T extends View> T requireViewFrom(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.DefaultImpls.requireViewFrom($this, view);
        }

        /**
         * Only uri is checked; name is nullable and is forwarded as given.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> IntentLauncher.IntentRequest<P> namedTypedUriRequest(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @Nullable String name,
                @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentLauncher.DefaultImpls.namedTypedUriRequest($this, name, uri);
        }

        /**
         * config is typed to set up a ViewBuilder of T, and ViewFinder turns it into a Consumer of
         * T.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> viewAction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function1<? super ViewBuilder<T>, Unit> config) {
            Intrinsics.checkNotNullParameter(config, "config");
            return ViewFinder.DefaultImpls.viewAction($this, config);
        }

        /**
         * action is typed to receive a Boolean for each focus change. The listener is installed by
         * ContentProgressHost.
         */
        public static <LOGIC_DEPENDENCIES> void onFocusChanged(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull View $receiver,
                @NotNull Function1<? super Boolean, Unit> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ContentProgressHost.DefaultImpls.onFocusChanged($this, $receiver, action);
        }

        /**
         * The Intent comes from a Function0, so it is built when IntentLauncher asks for it.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> IntentLauncher.IntentRequest<Object> intentRequest(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentLauncher.DefaultImpls.intentRequest($this, intent);
        }

        /**
         * Mirror of validateNotGreaterThan, with the same argument roles and the same Comparable
         * bound.
         */
        public static <LOGIC_DEPENDENCIES, VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void validateNotLessThan(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<VALUE, LI> $receiver, @NotNull InputViewHolder<?, VALUE> reference,
                @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
                @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(reference, "reference");
            Intrinsics.checkNotNullParameter(ifAnyIsNull, "ifAnyIsNull");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateNotLessThan($this, $receiver, reference, ifAnyIsNull, setup);
        }

        /**
         * Goes through $this.registerState rather than StateHolder directly, so an override of
         * registerState is honoured.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> MutableStateFlow<T> registered(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull MutableStateFlow<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // Registration happens before the return, so the flow handed back is already known to
            // the holder.
            $this.registerState($receiver);
            return $receiver;
        }

        /**
         * The function is typed to map a launch parameter P to an Intent.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> IntentLauncher.IntentRequest<P> typedIntentRequest(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function1<? super P, ? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentLauncher.DefaultImpls.typedIntentRequest($this, intent);
        }

        /**
         * transform maps each T to F and may be synchronous, unlike the suspending transform of
         * combineState. started decides when the source is collected.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T, F> StateFlow<F> mapState(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull StateFlow<? extends T> $receiver, @NotNull SharingStarted started,
                @NotNull Function1<? super T, ? extends F> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ContentProgressHost.DefaultImpls.mapState($this, $receiver, started, transform);
        }

        /**
         * initialValue is not checked, so it may be null for a nullable T. OnceCalls builds the
         * property delegate.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> kotlin.properties.ReadWriteProperty<Object, T> onceProperty(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, T initialValue) {
            return OnceCalls.DefaultImpls.onceProperty($this, initialValue);
        }

        /**
         * Calls $this.typedActivityLauncher with the IntentPassThrough instance, which fixes the
         * launcher's parameter type to Intent.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ChainableLauncher<Intent> activityResult(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return $this.typedActivityLauncher(ActivityLauncher.DefaultImpls.IntentPassThrough.INSTANCE);
        }

        /**
         * $receiver holds the selected ID, id maps an item to its ID, and initial picks a default
         * item from a list. initialItems is required here because itemsFlow is a plain Flow
         * without a current value.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, ITEM, ID> StateFlow<ITEM> selectedItem(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull MutableStateFlow<ID> $receiver, @NotNull Flow<? extends List<? extends ITEM>> itemsFlow,
                @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial,
                @NotNull List<? extends ITEM> initialItems) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            Intrinsics.checkNotNullParameter(initialItems, "initialItems");
            return ContentProgressHost.DefaultImpls.selectedItem($this, $receiver, itemsFlow, id, initial, initialItems);
        }

        /**
         * listener is typed to configure an AnimationCallbacks object for this view Animation.
         * Nothing is returned.
         */
        public static <LOGIC_DEPENDENCIES> void setAnimationListener(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Animation $receiver,
                @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ContentProgressHost.DefaultImpls.setAnimationListener($this, $receiver, listener);
        }

        /**
         * Same as intentRequest's lazy Intent, but it yields a ChainableLauncher of Object from
         * ActivityLauncher.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ChainableLauncher<Object> activityLauncher(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<? extends Intent> activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return ActivityLauncher.DefaultImpls.activityLauncher($this, activity);
        }

        /**
         * Like selectedItem, but itemsFlow is a StateFlow, which already carries a current list,
         * so no initialItems argument is taken.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, ITEM, ID> StateFlow<ITEM> selectedStateItem(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull MutableStateFlow<ID> $receiver, @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow,
                @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            return ContentProgressHost.DefaultImpls.selectedStateItem($this, $receiver, itemsFlow, id, initial);
        }

        /**
         * Unlike onAnimatorEnd, the delegate's result is ignored, and the same animator is
         * returned for chaining.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ViewPropertyAnimator setAnimatorListener(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ContentProgressHost.DefaultImpls.setAnimatorListener($this, $receiver, listener);
            return $receiver;
        }

        /**
         * The pipe returned comes from ValueTracking's trackExecution, with P and R unchanged.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P, R> Pipe<P, R> ignoreErrors(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Pipe<P, R> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ValueTracking.ValueTrackingExtensions.trackExecution($this, $receiver);
        }

        /**
         * transform is a Function0, so an emitted value cannot reach it. The receiver may be a
         * Flow of any type, and the state's values come only from transform.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> StateFlow<T> mapStateOnEach(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Flow<?> $receiver, @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ContentProgressHost.DefaultImpls.mapStateOnEach($this, $receiver, started, transform);
        }

        /**
         * Focus handling for the text view is done by FocusHelper.
         */
        public static <LOGIC_DEPENDENCIES> void focus(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull TextView $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            FocusHelper.DefaultImpls.focus($this, $receiver);
        }

        /**
         * Only holders whose value is a Boolean are accepted. setup configures a Validator of
         * Boolean.
         */
        public static <LOGIC_DEPENDENCIES> void validateChecked(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> $receiver,
                @NotNull Function1<? super Validator<Boolean>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateChecked($this, $receiver, setup);
        }

        /**
         * The limit is a Money, which carries its own currency. validateMaxAmountIn below takes a
         * BigDecimal and a separate, nullable CurrencyCode.
         */
        public static <LOGIC_DEPENDENCIES> void validateMaxAmount(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver, @NotNull Money maxAmount,
                @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateMaxAmount($this, $receiver, maxAmount, setup);
        }

        /**
         * onKeyboardShown is required, so a caller with nothing to do must still pass an empty
         * lambda.
         */
        public static <LOGIC_DEPENDENCIES> void showKeyboard(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull TextView $receiver,
                @NotNull Function0<Unit> onKeyboardShown) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(onKeyboardShown, "onKeyboardShown");
            ContentProgressHost.DefaultImpls.showKeyboard($this, $receiver, onKeyboardShown);
        }

        /**
         * messageRes is a boxed Integer, so null can be passed to mean no resource. It is
         * forwarded unchecked to ValidationScope's checkedWithMessage.
         */
        public static <LOGIC_DEPENDENCIES> void validateCheckedWithMessage(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> $receiver, @StringRes @Nullable Integer messageRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.checkedWithMessage($this, $receiver, messageRes);
        }

        /**
         * maxAmount is required but currencyCode may be null. Both go to ContentProgressHost as
         * given.
         */
        public static <LOGIC_DEPENDENCIES> void validateMaxAmountIn(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver, @NotNull BigDecimal maxAmount,
                @Nullable CurrencyCode currencyCode, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateMaxAmountIn($this, $receiver, maxAmount, currencyCode, setup);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogHost.DialogBuilder<Object> warningDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return $this.typedWarningDialog();
        }

        /**
         * Clears validation state through ValidationScope's reset for $this.
         */
        public static <LOGIC_DEPENDENCIES> void resetValidation(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            ValidationScope.DefaultImpls.reset($this);
        }

        /**
         * maxLength is a raw int with no range check here, so for example 0 or -1 reaches
         * ContentProgressHost unchanged.
         */
        public static <LOGIC_DEPENDENCIES> void validateMaxLength(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver, int maxLength,
                @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateMaxLength($this, $receiver, maxLength, setup);
        }

        /**
         * The typed base for warningDialog, taken from DialogHost.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogHost.DialogBuilder<P> typedWarningDialog(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this) {
            return DialogHost.DefaultImpls.typedWarningDialog($this);
        }

        /**
         * transform is suspending and typed to take the current A and the latest B and return a
         * new A, so the result keeps type A. The context and started policy are passed through.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, A, B> StateFlow<A> combineState(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull StateFlow<? extends A> $receiver, @NotNull Flow<? extends B> flow, @NotNull SharingStarted started,
                @NotNull CoroutineContext context,
                @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ContentProgressHost.DefaultImpls.combineState($this, $receiver, flow, started, context, transform);
        }

        /**
         * Minimum counterpart of validateMaxAmount, with the limit given as Money.
         */
        public static <LOGIC_DEPENDENCIES> void validateMinAmount(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver, @NotNull Money minAmount,
                @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(minAmount, "minAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateMinAmount($this, $receiver, minAmount, setup);
        }

        /**
         * Only the bitmap is checked. A null bitmap fails here with the parameter name instead of
         * inside BitmapTransformer.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> a.z0.i toImage(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Bitmap $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return BitmapTransformer.DefaultImpls.toImage($this, $receiver);
        }

        /**
         * delayInMs is a fixed long that is not range-checked here. The CancellableAction returned
         * comes from SafeNotifierDefaults' delayBy.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> CancellableAction delayed(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Function0<Unit> $receiver, long delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBy($this, $receiver, delayInMs);
        }

        /**
         * Minimum counterpart of validateMaxAmountIn, with a nullable CurrencyCode.
         */
        public static <LOGIC_DEPENDENCIES> void validateMinAmountIn(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> $receiver, @NotNull BigDecimal minAmount,
                @Nullable CurrencyCode currencyCode, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(minAmount, "minAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateMinAmountIn($this, $receiver, minAmount, currencyCode, setup);
        }

        /**
         * Turns a view action creator into a Consumer of T. Compare asViewActionOn below, which
         * targets a view id.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> asViewAction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull FillerCreator<? super T, ? super View> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ViewFinder.DefaultImpls.asViewAction($this, $receiver);
        }

        /**
         * Same fixed-delay shape as delayed, but for an Action, through delayBySource.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> CancellableAction delayedAction(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Action $receiver,
                long delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBySource($this, $receiver, delayInMs);
        }

        /**
         * minLength is forwarded without a range check, just as maxLength is.
         */
        public static <LOGIC_DEPENDENCIES> void validateMinLength(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> $receiver, int minLength,
                @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateMinLength($this, $receiver, minLength, setup);
        }

        /**
         * V is the view type expected under viewId. The creator must accept V or a supertype of
         * it.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T, V extends View> Consumer<T> asViewActionOn(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull FillerCreator<T, ? super V> $receiver, @IdRes int viewId) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ViewFinder.DefaultImpls.asViewActionOn($this, $receiver, viewId);
        }

        /**
         * The delay is a Function0 of Long, so its value is computed when ContentProgressHost asks
         * for it, not at this call.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> CancellableAction delayedActionBy(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this, @NotNull Action $receiver,
                @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ContentProgressHost.DefaultImpls.delayedActionBy($this, $receiver, delayInMs);
        }

        /**
         * The message is a string resource id. It calls ValidationScope's notEmptyWithMessageRes
         * rather than the String-based variant.
         */
        public static <LOGIC_DEPENDENCIES, VALUE> void validateRequiredWithRes(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> $receiver, @StringRes int messageRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.notEmptyWithMessageRes($this, $receiver, messageRes);
        }

        /**
         * Exposes the subscribable's results as a Flow built by FlowSource's toSharedFlow.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, RESULT> Flow<RESULT> asFlow(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Subscribable<RESULT> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.toSharedFlow($this, $receiver);
        }

        /**
         * Consumer form of delayed, using delayGenericBy.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> CancellableConsumer<T> delayedConsumer(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Consumer<T> $receiver, long delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayGenericBy($this, $receiver, delayInMs);
        }

        /**
         * Accepts any VALUE type, not only CharSequence. setup configures a Validator of Object.
         */
        public static <LOGIC_DEPENDENCIES, VALUE> void validateRequired(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> $receiver,
                @NotNull Function1<? super Validator<Object>, Unit> setup) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            ContentProgressHost.DefaultImpls.validateRequired($this, $receiver, setup);
        }

        /**
         * Uses FlowSource's toStateFlow without an initial value. asStateFlowWithInitial below
         * supplies one.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, RESULT> StateFlow<RESULT> asStateFlow(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Subscribable<RESULT> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.toStateFlow($this, $receiver);
        }

        /**
         * Consumer form of delayedActionBy, with the delay read through a Function0.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> CancellableConsumer<T> delayedConsumerBy(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Consumer<T> $receiver, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ContentProgressHost.DefaultImpls.delayedConsumerBy($this, $receiver, delayInMs);
        }

        /**
         * Calls notEmptyWithMessage, the same ValidationScope method as validateTextWithMessage,
         * but accepts any VALUE type.
         */
        public static <LOGIC_DEPENDENCIES, VALUE> void validateRequiredWithMessage(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull ValidationScope.ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> $receiver, @Nullable String message) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ValidationScope.DefaultImpls.notEmptyWithMessage($this, $receiver, message);
        }

        /**
         * initialValue is not checked, so null is allowed for a nullable RESULT. It goes to
         * FlowSource's stateFlowWith.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, RESULT> StateFlow<RESULT> asStateFlowWithInitial(@NotNull ScreenLogic<LOGIC_DEPENDENCIES> $this,
                @NotNull Subscribable<RESULT> $receiver, RESULT initialValue) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.stateFlowWith($this, $receiver, initialValue);
        }
    }
}
