/*
 * Declares a screen contract that joins the reactive view helpers with a state component over
 * FragmentViewDsl, and supplies default bodies for its helpers as static methods in a nested
 * holder class. Those static methods keep no state. They take the screen as their first argument,
 * null-check most reference arguments, and hand off to shared defaults for formatting, dialogs,
 * lifecycle, view lookup, flows, launchers and wrapper helpers. A few instead call back through
 * the screen's own interface methods, so an implementing class that overrides those methods also
 * changes the shorthand forms built on them. The only abstract member declared in the interface
 * body is bindLogicListener.
 */
package app.actions;

import app.action.ActionHost;
import app.action.ActionProvider;
import app.action.ActionRegistry;
import app.activity.launch.ActivityLauncher2;
import app.activity.launch.ActivityLauncher2.ActivityLauncherDefaults.DefaultIntentMapper;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentBuilder;
import app.activity.launch.UriIdentity;
import app.activity.launch.UriIdentityAlt;
import app.animation.AnimationCallbacks;
import app.animation.AnimatorCallbacks;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.bitmap.BitmapTransformer;
import app.codec.ContextHost;
import app.codec.DecimalFormatter;
import app.codec.ViewDslApplier;
import app.dialog5.DialogDsl;
import app.flow.FlowSource;
import app.flow.LauncherWrapper;
import app.flow.Promise;
import app.flow.ValueTracking;
import app.flow2.ConditionalOps;
import app.flow3.FlowSharer;
import app.flow3.MutableStateHolder;
import app.flow3.ScopedRunner;
import app.format.AmountFormatter;
import app.fragment.FragmentViewDsl;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.logic.StateComponent;
import app.money.CurrencyHolder;
import app.money.Money2;
import app.money.OptionalAmount;
import app.lifecycle4.LifecycleAware;
import app.span.TextStyler;
import app.view.bind.BindingConfig;
import app.view.bind.FillerCreator;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import eu.pelravex.android.lifecycle.LifecycleEvent;
import eu.pelravex.android.permissions.PermissionResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * FragmentViewDsl fixes StateComponent's first type argument, and LOGIC_DEPENDENCIES is passed
 * through as its second; every static helper below declares the same type parameter so it can
 * accept any Screen2.
 */
public interface Screen2<LOGIC_DEPENDENCIES> extends ReactiveView, StateComponent<FragmentViewDsl, LOGIC_DEPENDENCIES> {

    /**
     * A final holder with no fields; each static helper takes the screen as screen2 and, for
     * helpers that extend another object, that object as $receiver.
     */
    final class DefaultImpls {
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogDsl.DialogLauncher<Object> infoDialog(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            // Calls the screen's own infoDialogFor rather than DialogDsl directly, so an override
            // of infoDialogFor in the implementing class also changes this shorthand; P is pinned
            // to Object here.
            return screen2.infoDialogFor();
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, DATA, VIEW> FillerCreator<DATA, VIEW> fillerOrElse(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull FillerCreator<DATA, VIEW> $receiver, @NotNull FillerCreator<? super DATA, ? super VIEW> otherwise) {
            // checkNotNullParameter throws before any delegation when given null, and its message
            // names the parameter, so the delegate never sees a null receiver or fallback.
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            // The fallback is typed with super bounds on both DATA and VIEW, so a filler for
            // broader types can stand in for a narrower one; the choice between them is made in
            // ReactiveView's default.
            return ReactiveView.DefaultImpls.fillerOrElse(screen2, $receiver, otherwise);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogDsl.DialogLauncher<P> infoDialogFor(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            // Goes straight to DialogDsl's default and leaves P open for the caller, unlike
            // infoDialog, which pins it to Object.
            return DialogDsl.DefaultImpls.infoDialogFor(screen2);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES> Action actionOrElse(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Action $receiver, @NotNull Action otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            // Both the action and its fallback are forwarded unchanged; when the fallback is used
            // is decided in ReactiveView's default.
            return ReactiveView.DefaultImpls.actionOrElse(screen2, $receiver, otherwise);
        }

        /**
         * filter is a suspending predicate over one list element and one FILTER value taken from
         * flow; its Continuation parameter and Object return are the Kotlin suspend-lambda form.
         * The result keeps the element type as a StateFlow<List<T>>.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T, FILTER> StateFlow<List<T>> filteredBy(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull StateFlow<? extends List<? extends T>> $receiver, @NotNull Flow<? extends FILTER> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(filter, "filter");
            // started and context are passed through untouched; this method supplies no defaults
            // for them, so each caller must give both.
            return ReactiveView.DefaultImpls.filteredBy(screen2, $receiver, flow, started, context, filter);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> consumerOrElse(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Consumer<T> $receiver, @NotNull Consumer<? super T> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            // The fallback consumer accepts any supertype of T, so, for example, a
            // Consumer<Object> can back a Consumer<String>.
            return ReactiveView.DefaultImpls.consumerOrElse(screen2, $receiver, otherwise);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatDecimal(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // All formatting rules sit in DecimalFormatter's default; formatDecimalWithScale is
            // the variant that takes an explicit scale.
            return DecimalFormatter.DefaultImpls.formatDecimal(screen2, $receiver);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogDsl.DialogLauncher<Object> warningDialog(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            // Like infoDialog, this routes through the screen's warningDialogFor, so overriding
            // that member affects both forms.
            return screen2.warningDialogFor();
        }

        /**
         * currency is nullable and, unlike in formatCurrencyRounded, gets no check; a null
         * currency reaches AmountFormatter as given.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatWithCurrency(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull BigDecimal $receiver, @Nullable String currency) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatWithCurrency(screen2, $receiver, currency);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogDsl.DialogLauncher<P> warningDialogFor(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            return DialogDsl.DefaultImpls.warningDialogFor(screen2);
        }

        /**
         * Every argument here is required: currency and roundingMode are both checked, and the
         * call goes to ReactiveView's default rather than AmountFormatter.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatCurrencyRounded(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull BigDecimal $receiver, @NotNull String currency, @NotNull RoundingMode roundingMode) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
            return ReactiveView.DefaultImpls.formatCurrencyRounded(screen2, $receiver, currency, roundingMode);
        }

        /**
         * Hands the flow to MutableStateHolder's default and returns nothing; registered is the
         * form that also returns the flow for chaining.
         */
        public static <LOGIC_DEPENDENCIES, T> void registerState(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull MutableStateFlow<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            MutableStateHolder.DefaultImpls.registerState(screen2, $receiver);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatAmount(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // formatAmount and formatPlain take a bare BigDecimal with no currency; the Money2
            // forms are formatMoney and formatMoneyPlain.
            return AmountFormatter.DefaultImpls.formatAmount(screen2, $receiver);
        }

        /**
         * The observer goes to SafeLifecycleNotifierProvider's default; removeLifecycleListener is
         * its counterpart on the same provider.
         */
        public static <LOGIC_DEPENDENCIES> void addLifecycleListener(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull LifecycleAware.LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.DefaultImpls.addLifecycleListener(screen2, listener);
        }

        /**
         * Rounding is chosen by the caller through roundingMode, for example HALF_UP or DOWN, and
         * this form takes no currency and goes to ReactiveView's default.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatRounded(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull BigDecimal $receiver, @NotNull RoundingMode roundingMode) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
            return ReactiveView.DefaultImpls.formatRounded(screen2, $receiver, roundingMode);
        }

        /**
         * The receiver is the same FragmentViewDsl type that Screen2 fixes as StateComponent's
         * first argument; ViewDslApplier applies it for this screen.
         */
        public static <LOGIC_DEPENDENCIES> void applyViewDsl(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull FragmentViewDsl $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ViewDslApplier.DefaultImpls.applyViewDsl(screen2, $receiver);
        }

        /**
         * Plain formatting of a bare amount; formatPlainWithCurrency is the variant that also
         * accepts a nullable currency string.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatPlain(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatPlain(screen2, $receiver);
        }

        /**
         * The id is a primitive, so there is nothing to null-check; the non-null result separates
         * this from findView, which may return null. T is chosen by the caller.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T extends View> T requireView(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @IdRes int id) {
            return ViewFinder.DefaultImpls.requireViewById(screen2, id);
        }

        /**
         * Takes the whole Money2 rather than a BigDecimal plus a currency string; formatMoneyPlain
         * is its plain counterpart.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatMoney(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Money2 $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatMoney(screen2, $receiver);
        }

        /**
         * Instead of an id, the caller supplies a function from a View to the wanted T;
         * findViewWith is the nullable counterpart.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T extends View> T requireViewWith(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.DefaultImpls.requireViewWith(screen2, view);
        }

        /**
         * Same shape as formatWithCurrency, including the unchecked nullable currency, but
         * delegates to AmountFormatter's plain variant.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatPlainWithCurrency(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull BigDecimal $receiver, @Nullable String currency) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatPlainWithCurrency(screen2, $receiver, currency);
        }

        /**
         * The action receives the focus state as a Boolean; attaching the listener to the view is
         * done by ReactiveView's default.
         */
        public static <LOGIC_DEPENDENCIES> void onFocusChange(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull View $receiver, @NotNull Function1<? super Boolean, Unit> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ReactiveView.DefaultImpls.onFocusChange(screen2, $receiver, action);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatMoneyPlain(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Money2 $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatMoneyPlain(screen2, $receiver);
        }

        /**
         * Returns the same flow it was given, so a state field can be created and registered in
         * one expression, for example mutableState(0) followed by registered().
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> MutableStateFlow<T> registered(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull MutableStateFlow<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // A virtual call on the screen, so an override of registerState in the implementing
            // class is honoured here instead of MutableStateHolder's default.
            screen2.registerState($receiver);
            return $receiver;
        }

        /**
         * The result may be null. field selects a BigDecimal from the CurrencyHolder receiver;
         * formatting and any null result are decided by ReactiveView's default.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES, T extends CurrencyHolder> String formatField(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(field, "field");
            return ReactiveView.DefaultImpls.formatField(screen2, $receiver, field);
        }

        /**
         * Returns a read-write property delegate seeded with initialValue, which is forwarded
         * without a null check.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> kotlin.properties.ReadWriteProperty<Object, T> stateProperty(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, T initialValue) {
            return ConditionalOps.DefaultImpls.stateProperty(screen2, initialValue);
        }

        /**
         * Nullable result, unlike formatMoney; the Money2 receiver is formatted through
         * AmountFormatter's formatEntry.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES> String formatEntry(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Money2 $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatEntry(screen2, $receiver);
        }

        /**
         * Returns nothing; the listener is a builder lambda over AnimationCallbacks for a view
         * Animation, unlike withAnimatorListener, which works on a ViewPropertyAnimator.
         */
        public static <LOGIC_DEPENDENCIES> void withAnimationListener(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Animation $receiver, @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ReactiveView.DefaultImpls.withAnimationListener(screen2, $receiver, listener);
        }

        /**
         * Same shape as formatField but bound to OptionalAmount receivers; the result may likewise
         * be null.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES, T extends OptionalAmount> String formatOptionalField(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(field, "field");
            return ReactiveView.DefaultImpls.formatOptionalField(screen2, $receiver, field);
        }

        /**
         * Hands the listener to ReactiveView's default for its effect alone and then returns the
         * animator it received, so further ViewPropertyAnimator calls can be chained.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ViewPropertyAnimator withAnimatorListener(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ReactiveView.DefaultImpls.withAnimatorListener(screen2, $receiver, listener);
            // Returning $receiver rather than a new object keeps chained animator settings on the
            // same instance.
            return $receiver;
        }

        /**
         * scale is forwarded as given, with no range check here.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> String formatDecimalWithScale(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull BigDecimal $receiver, int scale) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return DecimalFormatter.DefaultImpls.formatDecimalWithScale(screen2, $receiver, scale);
        }

        /**
         * Delegates to WindowFocusHelper with this text view as the target; onKeyboardShown is the
         * variant that also takes a callback.
         */
        public static <LOGIC_DEPENDENCIES> void showKeyboard(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull TextView $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            WindowFocusHelper.DefaultImpls.showKeyboard(screen2, $receiver);
        }

        /**
         * Obtained from ActionRegistry's default for this screen; actionProvider, by contrast,
         * reads the screen's own getActionProvider.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ActionHost actionHost(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            return ActionRegistry.DefaultImpls.actionHost(screen2);
        }

        /**
         * The callback is a no-argument Function0 passed to ReactiveView's default; this wrapper
         * does not invoke it itself.
         */
        public static <LOGIC_DEPENDENCIES> void onKeyboardShown(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull TextView $receiver, @NotNull Function0<Unit> onKeyboardShown) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(onKeyboardShown, "onKeyboardShown");
            ReactiveView.DefaultImpls.onKeyboardShown(screen2, $receiver, onKeyboardShown);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES> ActionProvider actionProvider(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            // A virtual call on the screen, so the implementing class decides which ActionProvider
            // is returned.
            return screen2.getActionProvider();
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogDsl.DialogLauncher<Object> successDialog(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            // Routes through the screen's successDialogFor, pinning the parameter type to Object.
            return screen2.successDialogFor();
        }

        /**
         * May return null, so callers must check the event before reading it.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES> LifecycleEvent lastLifecycleEvent(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            return DelegatingLifecycleSource.DefaultImpls.lastLifecycleEvent(screen2);
        }

        /**
         * Direct DialogDsl default with an open P; successDialog is the Object-typed shorthand.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogDsl.DialogLauncher<P> successDialogFor(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            return DialogDsl.DefaultImpls.successDialogFor(screen2);
        }

        /**
         * Delegates to DelegatingLifecycleSource, the same default that backs lastLifecycleEvent.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> a.z4.p<LifecycleEvent> lifecycleEvents(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            return DelegatingLifecycleSource.DefaultImpls.lifecycleEvents(screen2);
        }

        /**
         * The Bitmap receiver is checked and handed to BitmapTransformer's default.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> a.z0.i toImage(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Bitmap $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return BitmapTransformer.DefaultImpls.toImage(screen2, $receiver);
        }

        /**
         * Returns the Function0 produced by SafeLifecycleNotifierProvider; whenAliveAction and
         * whenAliveConsumer are the Action and Consumer forms of the same wrapper.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> Function0<Unit> whenAlive(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function0<Unit> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.whenAlive(screen2, $receiver);
        }

        /**
         * Binds a filler to the root view rather than to a view found by id; bindView is the
         * id-based form.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> bindRoot(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull FillerCreator<? super T, ? super View> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ViewFinder.DefaultImpls.bindRoot(screen2, $receiver);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES> Action whenAliveAction(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Action $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.whenAliveAction(screen2, $receiver);
        }

        /**
         * V bounds the view type the filler accepts; the id is passed on to ViewFinder for the
         * lookup.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T, V extends View> Consumer<T> bindView(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull FillerCreator<T, ? super V> $receiver, @IdRes int id) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ViewFinder.DefaultImpls.bindView(screen2, $receiver, id);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> whenAliveConsumer(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Consumer<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.whenAliveConsumer(screen2, $receiver);
        }

        /**
         * Returns FlowSource's toSharedFlow result typed as a plain Flow, so callers cannot use
         * shared-flow members through this signature.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, RESULT> Flow<RESULT> asFlow(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Subscribable<RESULT> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.toSharedFlow(screen2, $receiver);
        }

        /**
         * Nullable counterpart of requireView; callers must handle a null View.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES> View findView(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @IdRes int id) {
            return ViewFinder.DefaultImpls.findViewById(screen2, id);
        }

        /**
         * Uses FlowSource's toStateFlow with no initial value argument; asStateFlowStartingWith is
         * the form that supplies one.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, RESULT> StateFlow<RESULT> asStateFlow(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Subscribable<RESULT> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.toStateFlow(screen2, $receiver);
        }

        @Nullable
        public static <LOGIC_DEPENDENCIES, T extends View> T findViewWith(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.DefaultImpls.findViewWith(screen2, view);
        }

        /**
         * initialValue is forwarded unchecked to FlowSource's stateFlowWith, so it may be null
         * when RESULT is a nullable type.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, RESULT> StateFlow<RESULT> asStateFlowStartingWith(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Subscribable<RESULT> $receiver, RESULT initialValue) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.stateFlowWith(screen2, $receiver, initialValue);
        }

        /**
         * The result from WindowFocusHelper for this view is nullable, so callers must check it
         * before use.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES> androidx.core.view.c windowController(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull View $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return WindowFocusHelper.DefaultImpls.windowController(screen2, $receiver);
        }

        /**
         * Turns a flow of lists into a StateFlow<List<T>>; started sets the sharing policy, and no
         * initial list is taken here.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> StateFlow<List<T>> asListState(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Flow<? extends List<? extends T>> $receiver, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return ReactiveView.DefaultImpls.asListState(screen2, $receiver, started);
        }

        /**
         * Created by MutableStateHolder's default; registering it is a separate step done through
         * registered or registerState.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> MutableStateFlow<T> mutableState(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, T initialValue) {
            return MutableStateHolder.DefaultImpls.mutableState(screen2, initialValue);
        }

        /**
         * Object-typed shorthand over the screen's errorDialogFor, so an override there changes
         * this too.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogDsl.DialogLauncher<Object> errorDialog(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            return screen2.errorDialogFor();
        }

        /**
         * Unlike asListState, this takes an explicit initialValue, forwarded without a null check,
         * and works for any element type T.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> StateFlow<T> asState(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Flow<? extends T> $receiver, T initialValue, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return ReactiveView.DefaultImpls.asState(screen2, $receiver, initialValue, started);
        }

        /**
         * Goes through the screen's questionDialogFor and pins P to Object.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogDsl.DialogLauncher<Object> questionDialog(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            return screen2.questionDialogFor();
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogDsl.DialogLauncher<P> errorDialogFor(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            return DialogDsl.DefaultImpls.errorDialogFor(screen2);
        }

        /**
         * Counterpart of addLifecycleListener, also handled by SafeLifecycleNotifierProvider.
         */
        public static <LOGIC_DEPENDENCIES> void removeLifecycleListener(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull LifecycleAware.LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.DefaultImpls.removeLifecycleListener(screen2, listener);
        }

        /**
         * Starts from a no-argument Function0 rather than a Consumer; andViewAction is the form
         * that starts from an existing consumer.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> withViewAction(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function0<? extends Object> $receiver, @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ReactiveView.DefaultImpls.withViewAction(screen2, $receiver, viewActionCreator);
        }

        /**
         * config is a builder lambda over BindingConfig<T>; ViewFinder's default turns the
         * configured binding into the returned Consumer<T>.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> binding(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function1<? super BindingConfig<T>, Unit> config) {
            Intrinsics.checkNotNullParameter(config, "config");
            return ViewFinder.DefaultImpls.binding(screen2, config);
        }

        /**
         * Object-typed shorthand over the screen's progressDialogFor.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogDsl.DialogLauncher<Object> progressDialog(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            return screen2.progressDialogFor();
        }

        /**
         * Both the consumer and the view action accept supertypes of T, and the returned
         * Consumer<T> is built by ReactiveView's default.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> andViewAction(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Consumer<? super T> $receiver, @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ReactiveView.DefaultImpls.andViewAction(screen2, $receiver, viewActionCreator);
        }

        /**
         * transform is a plain Function1 from T to F, not a suspending lambda as in combinedWith
         * and filteredBy.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T, F> StateFlow<F> mappedState(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull StateFlow<? extends T> $receiver, @NotNull SharingStarted started, @NotNull Function1<? super T, ? extends F> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ReactiveView.DefaultImpls.mappedState(screen2, $receiver, started, transform);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogDsl.DialogLauncher<P> progressDialogFor(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            return DialogDsl.DefaultImpls.progressDialogFor(screen2);
        }

        /**
         * fragment and fragmentFor go to FragmentNavigator's defaults, while fragmentOf goes to
         * ReactiveView's, so changing one path does not change the others.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ChainableLauncher<Object> fragment(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function0<? extends Fragment> fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentNavigator.DefaultImpls.fragment(screen2, fragment);
        }

        /**
         * Unlike selectedItemOf, itemsFlow here is a plain Flow and initialItems is passed
         * alongside it; initial picks one item from a list, and id maps an item to the ID type
         * held by the receiver.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, ITEM, ID> StateFlow<ITEM> selectedItem(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull MutableStateFlow<ID> $receiver, @NotNull Flow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial, @NotNull List<? extends ITEM> initialItems) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            Intrinsics.checkNotNullParameter(initialItems, "initialItems");
            return ReactiveView.DefaultImpls.selectedItem(screen2, $receiver, itemsFlow, id, initial, initialItems);
        }

        /**
         * colorRes is a colour resource id, not a colour value; coloredRange limits the colour to
         * a start and end index.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> SpannableString colored(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull CharSequence $receiver, @ColorRes int colorRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.DefaultImpls.colored(screen2, $receiver, colorRes);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, T> ChainableLauncher<T> fragmentFor(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function1<? super T, ? extends Fragment> fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentNavigator.DefaultImpls.fragmentFor(screen2, fragment);
        }

        /**
         * itemsFlow is a StateFlow here, and no initialItems argument is taken; the other
         * arguments match selectedItem.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, ITEM, ID> StateFlow<ITEM> selectedItemOf(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull MutableStateFlow<ID> $receiver, @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            return ReactiveView.DefaultImpls.selectedItemOf(screen2, $receiver, itemsFlow, id, initial);
        }

        /**
         * start and end are forwarded with no bounds check here.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> SpannableString coloredRange(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull CharSequence $receiver, int start, int end, @ColorRes int colorRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.DefaultImpls.coloredRange(screen2, $receiver, start, end, colorRes);
        }

        /**
         * Takes the fragment class and an arguments builder that fills a Bundle, rather than a
         * factory function as fragment does.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ChainableLauncher<Object> fragmentOf(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> arguments) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(arguments, "arguments");
            return ReactiveView.DefaultImpls.fragmentOf(screen2, fragment, arguments);
        }

        /**
         * transform takes no arguments, so values emitted by the receiver flow cannot reach it as
         * parameters; only its result becomes the state.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> StateFlow<T> derivedState(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Flow<?> $receiver, @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ReactiveView.DefaultImpls.derivedState(screen2, $receiver, started, transform);
        }

        /**
         * block and continuation are passed on without null checks. The Object result follows the
         * continuation-passing form of Kotlin suspend calls, so callers pass it back up unchanged.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES, T> Object runInScope(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
            return FlowSharer.DefaultImpls.runInScope(screen2, block, continuation);
        }

        /**
         * Fixes P to Uri by handing UriIdentity.INSTANCE to the screen's own openUriFor, so an
         * override of openUriFor also applies here.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> IntentBuilder.Starter<Uri> openGivenUri(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            return screen2.openUriFor(UriIdentity.INSTANCE);
        }

        /**
         * Unlike withAnimatorListener, the animator returned is whatever ReactiveView's default
         * returns, and the listener receives an Animator.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ViewPropertyAnimator withAnimatorAction(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super Animator, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            return ReactiveView.DefaultImpls.withAnimatorAction(screen2, $receiver, listener);
        }

        /**
         * Same signature as runInScope but delegates to ScopedRunner rather than FlowSharer.
         */
        @Nullable
        public static <LOGIC_DEPENDENCIES, T> Object runScoped(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
            return ScopedRunner.DefaultImpls.runScoped(screen2, block, continuation);
        }

        /**
         * The result is typed Starter<Object> because the Uri comes from a no-argument supplier;
         * openUriFor derives it from a parameter P instead.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> IntentBuilder.Starter<Object> openUri(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function0<? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.IntentBuilderDefaults.openUri(screen2, uri);
        }

        /**
         * Shared through FlowSharer's default; the element type T is kept.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Flow<T> shared(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Flow<? extends T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSharer.DefaultImpls.shared(screen2, $receiver);
        }

        /**
         * The receiver is returned through LauncherWrapper's withProgress with the same Param and
         * Result types.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, Param, Result> Promise<Param, Result> tracked(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Promise<Param, Result> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return LauncherWrapper.ProgressExtensions.withProgress(screen2, $receiver);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, P> IntentBuilder.Starter<P> openUriFor(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.IntentBuilderDefaults.openUriFor(screen2, uri);
        }

        /**
         * Each of the three outcomes gets its own required callback, and the same pipe type comes
         * back so further helpers can be chained on it.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> Pipe<P, PermissionResult> onPermissionResult(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Pipe<P, PermissionResult> $receiver, @NotNull Function0<Unit> ifGranted, @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
            Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");
            Intrinsics.checkNotNullParameter(ifPermanentlyRevoked, "ifPermanentlyRevoked");
            return ReactiveView.DefaultImpls.onPermissionResult(screen2, $receiver, ifGranted, ifDenied, ifPermanentlyRevoked);
        }

        /**
         * styleRes is a style resource id applied through TextStyler's default.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> SpannableString styled(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull CharSequence $receiver, @StyleRes int styleRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return TextStyler.DefaultImpls.styled(screen2, $receiver, styleRes);
        }

        /**
         * Follows the pattern of openGivenUri but passes UriIdentityAlt.INSTANCE as the mapper
         * along with a nullable title, and goes through the screen's chooseUriFor.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> IntentBuilder.Starter<Uri> chooseGivenUri(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @Nullable String title) {
            return screen2.chooseUriFor(title, UriIdentityAlt.INSTANCE);
        }

        /**
         * Returns the receiver with its own type A rather than just Subscribable, so a concrete
         * subscribable keeps its members after this call; the collector is handed to
         * ReactiveView's default.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, A extends Subscribable<RESULT>, RESULT> A emittingTo(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull A $receiver, @NotNull FlowCollector<? super RESULT> flow) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            ReactiveView.DefaultImpls.emittingTo(screen2, $receiver, flow);
            return $receiver;
        }

        /**
         * Both ids are string resources; the screen's messageDialogFor builds the launcher, and P
         * is pinned to Object.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogDsl.DialogLauncher<Object> messageDialog(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @StringRes int titleRes, @StringRes int messageRes) {
            return screen2.messageDialogFor(titleRes, messageRes);
        }

        /**
         * title may be null and is not checked; uri maps the launch parameter P to a Uri.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P> IntentBuilder.Starter<P> chooseUriFor(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @Nullable String title, @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.IntentBuilderDefaults.chooseUriFor(screen2, title, uri);
        }

        /**
         * Like emittingTo, this returns the receiver as A; here the action is a suspending lambda
         * that takes a RESULT.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, A extends Subscribable<RESULT>, RESULT> A collecting(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull A $receiver, @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ReactiveView.DefaultImpls.collecting(screen2, $receiver, action);
            return $receiver;
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, P> DialogDsl.DialogLauncher<P> messageDialogFor(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @StringRes int titleRes, @StringRes int messageRes) {
            return DialogDsl.DefaultImpls.messageDialogFor(screen2, titleRes, messageRes);
        }

        /**
         * The Intent comes from a supplier; startIntentFor builds it from a parameter P instead.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> IntentBuilder.Starter<Object> startIntent(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function0<? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentBuilder.IntentBuilderDefaults.startIntent(screen2, intent);
        }

        /**
         * action takes a P and an R together; the pipe type comes back unchanged.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P, R> Pipe<P, R> onEachResult(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Pipe<P, R> $receiver, @NotNull Function2<? super P, ? super R, Unit> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            return ReactiveView.DefaultImpls.onEachResult(screen2, $receiver, action);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, P> IntentBuilder.Starter<P> startIntentFor(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function1<? super P, ? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentBuilder.IntentBuilderDefaults.startIntentFor(screen2, intent);
        }

        /**
         * T has no View bound here, unlike in requireView and findViewWith, and the action is
         * typed over that T.
         */
        public static <LOGIC_DEPENDENCIES, T> void withView(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @IdRes int id, @NotNull Function1<? super T, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.DefaultImpls.withView(screen2, id, action);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES> ChainableLauncher<Intent> activityForIntent(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2) {
            // The parameter type is Intent, mapped by DefaultIntentMapper.INSTANCE. The call
            // dispatches through the screen's activityFor.
            return screen2.activityFor(DefaultIntentMapper.INSTANCE);
        }

        /**
         * Runs the action against the root view through ViewFinder; withView is the id-based form.
         */
        public static <LOGIC_DEPENDENCIES> void withRootView(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function1<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.DefaultImpls.withRootView(screen2, action);
        }

        /**
         * Goes straight to ActivityLauncher2's defaults with the Intent taken from a supplier, so
         * an override of activityFor does not affect it.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> ChainableLauncher<Object> activity(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function0<? extends Intent> activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return ActivityLauncher2.ActivityLauncherDefaults.activity(screen2, activity);
        }

        /**
         * Turns a Function0 with an Object result into one returning Unit; ConditionalOps holds
         * the logic, and onceFor and onceForBoth are the one- and two-argument forms.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> Function0<Unit> once(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function0<? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.once(screen2, $receiver);
        }

        /**
         * The same Pipe type comes back, so the result can be passed on to onEachResult or
         * onPermissionResult.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P, R> Pipe<P, R> bound(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Pipe<P, R> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            // This forwards to ValueTracking and keeps P and R unchanged.
            return ValueTracking.ValueTrackingExtensions.trackExecution(screen2, $receiver);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Function1<T, Unit> onceFor(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function1<? super T, ? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.onceFor(screen2, $receiver);
        }

        /**
         * transform is suspending, takes the receiver's A and a B from flow, and must return an A,
         * so the result keeps the receiver's type.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, A, B> StateFlow<A> combinedWith(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull StateFlow<? extends A> $receiver, @NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ReactiveView.DefaultImpls.combinedWith(screen2, $receiver, flow, started, context, transform);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, P1, P2> Function2<P1, P2, Unit> onceForBoth(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function2<? super P1, ? super P2, ? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.onceForBoth(screen2, $receiver);
        }

        /**
         * delayInMs is fixed at call time and not range-checked here; delayedActionBy is the form
         * that reads the delay from a supplier and goes to ReactiveView.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> CancellableAction delayed(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function0<Unit> $receiver, long delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.delayed(screen2, $receiver, delayInMs);
        }

        /**
         * Filler form of the ConditionalOps wrappers; DATA and VIEW are kept unchanged.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, DATA, VIEW> FillerCreator<DATA, VIEW> onceFiller(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull FillerCreator<DATA, VIEW> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.onceFiller(screen2, $receiver);
        }

        /**
         * Action form of delayed, with the same fixed delay and the same
         * SafeLifecycleNotifierProvider path.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> CancellableAction delayedAction(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Action $receiver, long delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.delayedAction(screen2, $receiver, delayInMs);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES> Action onceAction(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Action $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.onceAction(screen2, $receiver);
        }

        /**
         * The delay is read from a Function0<Long> supplier, and this form goes to ReactiveView's
         * default rather than SafeLifecycleNotifierProvider.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> CancellableAction delayedActionBy(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Action $receiver, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ReactiveView.DefaultImpls.delayedActionBy(screen2, $receiver, delayInMs);
        }

        @NotNull
        public static <LOGIC_DEPENDENCIES, T> Consumer<T> onceConsumer(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Consumer<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.onceConsumer(screen2, $receiver);
        }

        /**
         * Consumer form with a fixed delay; the result is a CancellableConsumer over the same T.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> CancellableConsumer<T> delayedConsumer(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Consumer<T> $receiver, long delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.delayedConsumer(screen2, $receiver, delayInMs);
        }

        /**
         * otherwise yields R, the receiver's type, not FR; result maps R to the FR that the
         * returned supplier gives.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, R, FR> Function0<FR> supplierMappedOrElse(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function0<? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.supplierMappedOrElse(screen2, $receiver, result, otherwise);
        }

        /**
         * Consumer form whose delay comes from a supplier, routed through ReactiveView like
         * delayedActionBy.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T> CancellableConsumer<T> delayedConsumerBy(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Consumer<T> $receiver, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ReactiveView.DefaultImpls.delayedConsumerBy(screen2, $receiver, delayInMs);
        }

        /**
         * Both functions share input type T and result type R, and the returned function has the
         * same shape.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T, R> Function1<T, R> functionOrElse(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.functionOrElse(screen2, $receiver, otherwise);
        }

        /**
         * Returns a DialogFragmentLauncher, not a DialogLauncher, built from a DialogFragment
         * factory.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES> DialogDsl.DialogFragmentLauncher<Object> dialogFragment(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function0<? extends DialogFragment> dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            return DialogDsl.DefaultImpls.dialogFragment(screen2, dialog);
        }

        /**
         * One-argument form of supplierMappedOrElse: otherwise again yields R, and result maps R
         * to FR.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, T, R, FR> Function1<T, FR> functionMappedOrElse(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.functionMappedOrElse(screen2, $receiver, result, otherwise);
        }

        /**
         * Returns a float, with toPxInt as the int form through ContextHost; the Number receiver
         * lets Integer, Float or Double values be passed.
         */
        public static <LOGIC_DEPENDENCIES> float toPx(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.DefaultImpls.toPx(screen2, $receiver);
        }

        /**
         * Two-argument form of functionMappedOrElse, with the same R-to-FR mapping through result.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, R, P1, P2, FR> Function2<P1, P2, FR> biFunctionMappedOrElse(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.biFunctionMappedOrElse(screen2, $receiver, result, otherwise);
        }

        public static <LOGIC_DEPENDENCIES> int toPxInt(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.DefaultImpls.toPxInt(screen2, $receiver);
        }

        /**
         * Two-argument form of functionOrElse; both functions take P1 and P2 and return R.
         */
        @NotNull
        public static <LOGIC_DEPENDENCIES, P1, P2, R> Function2<P1, P2, R> biFunctionOrElse(@NotNull Screen2<LOGIC_DEPENDENCIES> screen2, @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.biFunctionOrElse(screen2, $receiver, otherwise);
        }
    }

    /**
     * binder receives a ReactiveView and a FragmentViewDsl, and DefaultImpls gives no body for
     * this member, so every implementing class must supply one.
     */
    void bindLogicListener(@NotNull Function2<? super ReactiveView, ? super FragmentViewDsl, Unit> binder);
}
