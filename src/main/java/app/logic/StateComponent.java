/*
 * Gives a logic component one entry point to the helper behaviour of many capability interfaces:
 * sharing, mapping and combining state flows, formatting amounts and currencies, building dialog,
 * fragment, activity and intent launchers, lifecycle listeners, and wrapped or delayed callbacks.
 * StateComponent only joins FlowHost with InitializableLogic, and its nested ComponentDefaults
 * holds static methods that each take the component as an explicit $this. Most of them null-check
 * their reference arguments with Kotlin's Intrinsics and then forward to the DefaultImpls or
 * extension object of another interface, passing the same component along so the helper can reach
 * its other capabilities. A smaller group calls an abstract method on $this instead, such as
 * createBuilder, buildUri or registerState, so their result is decided by the implementing
 * component. ComponentDefaults has no fields, so any scope, registered state or lifecycle comes
 * from the component passed in.
 */
package app.logic;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KClass;

import app.action.ActionHost;
import app.action.ActionRegistry;
import app.action.ActionScope;
import app.actions.FragmentActionHost;
import app.activity.launch.ActivityLauncher;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentBuilder;
import app.activity.launch.IntentBuilder.IntentFlow;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.bitmap.BitmapTransformer;
import app.codec.ContextHost;
import app.codec.DecimalFormatter;
import app.dialog5.DialogDsl.DialogBuilder;
import app.dialog5.DialogDsl.DialogDslKt;
import app.dialog5.DialogDsl.FragmentDialogBuilder;
import app.events4.Observable2;
import app.flow.FlowSource;
import app.flow.LauncherWrapper;
import app.flow.Promise;
import app.flow.ValueTracking;
import app.format.AmountFormatter;
import app.flow2.ConditionalOps;
import androidx.core.graphics.drawable.IconCompat;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.money.CurrencyHolder;
import app.money.OptionalAmount;
import app.money.CurrencySource;
import app.money.Money2;
import app.lifecycle4.LifecycleAware;
import app.flow3.FlowSharer;
import app.flow3.MutableStateHolder;
import app.flow3.ScopedRunner;
import app.ui.base.InitializableLogic;
import app.view.bind.FillerCreator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import eu.pelravex.android.lifecycle.LifecycleEvent;
import eu.pelravex.android.permissions.PermissionResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * INIT and DEPS are only passed on to InitializableLogic and to every ComponentDefaults method;
 * nothing in this file constrains them, and the interface body declares no members of its own
 * beyond the nested defaults holder.
 */
public interface StateComponent<INIT, DEPS> extends FlowHost, InitializableLogic<INIT, DEPS> {
   
   // Default implementations, mostly forwarding to the super-interfaces' defaults.
   public static final class ComponentDefaults {
   
      /**
       * Unlike its siblings, this method names the component parameter component, yet the check
       * message for the list flow is still "$receiver", so a null list is reported under that
       * name. The five reference arguments are checked in order before forwarding, but component
       * itself is not checked here.
       */
      @NotNull
      public static <INIT, DEPS, T, FILTER> StateFlow<List<T>> filterStateList(@NotNull StateComponent<INIT, DEPS> component, @NotNull StateFlow<? extends List<? extends T>> receiver, @NotNull Flow<? extends FILTER> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
         Intrinsics.checkNotNullParameter((Object)receiver, "$receiver");
         Intrinsics.checkNotNullParameter((Object)flow, "flow");
         Intrinsics.checkNotNullParameter((Object)started, "started");
         Intrinsics.checkNotNullParameter((Object)context, "context");
         Intrinsics.checkNotNullParameter((Object)filter, "filter");
         // The filter is a suspending predicate taking an item, the latest value from flow and a
         // continuation, so it may suspend per item. How started and context drive collection is
         // decided inside FlowHost, not here.
         return FlowHost.DefaultImpls.filterStateList(component, receiver, flow, started, context, filter);
      }
   
      /**
       * Only $this is used, so there is nothing to check; the builder comes from the component's
       * own createBuilder, which means an implementing class fully controls what this returns.
       */
      @NotNull
      public static <INIT, DEPS> DialogBuilder<Object> getDataStream(@NotNull StateComponent<INIT, DEPS> $this) {
         return $this.createBuilder();
      }
   
      /**
       * Forwards to DecimalFormatter rather than AmountFormatter, unlike most other BigDecimal
       * formatting helpers in this holder; only the amount is checked.
       */
      @NotNull
      public static <INIT, DEPS> String formatAmount(@NotNull StateComponent<INIT, DEPS> $this, @NotNull BigDecimal $receiver) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return DecimalFormatter.DefaultImpls.formatAmount($this, $receiver);
      }
   
      /**
       * P is chosen by the caller and is tied to no argument, so the builder's parameter type is
       * fixed purely by the call site; successDialog receives the whole component.
       */
      @NotNull
      public static <INIT, DEPS, P> DialogBuilder<P> getParamStream(@NotNull StateComponent<INIT, DEPS> $this) {
         return DialogDslKt.successDialog($this);
      }
   
      /**
       * Only the amount is checked; symbol is nullable and reaches AmountFormatter unchanged, so a
       * null symbol is a valid call and its meaning is left to the formatter.
       */
      @NotNull
      public static <INIT, DEPS> String formatAmountWithSymbol(@NotNull StateComponent<INIT, DEPS> $this, @NotNull BigDecimal $receiver, @Nullable String symbol) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return AmountFormatter.DefaultImpls.formatAmountWithSymbol($this, $receiver, symbol);
      }
   
      /**
       * Converts the bitmap through BitmapTransformer and returns an IconCompat; the bitmap is
       * checked for null before the call.
       */
      @NotNull
      public static <INIT, DEPS> IconCompat bitmapToImage(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Bitmap $receiver) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return BitmapTransformer.DefaultImpls.bitmapToImage($this, $receiver);
      }
   
      /**
       * The caller must supply both the currency string and the rounding mode, so no default
       * rounding is applied on this path; all three arguments are checked before FlowHost is
       * called.
       */
      @NotNull
      public static <INIT, DEPS> String formatCurrency(@NotNull StateComponent<INIT, DEPS> $this, @NotNull BigDecimal $receiver, @NotNull String currency, @NotNull RoundingMode roundingMode) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         Intrinsics.checkNotNullParameter((Object)currency, "currency");
         Intrinsics.checkNotNullParameter((Object)roundingMode, "roundingMode");
         return FlowHost.DefaultImpls.formatCurrency($this, $receiver, currency, roundingMode);
      }
   
      /**
       * The return type is a plain Flow, but the call goes to FlowSource's toSharedFlow, so
       * whatever sharing toSharedFlow sets up is what callers receive.
       */
      @NotNull
      public static <INIT, DEPS, RESULT> Flow<RESULT> asFlow(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Subscribable<RESULT> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return FlowSource.DefaultImpls.toSharedFlow($this, $receiver);
      }
   
      @NotNull
      public static <INIT, DEPS> String formatPlain(@NotNull StateComponent<INIT, DEPS> $this, @NotNull BigDecimal $receiver) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return AmountFormatter.DefaultImpls.formatPlain($this, $receiver);
      }
   
      /**
       * Takes no initial value, unlike stateWithDefault below, so the first value the StateFlow
       * holds is chosen inside FlowSource.toStateFlow.
       */
      @NotNull
      public static <INIT, DEPS, RESULT> StateFlow<RESULT> toStateFlow(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Subscribable<RESULT> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return FlowSource.DefaultImpls.toStateFlow($this, $receiver);
      }
   
      /**
       * Returns the rounded amount as a String, not a BigDecimal; the rounding mode comes from the
       * caller and both arguments are checked.
       */
      @NotNull
      public static <INIT, DEPS> String roundAmount(@NotNull StateComponent<INIT, DEPS> $this, @NotNull BigDecimal $receiver, @NotNull RoundingMode roundingMode) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         Intrinsics.checkNotNullParameter((Object)roundingMode, "roundingMode");
         return FlowHost.DefaultImpls.roundAmount($this, $receiver, roundingMode);
      }
   
      /**
       * value is not checked and may be null when RESULT is a nullable type; it is handed to
       * FlowSource.stateFlowWith as the starting value.
       */
      @NotNull
      public static <INIT, DEPS, RESULT> StateFlow<RESULT> stateWithDefault(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Subscribable<RESULT> $receiver, RESULT value) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return FlowSource.DefaultImpls.stateFlowWith($this, $receiver, value);
      }
   
      /**
       * Uses AmountFormatter's fixed rounding behaviour, since no rounding mode can be passed on
       * this path.
       */
      @NotNull
      public static <INIT, DEPS> String formatRounded(@NotNull StateComponent<INIT, DEPS> $this, @NotNull BigDecimal $receiver) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return AmountFormatter.DefaultImpls.formatRounded($this, $receiver);
      }
   
      /**
       * Turns a list flow into a StateFlow of lists; the element type widens from ? extends T to
       * T, and started is passed through to FlowHost.
       */
      @NotNull
      public static <INIT, DEPS, T> StateFlow<List<T>> shareList(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Flow<? extends List<? extends T>> $receiver, @NotNull SharingStarted started) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter((Object)started, "started");
         return FlowHost.DefaultImpls.shareList($this, $receiver, started);
      }
   
      /**
       * Takes a Money2 rather than a BigDecimal, so any currency data it carries is available to
       * AmountFormatter.formatBlock.
       */
      @NotNull
      public static <INIT, DEPS> String formatBlock(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Money2 $receiver) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return AmountFormatter.DefaultImpls.formatBlock($this, $receiver);
      }
   
      /**
       * value is the StateFlow's starting value and is not null-checked, so nullable T is allowed;
       * only the source flow and started are checked.
       */
      @NotNull
      public static <INIT, DEPS, T> StateFlow<T> stateWithInitial(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Flow<? extends T> $receiver, T value, @NotNull SharingStarted started) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter((Object)started, "started");
         return FlowHost.DefaultImpls.stateWithInitial($this, $receiver, value, started);
      }
   
      /**
       * The amount must be non-null even though the name suggests otherwise; only symbol is
       * nullable and it is passed on unchecked.
       */
      @NotNull
      public static <INIT, DEPS> String formatNullable(@NotNull StateComponent<INIT, DEPS> $this, @NotNull BigDecimal $receiver, @Nullable String symbol) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return AmountFormatter.DefaultImpls.formatNullable($this, $receiver, symbol);
      }
   
      /**
       * Pairs with removeListener further down; both go to SafeLifecycleNotifierProvider with the
       * same component, so removal must pass the same observer object that was added.
       */
      public static <INIT, DEPS> void addListener(@NotNull StateComponent<INIT, DEPS> $this, @NotNull LifecycleAware.LifecycleObserver listener) {
         Intrinsics.checkNotNullParameter((Object)listener, "listener");
         SafeLifecycleNotifierProvider.DefaultImpls.addListener($this, listener);
      }
   
      /**
       * Same Money2 input as formatBlock but routed to AmountFormatter.formatItem, so the two can
       * produce different text for the same value.
       */
      @NotNull
      public static <INIT, DEPS> String formatItem(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Money2 $receiver) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return AmountFormatter.DefaultImpls.formatItem($this, $receiver);
      }
   
      /**
       * Result comes from the component's own createGeneric, so an implementing class decides
       * which builder is returned.
       */
      @NotNull
      public static <INIT, DEPS> DialogBuilder<Object> getEventStream(@NotNull StateComponent<INIT, DEPS> $this) {
         return $this.createGeneric();
      }
   
      /**
       * T must be a CurrencyHolder, and field picks which BigDecimal of it to show; the String
       * result is nullable and is returned as FlowHost produces it.
       */
      @Nullable
      public static <INIT, DEPS, T extends CurrencyHolder> String fieldText(@NotNull StateComponent<INIT, DEPS> $this, @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         Intrinsics.checkNotNullParameter((Object)field, "field");
         return FlowHost.DefaultImpls.fieldText($this, $receiver, field);
      }
   
      /**
       * Builds through DialogDslKt.warningDialog with the component; like the other DialogDslKt
       * helpers here it checks nothing because it takes only $this.
       */
      @NotNull
      public static <INIT, DEPS, P> DialogBuilder<P> getRightStream(@NotNull StateComponent<INIT, DEPS> $this) {
         return DialogDslKt.warningDialog($this);
      }
   
      /**
       * Returns null or text exactly as AmountFormatter.textOrNull decides for the OptionalAmount;
       * only the receiver is checked.
       */
      @Nullable
      public static <INIT, DEPS> String textOrNull(@NotNull StateComponent<INIT, DEPS> $this, @NotNull OptionalAmount $receiver) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return AmountFormatter.DefaultImpls.textOrNull($this, $receiver);
      }
   
      /**
       * colorRes is an Android color resource id and is passed on without validation; the text is
       * checked for null.
       */
      @NotNull
      public static <INIT, DEPS> SpannableString colorSpan(@NotNull StateComponent<INIT, DEPS> $this, @NotNull CharSequence $receiver, @ColorRes int colorRes) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return ContextHost.DefaultImpls.colorSpan($this, $receiver, colorRes);
      }
   
      /**
       * Mirrors fieldText, but T is bound by CurrencySource instead of CurrencyHolder, so each
       * helper accepts a different family of types.
       */
      @Nullable
      public static <INIT, DEPS, T extends CurrencySource> String fieldTextOrNull(@NotNull StateComponent<INIT, DEPS> $this, @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         Intrinsics.checkNotNullParameter((Object)field, "field");
         return FlowHost.DefaultImpls.fieldTextOrNull($this, $receiver, field);
      }
   
      /**
       * start and end are not range-checked here: for example, start 2 and end 10 on the
       * three-character text "abc" reach ContextHost.colorRangeSpan unchanged, so any bounds
       * handling happens there.
       */
      @NotNull
      public static <INIT, DEPS> SpannableString colorRangeSpan(@NotNull StateComponent<INIT, DEPS> $this, @NotNull CharSequence $receiver, int start, int end, @ColorRes int colorRes) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return ContextHost.DefaultImpls.colorRangeSpan($this, $receiver, start, end, colorRes);
      }
   
      /**
       * digits is not validated, so zero or a negative count reaches
       * DecimalFormatter.formatWithCount as given.
       */
      @NotNull
      public static <INIT, DEPS> String formatWithCount(@NotNull StateComponent<INIT, DEPS> $this, @NotNull BigDecimal $receiver, int digits) {
         Intrinsics.checkNotNullParameter((Object)$receiver, "$receiver");
         return DecimalFormatter.DefaultImpls.formatWithCount($this, $receiver, digits);
      }
   
      /**
       * Written in continuation-passing form: the Object result is either the block's value or the
       * coroutine suspension marker, so it must be called from a running coroutine with that
       * coroutine's continuation. Neither block nor $completion is checked here.
       */
      @Nullable
      public static <INIT, DEPS, T> Object runSuspend(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> $completion) {
         return FlowSharer.DefaultImpls.runSuspend($this, block, $completion);
      }
   
      /**
       * Reads the component's ActionScope through ActionHost's default, so whatever scope that
       * default derives from the component is returned.
       */
      @NotNull
      public static <INIT, DEPS> ActionScope getActionScope(@NotNull StateComponent<INIT, DEPS> $this) {
         return ActionHost.DefaultImpls.getActionScope($this);
      }
   
      /**
       * Same suspend shape as runSuspend, but it runs through ScopedRunner instead of FlowSharer,
       * so the choice between them decides which runner's scope executes the block.
       */
      @Nullable
      public static <INIT, DEPS, T> Object runSuspendTask(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> $completion) {
         return ScopedRunner.DefaultImpls.runSuspendTask($this, block, $completion);
      }
   
      /**
       * A function form of the component's getActionProvider; it simply returns that registry, so
       * overriding getActionProvider changes this result too.
       */
      @NotNull
      public static <INIT, DEPS> ActionRegistry actionProvider(@NotNull StateComponent<INIT, DEPS> $this) {
         return $this.getActionProvider();
      }
   
      /**
       * Wraps an existing promise via LauncherWrapper.ProgressExtensions.withProgress; the
       * returned Promise keeps the same Param and Result types.
       */
      @NotNull
      public static <INIT, DEPS, Param, Result> Promise<Param, Result> promiseWithProgress(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Promise<Param, Result> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return LauncherWrapper.ProgressExtensions.withProgress($this, $receiver);
      }
   
      /**
       * The nullable event is returned exactly as DelegatingLifecycleSource reports it; callers
       * must handle null.
       */
      @Nullable
      public static <INIT, DEPS> LifecycleEvent currentLifecycleEvent(@NotNull StateComponent<INIT, DEPS> $this) {
         return DelegatingLifecycleSource.DefaultImpls.currentLifecycleEvent($this);
      }
   
      /**
       * The two string resource ids go unvalidated to the component's createWithTexts, so which id
       * is the title and which the message is decided there.
       */
      @NotNull
      public static <INIT, DEPS> DialogBuilder<Object> getStringFlow(@NotNull StateComponent<INIT, DEPS> $this, @StringRes int resId1, @StringRes int resId2) {
         return $this.createWithTexts(resId1, resId2);
      }
   
      /**
       * Returns an Observable2 of lifecycle events rather than a Flow, so subscribers use the
       * events4 API.
       */
      @NotNull
      public static <INIT, DEPS> Observable2<LifecycleEvent> lifecycleEventStream(@NotNull StateComponent<INIT, DEPS> $this) {
         return DelegatingLifecycleSource.DefaultImpls.lifecycleEventStream($this);
      }
   
      /**
       * Takes the same two resource ids as getStringFlow but builds through
       * DialogDslKt.titledBuilder, with the builder type P chosen by the caller.
       */
      @NotNull
      public static <INIT, DEPS, P> DialogBuilder<P> stringResFlow(@NotNull StateComponent<INIT, DEPS> $this, @StringRes int resId1, @StringRes int resId2) {
         return DialogDslKt.titledBuilder($this, resId1, resId2);
      }
   
      /**
       * Wraps a no-argument callback through SafeLifecycleNotifierProvider and returns a new
       * Function0; callers must invoke the returned function, not the original, to get the
       * wrapping.
       */
      @NotNull
      public static <INIT, DEPS> Function0<Unit> handleAction(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function0<Unit> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return SafeLifecycleNotifierProvider.DefaultImpls.handleAction($this, $receiver);
      }
   
      /**
       * Returns a wrapped Action from SafeLifecycleNotifierProvider.debounceAction; any timing
       * rule lives there.
       */
      @NotNull
      public static <INIT, DEPS> Action debounceAction(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Action $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return SafeLifecycleNotifierProvider.DefaultImpls.debounceAction($this, $receiver);
      }
   
      /**
       * Consumer counterpart of debounceAction, keeping the value type T.
       */
      @NotNull
      public static <INIT, DEPS, T> Consumer<T> debounceValue(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Consumer<T> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return SafeLifecycleNotifierProvider.DefaultImpls.debounceValue($this, $receiver);
      }
   
      /**
       * Result comes from the component's own createMessage.
       */
      @NotNull
      public static <INIT, DEPS> DialogBuilder<Object> getHeldState(@NotNull StateComponent<INIT, DEPS> $this) {
         return $this.createMessage();
      }
   
      /**
       * Builds through DialogDslKt.infoDialog with the component; P is chosen by the caller.
       */
      @NotNull
      public static <INIT, DEPS, P> DialogBuilder<P> getFlowOfItems(@NotNull StateComponent<INIT, DEPS> $this) {
         return DialogDslKt.infoDialog($this);
      }
   
      /**
       * transform is a plain, non-suspending function from T to F, so it cannot suspend; started
       * controls sharing of the mapped StateFlow inside FlowHost.
       */
      @NotNull
      public static <INIT, DEPS, T, F> StateFlow<F> mapState(@NotNull StateComponent<INIT, DEPS> $this, @NotNull StateFlow<? extends T> $receiver, @NotNull SharingStarted started, @NotNull Function1<? super T, ? extends F> transform) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter((Object)started, "started");
         Intrinsics.checkNotNullParameter(transform, "transform");
         return FlowHost.DefaultImpls.mapState($this, $receiver, started, transform);
      }
   
      /**
       * The receiver holds the selected id; id maps each item to its id and initial picks an item
       * from a list. This variant takes a plain Flow of items plus an explicit initialItems list,
       * and all five arguments are checked.
       */
      @NotNull
      public static <INIT, DEPS, ITEM, ID> StateFlow<ITEM> bindItems(@NotNull StateComponent<INIT, DEPS> $this, @NotNull MutableStateFlow<ID> $receiver, @NotNull Flow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial, @NotNull List<? extends ITEM> initialItems) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(initial, "initial");
         Intrinsics.checkNotNullParameter(initialItems, "initialItems");
         return FlowHost.DefaultImpls.bindItems($this, $receiver, itemsFlow, id, initial, initialItems);
      }
   
      /**
       * Same roles as bindItems, but the items come as a StateFlow and no initialItems list is
       * taken.
       */
      @NotNull
      public static <INIT, DEPS, ITEM, ID> StateFlow<ITEM> bindItemsState(@NotNull StateComponent<INIT, DEPS> $this, @NotNull MutableStateFlow<ID> $receiver, @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(initial, "initial");
         return FlowHost.DefaultImpls.bindItemsState($this, $receiver, itemsFlow, id, initial);
      }
   
      /**
       * initial is not checked, so null is accepted when T is nullable; creation is left to
       * MutableStateHolder.
       */
      @NotNull
      public static <INIT, DEPS, T> MutableStateFlow<T> createMutableState(@NotNull StateComponent<INIT, DEPS> $this, T initial) {
         return MutableStateHolder.DefaultImpls.createMutableState($this, initial);
      }
   
      /**
       * transform takes no argument, so each value it produces cannot depend on the element the
       * receiver emitted; the receiver's element type is ignored.
       */
      @NotNull
      public static <INIT, DEPS, T> StateFlow<T> stateFromTransform(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Flow<?> $receiver, @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter((Object)started, "started");
         Intrinsics.checkNotNullParameter(transform, "transform");
         return FlowHost.DefaultImpls.stateFromTransform($this, $receiver, started, transform);
      }
   
      /**
       * Result comes from the component's own createIconBuilder.
       */
      @NotNull
      public static <INIT, DEPS> DialogBuilder<Object> getCurrentState(@NotNull StateComponent<INIT, DEPS> $this) {
         return $this.createIconBuilder();
      }
   
      /**
       * Delegates to FlowSharer.shareFlow, the same holder runSuspend uses, so sharing happens
       * under that holder's rules.
       */
      @NotNull
      public static <INIT, DEPS, T> Flow<T> shareFlow(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Flow<? extends T> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return FlowSharer.DefaultImpls.shareFlow($this, $receiver);
      }
   
      /**
       * The fragment is supplied by a factory lambda rather than an instance, and the launcher's
       * input type is Object.
       */
      @NotNull
      public static <INIT, DEPS> ChainableLauncher<Object> fragmentState(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function0<? extends Fragment> fragment) {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         return FragmentActionHost.DefaultImpls.fragmentState($this, fragment);
      }
   
      /**
       * All three callbacks are required and checked, even if a caller cares about only one
       * outcome; the pipe keeps its P and PermissionResult types.
       */
      @NotNull
      public static <INIT, DEPS, P> Pipe<P, PermissionResult> handlePermissionResult(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Pipe<P, PermissionResult> $receiver, @NotNull Function0<Unit> ifGranted, @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
         Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");
         Intrinsics.checkNotNullParameter(ifPermanentlyRevoked, "ifPermanentlyRevoked");
         return FlowHost.DefaultImpls.handlePermissionResult($this, $receiver, ifGranted, ifDenied, ifPermanentlyRevoked);
      }
   
      /**
       * The factory receives the launch parameter of type T, so the fragment can be built from
       * that value.
       */
      @NotNull
      public static <INIT, DEPS, T> ChainableLauncher<T> fragmentStateOf(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function1<? super T, ? extends Fragment> fragment) {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         return FragmentActionHost.DefaultImpls.fragmentStateOf($this, fragment);
      }
   
      /**
       * Returns the same receiver object after handing it and the collector to FlowHost, so calls
       * can be chained on the original subscribable.
       */
      @NotNull
      public static <INIT, DEPS, A extends Subscribable<RESULT>, RESULT> A collectInto(@NotNull StateComponent<INIT, DEPS> $this, @NotNull A $receiver, @NotNull FlowCollector<? super RESULT> flow) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter((Object)flow, "flow");
         FlowHost.DefaultImpls.collectInto($this, $receiver, flow);
         // The receiver, not a new wrapper, is returned, so its static type A is kept for the
         // caller.
         return $receiver;
      }
   
      /**
       * The fragment is named by its KClass, and the arguments lambda fills a Bundle; both are
       * checked before FlowHost builds the launcher.
       */
      @NotNull
      public static <INIT, DEPS> ChainableLauncher<Object> fragmentWithArguments(@NotNull StateComponent<INIT, DEPS> $this, @NotNull KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> arguments) {
         Intrinsics.checkNotNullParameter((Object)fragment, "fragment");
         Intrinsics.checkNotNullParameter(arguments, "arguments");
         return FlowHost.DefaultImpls.fragmentWithArguments($this, fragment, arguments);
      }
   
      /**
       * Like collectInto, this registers a suspending action per RESULT with FlowHost and then
       * returns the same receiver for chaining.
       */
      @NotNull
      public static <INIT, DEPS, A extends Subscribable<RESULT>, RESULT> A onEachAction(@NotNull StateComponent<INIT, DEPS> $this, @NotNull A $receiver, @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(action, "action");
         FlowHost.DefaultImpls.onEachAction($this, $receiver, action);
         return $receiver;
      }
   
      /**
       * Passes UriIdentity.INSTANCE to the component's buildUriMapping, so the launch parameter
       * itself is the Uri.
       */
      @NotNull
      public static <INIT, DEPS> IntentFlow<Uri> uriState(@NotNull StateComponent<INIT, DEPS> $this) {
         return $this.buildUriMapping(IntentBuilder.DefaultImpls.UriIdentity.INSTANCE);
      }
   
      /**
       * The action sees both the parameter and the result of each pipe run; the pipe is returned
       * through FlowHost.
       */
      @NotNull
      public static <INIT, DEPS, P, R> Pipe<P, R> onEachPair(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Pipe<P, R> $receiver, @NotNull Function2<? super P, ? super R, Unit> action) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(action, "action");
         return FlowHost.DefaultImpls.onEachPair($this, $receiver, action);
      }
   
      /**
       * The Uri comes from a no-argument supplier, so the launcher input type is Object.
       */
      @NotNull
      public static <INIT, DEPS> IntentFlow<Object> uriFromSource(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function0<? extends Uri> uri) {
         Intrinsics.checkNotNullParameter(uri, "uri");
         return IntentBuilder.DefaultImpls.uriFromSource($this, uri);
      }
   
      /**
       * Wraps the thunk via ConditionalOps.Once.onceThunk, and the result type is narrowed to Unit
       * whatever the original returned.
       */
      @NotNull
      public static <INIT, DEPS> Function0<Unit> toUnitAction(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function0<? extends Object> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ConditionalOps.Once.onceThunk($this, $receiver);
      }
   
      /**
       * The Uri is built from the launch parameter P.
       */
      @NotNull
      public static <INIT, DEPS, P> IntentFlow<P> uriFromParam(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function1<? super P, ? extends Uri> uri) {
         Intrinsics.checkNotNullParameter(uri, "uri");
         return IntentBuilder.DefaultImpls.uriFromParam($this, uri);
      }
   
      /**
       * One-argument form of toUnitAction, via onceFunction; the result is again narrowed to Unit.
       */
      @NotNull
      public static <INIT, DEPS, T> Function1<T, Unit> toFunctionUnit(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function1<? super T, ? extends Object> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ConditionalOps.Once.onceFunction($this, $receiver);
      }
   
      /**
       * uriString is nullable and not checked; it goes to the component's buildUri with
       * UriIdentityAlt.INSTANCE, not the UriIdentity used by uriState.
       */
      @NotNull
      public static <INIT, DEPS> IntentFlow<Uri> uriFromString(@NotNull StateComponent<INIT, DEPS> $this, @Nullable String uriString) {
         return $this.buildUri(uriString, IntentBuilder.DefaultImpls.UriIdentityAlt.INSTANCE);
      }
   
      /**
       * Two-argument form via ConditionalOps.Once.lift2, returning Unit.
       */
      @NotNull
      public static <INIT, DEPS, P1, P2> Function2<P1, P2, Unit> toPairFunction(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function2<? super P1, ? super P2, ? extends Object> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ConditionalOps.Once.lift2($this, $receiver);
      }
   
      /**
       * Combines a nullable uriString with a mapping from P to Uri; only the mapping is checked.
       */
      @NotNull
      public static <INIT, DEPS, P> IntentFlow<P> uriFromStringParam(@NotNull StateComponent<INIT, DEPS> $this, @Nullable String uriString, @NotNull Function1<? super P, ? extends Uri> uri) {
         Intrinsics.checkNotNullParameter(uri, "uri");
         return IntentBuilder.DefaultImpls.uriFromStringParam($this, uriString, uri);
      }
   
      /**
       * Wraps a FillerCreator via ConditionalOps.Once.onceView, keeping DATA and VIEW types.
       */
      @NotNull
      public static <INIT, DEPS, DATA, VIEW> FillerCreator<DATA, VIEW> mapData(@NotNull StateComponent<INIT, DEPS> $this, @NotNull FillerCreator<DATA, VIEW> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ConditionalOps.Once.onceView($this, $receiver);
      }
   
      /**
       * The Intent comes from a no-argument supplier, so the launcher input type is Object.
       */
      @NotNull
      public static <INIT, DEPS> IntentFlow<Object> intentState(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function0<? extends Intent> intent) {
         Intrinsics.checkNotNullParameter(intent, "intent");
         return IntentBuilder.DefaultImpls.intentState($this, intent);
      }
   
      /**
       * Wraps an Action via ConditionalOps.Once.onceAction and returns a new Action.
       */
      @NotNull
      public static <INIT, DEPS> Action toOptional(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Action $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ConditionalOps.Once.onceAction($this, $receiver);
      }
   
      /**
       * The Intent is built from the launch parameter P.
       */
      @NotNull
      public static <INIT, DEPS, P> IntentFlow<P> intentFromParam(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function1<? super P, ? extends Intent> intent) {
         Intrinsics.checkNotNullParameter(intent, "intent");
         return IntentBuilder.DefaultImpls.intentFromParam($this, intent);
      }
   
      /**
       * Wraps a Consumer via ConditionalOps.Once.onceWindow, keeping the value type T.
       */
      @NotNull
      public static <INIT, DEPS, T> Consumer<T> toStateList(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Consumer<T> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ConditionalOps.Once.onceWindow($this, $receiver);
      }
   
      /**
       * Passes ActivityIntentDefault.INSTANCE to the component's createIntentLauncher, so the
       * launch parameter is the Intent itself.
       */
      @NotNull
      public static <INIT, DEPS> ChainableLauncher<Intent> intentStream(@NotNull StateComponent<INIT, DEPS> $this) {
         return $this.createIntentLauncher(ActivityLauncher.DefaultImpls.ActivityIntentDefault.INSTANCE);
      }
   
      /**
       * receiver produces an R, result maps R to the final FR, and otherwise is a second R
       * supplier; when each branch is taken is decided by FlowHost.selectOrElse.
       */
      @NotNull
      public static <INIT, DEPS, R, FR> Function0<FR> selectOrElse(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function0<? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(result, "result");
         Intrinsics.checkNotNullParameter(otherwise, "otherwise");
         return FlowHost.DefaultImpls.selectOrElse($this, $receiver, result, otherwise);
      }
   
      /**
       * The activity Intent comes from a supplier and goes through ActivityLauncher rather than
       * IntentBuilder, returning a ChainableLauncher.
       */
      @NotNull
      public static <INIT, DEPS> ChainableLauncher<Object> activityState(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function0<? extends Intent> activity) {
         Intrinsics.checkNotNullParameter(activity, "activity");
         return ActivityLauncher.DefaultImpls.activityState($this, activity);
      }
   
      /**
       * Both functions map T to R, so otherwise can replace receiver for the same input.
       */
      @NotNull
      public static <INIT, DEPS, T, R> Function1<T, R> selectOrElseFunction(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super T, ? extends R> otherwise) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(otherwise, "otherwise");
         return FlowHost.DefaultImpls.selectOrElseFunction($this, $receiver, otherwise);
      }
   
      /**
       * Delegates to ValueTracking.trackExecution; the pipe keeps its P and R types.
       */
      @NotNull
      public static <INIT, DEPS, P, R> Pipe<P, R> asReadOnly(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Pipe<P, R> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ValueTracking.ValueTrackingExtensions.trackExecution($this, $receiver);
      }
   
      /**
       * One-argument form of selectOrElse: both receiver and otherwise map T to R, and result
       * turns R into FR.
       */
      @NotNull
      public static <INIT, DEPS, T, R, FR> Function1<T, FR> mapOrElse(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(result, "result");
         Intrinsics.checkNotNullParameter(otherwise, "otherwise");
         return FlowHost.DefaultImpls.mapOrElse($this, $receiver, result, otherwise);
      }
   
      /**
       * transform is suspending and returns an A, so the combined StateFlow keeps the receiver's
       * type A while B values only feed into it.
       */
      @NotNull
      public static <INIT, DEPS, A, B> StateFlow<A> combineLatest(@NotNull StateComponent<INIT, DEPS> $this, @NotNull StateFlow<? extends A> $receiver, @NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(flow, "flow");
         Intrinsics.checkNotNullParameter((Object)started, "started");
         Intrinsics.checkNotNullParameter((Object)context, "context");
         Intrinsics.checkNotNullParameter(transform, "transform");
         return FlowHost.DefaultImpls.combineLatest($this, $receiver, flow, started, context, transform);
      }
   
      /**
       * Two-argument form of mapOrElse, with all three functions checked.
       */
      @NotNull
      public static <INIT, DEPS, R, P1, P2, FR> Function2<P1, P2, FR> mapPairOrElse(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(result, "result");
         Intrinsics.checkNotNullParameter(otherwise, "otherwise");
         return FlowHost.DefaultImpls.mapPairOrElse($this, $receiver, result, otherwise);
      }
   
      /**
       * delayMillis is not validated here, so zero or a negative delay reaches
       * SafeLifecycleNotifierProvider.delayAction as given; the returned CancellableAction allows
       * cancelling before it runs.
       */
      @NotNull
      public static <INIT, DEPS> CancellableAction delayAction(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function0<Unit> $receiver, long delayMillis) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return SafeLifecycleNotifierProvider.DefaultImpls.delayAction($this, $receiver, delayMillis);
      }
   
      /**
       * Both functions share the P1 and P2 inputs and R result, so either can serve the same call.
       */
      @NotNull
      public static <INIT, DEPS, P1, P2, R> Function2<P1, P2, R> orElsePair(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(otherwise, "otherwise");
         return FlowHost.DefaultImpls.orElsePair($this, $receiver, otherwise);
      }
   
      /**
       * Same fixed-delay wrapping as delayAction but for an Action instead of a Function0.
       */
      @NotNull
      public static <INIT, DEPS> CancellableAction delayBasic(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Action $receiver, long delayMillis) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return SafeLifecycleNotifierProvider.DefaultImpls.delayBasic($this, $receiver, delayMillis);
      }
   
      /**
       * otherwise accepts supertypes of DATA and VIEW, so a more general filler can back a
       * specific one.
       */
      @NotNull
      public static <INIT, DEPS, DATA, VIEW> FillerCreator<DATA, VIEW> orElseData(@NotNull StateComponent<INIT, DEPS> $this, @NotNull FillerCreator<DATA, VIEW> $receiver, @NotNull FillerCreator<? super DATA, ? super VIEW> otherwise) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(otherwise, "otherwise");
         return FlowHost.DefaultImpls.orElseData($this, $receiver, otherwise);
      }
   
      /**
       * The delay comes from a supplier rather than a fixed number, and, unlike the fixed-delay
       * helpers, it is routed to FlowHost rather than SafeLifecycleNotifierProvider.
       */
      @NotNull
      public static <INIT, DEPS> CancellableAction delayOrElse(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Action $receiver, @NotNull Function0<Long> delayInMs) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
         return FlowHost.DefaultImpls.delayOrElse($this, $receiver, delayInMs);
      }
   
      /**
       * Both arguments are Actions and both are checked before FlowHost combines them.
       */
      @NotNull
      public static <INIT, DEPS> Action orElseBasic(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Action $receiver, @NotNull Action otherwise) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(otherwise, "otherwise");
         return FlowHost.DefaultImpls.orElseBasic($this, $receiver, otherwise);
      }
   
      /**
       * Consumer form of delayAction with a fixed delayMillis, again unvalidated here.
       */
      @NotNull
      public static <INIT, DEPS, T> CancellableConsumer<T> delayState(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Consumer<T> $receiver, long delayMillis) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return SafeLifecycleNotifierProvider.DefaultImpls.delayState($this, $receiver, delayMillis);
      }
   
      /**
       * otherwise accepts a Consumer of any supertype of T.
       */
      @NotNull
      public static <INIT, DEPS, T> Consumer<T> orElseState(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Consumer<T> $receiver, @NotNull Consumer<? super T> otherwise) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(otherwise, "otherwise");
         return FlowHost.DefaultImpls.orElseState($this, $receiver, otherwise);
      }
   
      /**
       * Consumer form of delayOrElse: the delay supplier is a Function0 of Long and the call goes
       * to FlowHost.
       */
      @NotNull
      public static <INIT, DEPS, T> CancellableConsumer<T> delayStateFlow(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Consumer<T> $receiver, @NotNull Function0<Long> delayInMs) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
         return FlowHost.DefaultImpls.delayStateFlow($this, $receiver, delayInMs);
      }
   
      /**
       * Result comes from the component's own createTitled.
       */
      @NotNull
      public static <INIT, DEPS> DialogBuilder<Object> getViewStream(@NotNull StateComponent<INIT, DEPS> $this) {
         return $this.createTitled();
      }
   
      /**
       * The DialogFragment comes from a factory lambda, and the builder is a
       * FragmentDialogBuilder, not a plain DialogBuilder.
       */
      @NotNull
      public static <INIT, DEPS> FragmentDialogBuilder<Object> dialogState(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Function0<? extends DialogFragment> dialog) {
         Intrinsics.checkNotNullParameter(dialog, "dialog");
         return DialogDslKt.fromDialog($this, dialog);
      }
   
      /**
       * Builds through DialogDslKt.questionDialog with the component.
       */
      @NotNull
      public static <INIT, DEPS, P> DialogBuilder<P> getStateOf(@NotNull StateComponent<INIT, DEPS> $this) {
         return DialogDslKt.questionDialog($this);
      }
   
      /**
       * Conversion to float goes through ContextHost, so it may use the component's context rather
       * than a plain floatValue.
       */
      public static <INIT, DEPS> float numberToFloat(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Number $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ContextHost.DefaultImpls.numberToFloat($this, $receiver);
      }
   
      /**
       * Takes only the flow and no value; what is written into it is decided by
       * MutableStateHolder.setFlowValue.
       */
      public static <INIT, DEPS, T> void setFlowValue(@NotNull StateComponent<INIT, DEPS> $this, @NotNull MutableStateFlow<T> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         MutableStateHolder.DefaultImpls.setFlowValue($this, $receiver);
      }
   
      /**
       * Integer counterpart of numberToFloat, also routed through ContextHost.
       */
      public static <INIT, DEPS> int numberToInt(@NotNull StateComponent<INIT, DEPS> $this, @NotNull Number $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         return ContextHost.DefaultImpls.numberToInt($this, $receiver);
      }
   
      public static <INIT, DEPS> void removeListener(@NotNull StateComponent<INIT, DEPS> $this, @NotNull LifecycleAware.LifecycleObserver listener) {
         Intrinsics.checkNotNullParameter((Object)listener, "listener");
         SafeLifecycleNotifierProvider.DefaultImpls.removeListener($this, listener);
      }
   
      /**
       * Result comes from the component's own createWithMessage.
       */
      @NotNull
      public static <INIT, DEPS> DialogBuilder<Object> getStateStream(@NotNull StateComponent<INIT, DEPS> $this) {
         return $this.createWithMessage();
      }
   
      /**
       * Registers the flow with the component first and then returns the same instance, so a
       * caller can register and assign in one expression.
       */
      @NotNull
      public static <INIT, DEPS, T> MutableStateFlow<T> bindState(@NotNull StateComponent<INIT, DEPS> $this, @NotNull MutableStateFlow<T> $receiver) {
         Intrinsics.checkNotNullParameter($receiver, "$receiver");
         $this.registerState($receiver);
         return $receiver;
      }
   
      /**
       * Builds through DialogDslKt.errorDialog with the component.
       */
      @NotNull
      public static <INIT, DEPS, P> DialogBuilder<P> getStateValue(@NotNull StateComponent<INIT, DEPS> $this) {
         return DialogDslKt.errorDialog($this);
      }
   
      /**
       * initial is not checked and goes straight to ConditionalOps.
       */
      @NotNull
      public static <INIT, DEPS, T> kotlin.properties.ReadWriteProperty<Object, T> toFlowProjection(@NotNull StateComponent<INIT, DEPS> $this, T initial) {
         // The Object thisRef type lets the returned delegate back a property declared on any
         // class, while T is fixed by the initial value.
         return ConditionalOps.Once.asDelegate($this, initial);
      }
   }
}
