/*
 * Adapts Consumer, Action and two-argument functions into PairAction callbacks and click
 * listeners. Each returned lambda forwards to a static helper (acceptValue, runClick, acceptPair
 * or invokeWith). The call* methods expose those same helpers directly, so both paths behave the
 * same. The value and click adapters drop the view, while the pair and function adapters pass it
 * on.
 */
package app.view.bind;

import app.binding.Action;
import app.binding.Consumer;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActionAdaptersKt {
   public static void callInvokeWith(Function2 action, Object view, Object value) {
      invokeWith(action, view, value);
   }

   public static void callAcceptValue(Consumer action, Object view, Object value) {
      acceptValue(action, view, value);
   }

   public static void callRunClick(Action action, View view) {
      runClick(action, view);
   }

   public static void callAcceptPair(Consumer action, Object view, Object value) {
      acceptPair(action, view, value);
   }

   /**
    * The returned action ignores the view and hands only the value to the consumer.
    */
   @NotNull
   public static final <T> PairAction<Object, T> toClickListenerAction(@NotNull Consumer<? super T> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      return (view, value) -> {
         acceptValue(action, view, value);
      };
   }

   @NotNull
   public static final View.OnClickListener toOnClickListener(@NotNull Action action) {
      Intrinsics.checkNotNullParameter(action, "action");
      return view -> runClick(action, view);
   }

   /**
    * The view argument is not read, so a click just runs the action.
    */
   public static final void runClick(Action action, View it) {
      Intrinsics.checkNotNullParameter(action, "$action");
      action.run();
   }

   public static final void acceptValue(Consumer action, Object v, Object it) {
      Intrinsics.checkNotNullParameter(action, "$action");
      action.accept(it);
   }

   @NotNull
   public static final <V, T> PairAction<V, T> toPairAction(@NotNull Function2<? super T, ? super V, Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      return (view, value) -> invokeWith(action, view, value);
   }

   @NotNull
   public static final <V, T> PairAction<V, T> toPairHolderAction(@NotNull Consumer<? super Pair<? extends T, ? extends V>> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      return (view, value) -> acceptPair(action, view, value);
   }

   /**
    * Packs the value first and the view second, so the consumer gets Pair(value, view), which
    * matches the Pair<T, V> type on toPairHolderAction.
    */
   public static final void acceptPair(Consumer action, Object v, Object p) {
      Intrinsics.checkNotNullParameter(action, "$action");
      action.accept(new Pair<>(p, v));
   }

   /**
    * The arguments are swapped on the way out: called with (view, value), it invokes action(value,
    * view), which is the Function2<T, V> order toPairAction accepts.
    */
   public static final void invokeWith(Function2 action, Object v, Object p) {
      Intrinsics.checkNotNullParameter(action, "$action");
      action.invoke(p, v);
   }
}
