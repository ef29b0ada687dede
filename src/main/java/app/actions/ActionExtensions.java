/*
 * Helpers that wire actions, result callbacks and finish listeners into registries, plus the small
 * function objects they pass along. Registration goes through an ActionContainer's getRegistry()
 * into ActionBindings or ActionListeners. Result subscriptions go through
 * getActionProvider().forAction(javaClass).setCallback(...). registerResolvedAction,
 * onActionFinished and both subscribe methods return their receiver, so calls can be chained. The
 * nested classes are fixed identity, always-true and supplier functions, plus two callbacks that
 * run a stored task whatever the result.
 */
package app.actions;

import app.action.Action2;
import app.action.ActionCallback;
import app.action.ActionContainer;
import app.actions.ActionProviderOwner;
import app.action.ActionDescriptor;
import app.action.dispatch.ActionBindings;
import app.action.dispatch.ActionListeners;
import app.binding.Action;
import app.binding.Consumer;

import com.dorrebex.android.actions.impl.ActionFinished;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionExtensions {
   public static final <A extends Action2<Res>, Res> ActionResultBinding<A, Res, A> action(ActionApi $this$action) {
      Intrinsics.checkNotNullParameter($this$action, "<this>");
      Intrinsics.needClassReification();
      throw null;
   }

   public static final <A extends Action2<Res>, Res, P> ActionResultBinding<A, Res, P> extractedAction(ActionApi $this$extractedAction, Function1<? super P, ? extends A> extractor) {
      Intrinsics.checkNotNullParameter($this$extractedAction, "<this>");
      Intrinsics.checkNotNullParameter(extractor, "extractor");
      Intrinsics.needClassReification();
      throw null;
   }

   public static final <A extends Action2<Res>, Res> ActionResultBinding<A, Res, Object> suppliedAction(ActionApi $this$suppliedAction, Function0<? extends A> extractor) {
      Intrinsics.checkNotNullParameter($this$suppliedAction, "<this>");
      Intrinsics.checkNotNullParameter(extractor, "extractor");
      Intrinsics.needClassReification();
      throw null;
   }

   /**
    * Builds a binder over plain actions by giving createActionWithFilter the identity mapper, so
    * each incoming Action2 is its own mapped action. The shared ActionIdentity instance holds no
    * state.
    */
   @NotNull
   public static final ActionBinder2<Action2<?>> actionProviderOf(@NotNull ActionApi $this$actionProviderOf) {
      Intrinsics.checkNotNullParameter($this$actionProviderOf, "<this>");
      return $this$actionProviderOf.createActionWithFilter(ActionIdentity.INSTANCE);
   }

   /**
    * Hands the registry, class, filter and resolver to ActionBindings.bindResolvedAction and
    * returns the same container, typed as API, for chaining. The resolver is passed on as a
    * function and is not called here.
    */
   @NotNull
   public static final <A extends Action2<Res>, Res, API extends ActionContainer> API registerResolvedAction(@NotNull API $this$registerResolvedAction, @NotNull KClass<A> actionClass, @NotNull Function1<? super A, Boolean> filter, @NotNull Function0<? extends ActionDescriptor<A, Res, ?>> resolver) {
      Intrinsics.checkNotNullParameter($this$registerResolvedAction, "<this>");
      Intrinsics.checkNotNullParameter(actionClass, "actionClass");
      Intrinsics.checkNotNullParameter(filter, "filter");
      Intrinsics.checkNotNullParameter(resolver, "resolver");
      ActionBindings.bindResolvedAction($this$registerResolvedAction.getRegistry(), actionClass, filter, resolver);
      return $this$registerResolvedAction;
   }

   /**
    * Applies the filter default: when bit 2 of mask is set, the filter argument is replaced by
    * TrueFilter. Example: mask 2 registers with TrueFilter whatever filter holds, while mask 0
    * uses filter as given. Returns the container it received.
    */
   public static ActionContainer registerResolvedAction$default(ActionContainer container, KClass actionClass, Function1 filter, Function0 resolver, int mask, Object marker) {
      registerResolvedAction(container, actionClass, (mask & 2) != 0 ? TrueFilter.INSTANCE : filter, resolver);
      return container;
   }

   /**
    * Registers a finish listener for actionType on the container's registry by wrapping the
    * consumer in FinishedListener. The null and 2 arguments go to addFinishedListenerDefault
    * unchanged.
    */
   @NotNull
   public static final <API extends ActionContainer, A extends Action2<R>, R> API onActionFinished(@NotNull API $this$onActionFinished, @NotNull KClass<A> actionType, @NotNull final Consumer<? super ActionFinished<A, R>> action) {
      Intrinsics.checkNotNullParameter($this$onActionFinished, "<this>");
      Intrinsics.checkNotNullParameter(actionType, "actionType");
      Intrinsics.checkNotNullParameter(action, "action");
      // Adapts the Consumer to Function1: each ActionFinished is cast, null-checked and forwarded,
      // and Unit is returned.
      final class FinishedListener extends Lambda implements Function1 {
         public FinishedListener() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            this.accept((ActionFinished)o);
            return Unit.INSTANCE;
         }

         public final void accept(@NotNull ActionFinished<A, R> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            action.accept(it);
         }
      }

      ActionListeners.addFinishedListenerDefault($this$onActionFinished.getRegistry(), actionType, null, new FinishedListener(), 2, null);
      return $this$onActionFinished;
   }

   public static final <A extends Action2<?>, API extends ActionProviderApi> API whenFinishedWithListener(API $this$whenFinishedWithListener, Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter($this$whenFinishedWithListener, "<this>");
      Intrinsics.checkNotNullParameter(listener, "listener");
      $this$whenFinishedWithListener.getActionProvider();
      Intrinsics.needClassReification();
      throw null;
   }

   public static final <A extends Action2<?>, API extends ActionProviderApi> API whenFinishedWithAction(API $this$whenFinishedWithAction, Action listener) {
      Intrinsics.checkNotNullParameter($this$whenFinishedWithAction, "<this>");
      Intrinsics.checkNotNullParameter(listener, "listener");
      $this$whenFinishedWithAction.getActionProvider();
      Intrinsics.needClassReification();
      throw null;
   }

   /**
    * Installs a result callback on the provider entry for the Java class of callerClass. The
    * callback drops the caller and casts the result to Res before calling listener. The cast is
    * unchecked, so a result of the wrong type is not caught here.
    */
   @NotNull
   public static final <A extends Action2<Res>, Res, API extends ActionProviderApi> API subscribeTo(@NotNull API $this$subscribeTo, @NotNull KClass<A> callerClass, @NotNull final Consumer<? super Res> listener) {
      Intrinsics.checkNotNullParameter($this$subscribeTo, "<this>");
      Intrinsics.checkNotNullParameter(callerClass, "callerClass");
      Intrinsics.checkNotNullParameter(listener, "listener");
      $this$subscribeTo.getActionProvider().forAction(JvmClassMappingKt.getJavaClass(callerClass)).setCallback(new ActionCallback() {
         @Override
         public void onResult(Object caller, Object result) {
            this.handle((Action2)caller, result);
         }

         public final void handle(Action2 caller, Object result) {
            listener.accept((Res)result);
         }
      });
      return $this$subscribeTo;
   }

   /**
    * Uses the same wiring as subscribeTo, but the listener receives both the calling action and
    * its result.
    */
   @NotNull
   public static final <A extends Action2<Res>, Res, API extends ActionProviderOwner> API subscribeWithAction(@NotNull API $this$subscribeWithAction, @NotNull KClass<A> callerClass, @NotNull final Function2<? super A, ? super Res, Unit> listener) {
      Intrinsics.checkNotNullParameter($this$subscribeWithAction, "<this>");
      Intrinsics.checkNotNullParameter(callerClass, "callerClass");
      Intrinsics.checkNotNullParameter(listener, "listener");
      $this$subscribeWithAction.getActionProvider().forAction(JvmClassMappingKt.getJavaClass(callerClass)).setCallback(new ActionCallback() {
         @Override
         public void onResult(Object caller, Object result) {
            this.handle((Action2)caller, result);
         }

         public final void handle(Action2 caller, Object result) {
            Function2<A, Res, Unit> callback = (Function2<A, Res, Unit>)listener;
            // A null caller throws here, before the listener runs, because the listener expects a
            // non-null action.
            Intrinsics.checkNotNull(caller);
            ((Function2)callback).invoke(caller, (Res)result);
         }
      });
      return $this$subscribeWithAction;
   }

   public static final class UnusedIdentity extends Lambda implements Function1 {
      public static final UnusedIdentity INSTANCE = null;

      // Only usable once the reified call site has been inlined.
      static {
         Intrinsics.needClassReification();
         if (true) {
            throw null;
         }
      }

      public UnusedIdentity() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         Action2 action = (Action2)o;
         Intrinsics.checkNotNullParameter(action, "it");
         return action;
      }

      @NotNull
      public final Action2 invoke(@NotNull Action2 it) {
         Intrinsics.checkNotNullParameter(it, "it");
         return it;
      }
   }

   /**
    * Function1 that ignores its argument and returns whatever the supplier yields, cast to
    * Action2. Each call invokes the supplier again.
    */
   public static final class SupplierFunction extends Lambda implements Function1 {
      public final Function0 supplier;

      public SupplierFunction(Function0 supplier) {
         super(1);
         this.supplier = supplier;
      }

      @Override
      @NotNull
      public final Action2 invoke(@Nullable Object it) {
         return (Action2)this.supplier.invoke();
      }
   }

   /**
    * Identity mapper: returns the non-null action it receives, unchanged.
    */
   public static final class ActionIdentity extends Lambda implements Function1 {
      public static final ActionIdentity INSTANCE = new ActionIdentity();

      public ActionIdentity() {
         super(1);
      }

      /**
       * Untyped entry: the cast to Action2 makes a non-action input throw ClassCastException, and
       * a null input is rejected.
       */
      @Override
      public Object invoke(Object o) {
         Action2 action = (Action2)o;
         Intrinsics.checkNotNullParameter(action, "it");
         return action;
      }

      @NotNull
      public final Action2<?> invoke(@NotNull Action2<?> it) {
         Intrinsics.checkNotNullParameter(it, "it");
         return it;
      }
   }

   /**
    * Filter that accepts every action; it is the default filter in registerResolvedAction$default.
    */
   public static final class TrueFilter extends Lambda implements Function1 {
      public static final TrueFilter INSTANCE = new TrueFilter();

      public TrueFilter() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         // Runs the typed invoke only for its cast and null check; that result is discarded and
         // TRUE is returned.
         this.invoke((Action2)o);
         return Boolean.TRUE;
      }

      @NotNull
      public final Boolean invoke(@NotNull Action2 it) {
         Intrinsics.checkNotNullParameter(it, "it");
         return Boolean.TRUE;
      }
   }

   /**
    * Callback that ignores caller and result and runs the stored Action each time a result
    * arrives.
    */
   public static final class RunCallback<CALLER extends Action2<RESULT>, RESULT> implements ActionCallback {
      public final Action action;

      public RunCallback(Action action) {
         this.action = action;
      }

      @Override
      public void onResult(Object caller, Object result) {
         this.handle((Action2)caller, result);
      }

      public final void handle(Action2<Object> caller, Object result) {
         this.action.run();
      }
   }

   /**
    * Same as RunCallback, but it invokes a Kotlin no-argument function instead of an Action.
    */
   public static final class CallbackRunner<CALLER extends Action2<RESULT>, RESULT> implements ActionCallback {
      public final Function0<Unit> supplier;

      public CallbackRunner(Function0<Unit> supplier) {
         this.supplier = supplier;
      }

      @Override
      public void onResult(Object caller, Object result) {
         this.handle((Action2)caller, result);
      }

      public final void handle(Action2<Object> caller, Object result) {
         this.supplier.invoke();
      }
   }
}
