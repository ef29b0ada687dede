/*
 * Registers action handlers on action containers and registries, and listens for their outcomes,
 * much of it for authorization. Registration helpers wrap a logic function and a default result in
 * a factory whose invoke builds a new ValueActionBase on each call, then hand that factory to
 * ActionExtensions or ActionBindings. Listening helpers attach consumers for MaintenanceResult
 * finishes or AuthorizeAction results, optionally split through AuthorizedResultFilter and a
 * guarded fallback. Helpers taking an ActionContainer or ActionProviderApi return that same
 * object, so calls can be chained.
 */
package app.actions;

import androidx.fragment.app.Fragment;

import app.action.Action2;
import app.action.ActionContainer;
import app.action.ActionDescriptor;
import app.actions.ActionProviderOwner;
import app.action.ActionRegistry;
import app.action.dispatch.ActionBindings;
import app.authorize.AuthorizeAction;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.FilterConsumer;
import app.maintenance.MaintenanceResult;
import app.window.DefaultActionResolver;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.modules.authorization.actions.AuthorizeResult;
import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class AuthorizationActionsKt {
   @NotNull
   public static final <API extends ActionContainer> API whenActionFinished(@NotNull API api, @NotNull Function1<? super ActionFinished<MaintenanceResult, Void>, Unit> action) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // Adapts the Kotlin function into a Consumer so that subscribeToFinished does the actual
      // registration.
      return subscribeToFinished(api, finished -> invokeFinished(action, finished));
   }

   public static final void invokeFinished(Function1 function, ActionFinished finished) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(finished);
   }

   @NotNull
   public static final <API extends ActionContainer> API whenFinished(@NotNull API api, @NotNull Action action) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // ConsumerKt.asSink adapts the Action to the consumer type subscribeToFinished expects.
      return subscribeToFinished(api, ConsumerKt.asSink(action));
   }

   @NotNull
   public static final <API extends ActionContainer> API addActionWithMessage(@NotNull API api, @NotNull Consumer<? super String> action) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // Each call to invoke builds a new TextResultFlow around the same message consumer, so no
      // flow instance is shared between calls.
      final class MessageFlowFactory extends Lambda<ActionDescriptor<MaintenanceResult, Void, ?>> implements Function0<ActionDescriptor<MaintenanceResult, Void, ?>> {
         public MessageFlowFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final ActionDescriptor<MaintenanceResult, Void, ?> invoke() {
            return new TextResultFlow(action);
         }
      }
      // Registers under the MaintenanceResult class through the defaulting overload of
      // addResolver, passing null for the predicate slot together with mask 2.
      ActionExtensions.addResolver$default(api, Reflection.getOrCreateKotlinClass(MaintenanceResult.class), null, new MessageFlowFactory(), 2, null);
      return api;
   }

   @NotNull
   public static final <API extends ActionContainer> API subscribeToFinished(@NotNull API api, @NotNull Consumer<? super ActionFinished<MaintenanceResult, Void>> action) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // All three finish helpers above end here, subscribing the consumer under the
      // MaintenanceResult class.
      ActionExtensions.onFinished(api, Reflection.getOrCreateKotlinClass(MaintenanceResult.class), action);
      return api;
   }

   /**
    * Registry-level counterpart of registerActionWithResult: the factory builds a ValueActionBase
    * from defaultResult and logicAction, and binding goes through bindResolvedActionWithDefaults
    * with a null filter slot and mask 2.
    */
   public static final <A extends Action2<Res>, Res> void registerAction(@NotNull ActionRegistry registry, @NotNull KClass<A> actionClass, @NotNull Function2<? super Screen<Res>, ? super A, ? extends Consumer<? super A>> logicAction, Res defaultResult) {
      Intrinsics.checkNotNullParameter(registry, "<this>");
      Intrinsics.checkNotNullParameter(actionClass, "actionClass");
      Intrinsics.checkNotNullParameter(logicAction, "logicAction");
      final class ValueActionFactory extends Lambda<ActionDescriptor<A, Res, ?>> implements Function0<ActionDescriptor<A, Res, ?>> {
         public ValueActionFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final ActionDescriptor<A, Res, ?> invoke() {
            return new ValueActionBase<>(defaultResult, logicAction);
         }
      }
      ActionBindings.bindResolvedActionWithDefaults(registry, actionClass, null, new ValueActionFactory(), 2, null);
   }

   /**
    * Same as registerAction, except the filter predicate is passed directly to bindResolvedAction
    * instead of being left to a default.
    */
   public static final <A extends Action2<Res>, Res> void registerFilteredAction(@NotNull ActionRegistry registry, @NotNull KClass<A> actionClass, @NotNull Function1<? super A, Boolean> filter, @NotNull Function2<? super Screen<Res>, ? super A, ? extends Consumer<? super A>> logicAction, Res defaultResult) {
      Intrinsics.checkNotNullParameter(registry, "<this>");
      Intrinsics.checkNotNullParameter(actionClass, "actionClass");
      Intrinsics.checkNotNullParameter(filter, "filter");
      Intrinsics.checkNotNullParameter(logicAction, "logicAction");
      final class ValueActionFactory extends Lambda<ActionDescriptor<A, Res, ?>> implements Function0<ActionDescriptor<A, Res, ?>> {
         public ValueActionFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final ActionDescriptor<A, Res, ?> invoke() {
            return new ValueActionBase<>(defaultResult, logicAction);
         }
      }
      ActionBindings.bindResolvedAction(registry, actionClass, filter, new ValueActionFactory());
   }

   public static final void registerCommunicationErrorAction(@NotNull ActionRegistry registry, @NotNull Function2<? super Screen<ShowCommunicationErrorResult>, ? super ShowCommunicationError, ? extends Consumer<? super ShowCommunicationError>> action) {
      Intrinsics.checkNotNullParameter(registry, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // The filter passed is SslUnverifiedErrorFilter, which tests whether the error's exception
      // is an SSLPeerUnverifiedException; ShowCommunicationErrorResult.ERROR becomes the default
      // result.
      registerFilteredAction(registry, Reflection.getOrCreateKotlinClass(ShowCommunicationError.class), SslUnverifiedErrorFilter.INSTANCE, action, ShowCommunicationErrorResult.ERROR);
   }

   @NotNull
   public static final FilterConsumer<AuthorizeResult> toAuthorizeResultSource(@NotNull Action action) {
      Intrinsics.checkNotNullParameter(action, "<this>");
      // ignoringSink adapts the Action to a consumer of AuthorizeResult, then filterAuthorized
      // attaches the isAuthorized test in front of it.
      return filterAuthorized(ConsumerKt.ignoringSink(action));
   }

   @NotNull
   public static final FilterConsumer<AuthorizeResult> filterAuthorized(@NotNull Consumer<? super AuthorizeResult> consumer) {
      Intrinsics.checkNotNullParameter(consumer, "<this>");
      // AuthorizedResultFilter is the predicate handed to filterSink; it returns
      // AuthorizeResult.isAuthorized().
      return ConsumerKt.filterSink(consumer, AuthorizedResultFilter.INSTANCE);
   }

   public static final void requestAuthorization(@NotNull ActionProviderOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "<this>");
      // Hands a freshly created DefaultActionResolver to the owner's action provider to execute.
      owner.getActionProvider().execute(new DefaultActionResolver());
   }

   /**
    * The four dispatch methods are public static forwarders to the matching invoke helpers below.
    */
   public static void dispatchAuthorized(Function1 function, AuthorizeResult result) {
      invokeOnAuthorized(function, result);
   }

   public static void dispatchFinished(Function1 function, ActionFinished finished) {
      invokeFinished(function, finished);
   }

   public static void dispatchNotAuthorized(Function1 function, AuthorizeResult result) {
      invokeOnNotAuthorized(function, result);
   }

   public static void dispatchFallback(Function1 function, AuthorizeResult result) {
      invokeOnFallback(function, result);
   }

   /**
    * Container-level counterpart of registerFilteredAction: the predicate goes straight to
    * ActionExtensions.addResolver.
    */
   @NotNull
   public static final <A extends Action2<Res>, Res, API extends ActionContainer> API registerActionWithPredicate(@NotNull API api, @NotNull KClass<A> actionClass, @NotNull Function1<? super A, Boolean> predicate, @NotNull Function2<? super Screen<Res>, ? super A, ? extends Consumer<? super A>> logicAction, Res defaultResult) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(actionClass, "actionClass");
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      Intrinsics.checkNotNullParameter(logicAction, "logicAction");
      final class ValueActionFactory extends Lambda<ActionDescriptor<A, Res, ?>> implements Function0<ActionDescriptor<A, Res, ?>> {
         public ValueActionFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final ActionDescriptor<A, Res, ?> invoke() {
            return new ValueActionBase<>(defaultResult, logicAction);
         }
      }
      ActionExtensions.addResolver(api, actionClass, predicate, new ValueActionFactory());
      return api;
   }

   @NotNull
   public static final <A extends Action2<Res>, Res, API extends ActionContainer> API registerActionWithLogic(@NotNull API api, @NotNull KClass<A> actionClass, @NotNull Function2<? super Screen<Res>, ? super A, ? extends Consumer<? super A>> logicAction) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(actionClass, "actionClass");
      Intrinsics.checkNotNullParameter(logicAction, "logicAction");
      // Delegates with a null default result, so the registered ValueActionBase carries null as
      // its default.
      registerActionWithResult(api, actionClass, logicAction, null);
      return api;
   }

   @NotNull
   public static final <A extends Action2<Res>, Res, API extends ActionContainer> API registerActionWithResult(@NotNull API api, @NotNull KClass<A> actionClass, @NotNull Function2<? super Screen<Res>, ? super A, ? extends Consumer<? super A>> logicAction, Res defaultResult) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(actionClass, "actionClass");
      Intrinsics.checkNotNullParameter(logicAction, "logicAction");
      final class ValueActionFactory extends Lambda<ActionDescriptor<A, Res, ?>> implements Function0<ActionDescriptor<A, Res, ?>> {
         public ValueActionFactory() {
            super(0);
         }

         @Override
         @NotNull
         public final ActionDescriptor<A, Res, ?> invoke() {
            return new ValueActionBase<>(defaultResult, logicAction);
         }
      }
      // Unlike registerActionWithPredicate, no predicate is given; null and mask 2 go to the
      // defaulting overload of addResolver.
      ActionExtensions.addResolver$default(api, actionClass, null, new ValueActionFactory(), 2, null);
      return api;
   }

   @NotNull
   public static final <API extends ActionContainer> API registerAuthorizeAction(@NotNull API api, @NotNull Function2<? super Screen<AuthorizeResult>, ? super AuthorizeAction, ? extends Consumer<? super AuthorizeAction>> logicAction, @NotNull AuthorizeResult defaultResultForError) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(logicAction, "logicAction");
      Intrinsics.checkNotNullParameter(defaultResultForError, "defaultResultForError");
      // Registers under the AuthorizeAction class, with defaultResultForError becoming the default
      // result of the ValueActionBase.
      registerActionWithResult(api, Reflection.getOrCreateKotlinClass(AuthorizeAction.class), logicAction, defaultResultForError);
      return api;
   }

   /**
    * Bit 2 of mask selects the default for defaultResultForError: with mask 2 the passed value is
    * replaced by AuthorizeResult.CANCEL, so registerFragmentAuthorization, which passes null and
    * 2, ends up with CANCEL. The marker argument is never read.
    */
   public static ActionContainer registerAuthorizeActionWithDefaults$default(ActionContainer api, Function2 logicAction, AuthorizeResult defaultResultForError, int mask, Object marker) {
      if ((mask & 2) != 0) {
         defaultResultForError = AuthorizeResult.CANCEL;
      }

      return registerAuthorizeAction(api, logicAction, defaultResultForError);
   }

   @NotNull
   public static final <API extends ActionContainer> API registerFragmentAuthorization(@NotNull API api, @NotNull Function1<? super AuthorizeAction, ? extends Fragment> fragment) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // Logic handed to the registration: given the screen and the action, it builds a launcher
      // for the fragment factory and chains that launcher's result into the screen's
      // authorize-result consumer.
      final class FragmentAuthorizeLogic extends Lambda<Consumer<? super AuthorizeAction>> implements Function2<Screen<AuthorizeResult>, AuthorizeAction, Consumer<? super AuthorizeAction>> {
         public FragmentAuthorizeLogic() {
            super(2);
         }

         @Override
         @NotNull
         public final Consumer<? super AuthorizeAction> invoke(@NotNull Screen<AuthorizeResult> screen, @NotNull AuthorizeAction it) {
            Intrinsics.checkNotNullParameter(screen, "$this$onAuthorize");
            Intrinsics.checkNotNullParameter(it, "it");
            // chainResult decodes the returned Intent with IntentResults.getResult before passing
            // it to the consumer from AuthorizeHelpers.authorizeResult(screen).
            return ActivityResultsKt.chainResult(screen.resultForFragment(fragment), AuthorizeHelpers.authorizeResult(screen));
         }
      }
      registerAuthorizeActionWithDefaults$default(api, new FragmentAuthorizeLogic(), null, 2, null);
      return api;
   }

   @NotNull
   public static final <API extends ActionProviderApi> API whenAuthorized(@NotNull API api, @NotNull Function1<? super AuthorizeResult, Unit> action) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // No filter is applied here, so the action receives every AuthorizeResult delivered to this
      // listener, authorized or not.
      addAuthorizeAction(api, result -> invokeOnFallback(action, result));
      return api;
   }

   @NotNull
   public static final <API extends ActionProviderApi> API whenAuthorizedOnly(@NotNull API api, @NotNull Action onAuthorized) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(onAuthorized, "onAuthorized");
      // Compared with whenAuthorizedOrElse, no guarded alternative is attached, only the consumer
      // built by toAuthorizeResultSource.
      addAuthorizeAction(api, toAuthorizeResultSource(onAuthorized));
      return api;
   }

   @NotNull
   public static final <API extends ActionProviderApi> API whenAuthorizedOrElse(@NotNull API api, @NotNull Action onAuthorized, @NotNull Action onNotAuthorized) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(onAuthorized, "onAuthorized");
      Intrinsics.checkNotNullParameter(onNotAuthorized, "onNotAuthorized");
      // guardedAction attaches onNotAuthorized to the filtered consumer built from onAuthorized,
      // so both actions are registered as a single AuthorizeAction listener.
      addAuthorizeAction(api, toAuthorizeResultSource(onAuthorized).guardedAction(onNotAuthorized));
      return api;
   }

   @NotNull
   public static final <API extends ActionProviderApi> API whenAuthorizedOrNot(@NotNull API api, @NotNull Function1<? super AuthorizeResult, Unit> onAuthorized, @NotNull Function1<? super AuthorizeResult, Unit> onNotAuthorized) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(onAuthorized, "onAuthorized");
      Intrinsics.checkNotNullParameter(onNotAuthorized, "onNotAuthorized");
      // Both Kotlin functions are adapted to Consumers and handed to addAuthorizeActions, which
      // combines them through filterAuthorized and guarded.
      addAuthorizeActions(api, result -> invokeOnAuthorized(onAuthorized, result), result -> invokeOnNotAuthorized(onNotAuthorized, result));
      return api;
   }

   @NotNull
   public static final <API extends ActionProviderApi> API addAuthorizeAction(@NotNull API api, @NotNull Consumer<? super AuthorizeResult> action) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      // Each authorization listener helper in this class ends here, attaching its consumer as a
      // result listener for the AuthorizeAction class.
      ActionExtensions.onResult(api, Reflection.getOrCreateKotlinClass(AuthorizeAction.class), action);
      return api;
   }

   @NotNull
   public static final <API extends ActionProviderApi> API addAuthorizeActions(@NotNull API api, @NotNull Consumer<? super AuthorizeResult> onAuthorized, @NotNull Consumer<? super AuthorizeResult> onNotAuthorized) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(onAuthorized, "onAuthorized");
      Intrinsics.checkNotNullParameter(onNotAuthorized, "onNotAuthorized");
      // filterAuthorized puts AuthorizedResultFilter in front of onAuthorized, and guarded
      // attaches onNotAuthorized to that filtered consumer.
      addAuthorizeAction(api, filterAuthorized(onAuthorized).guarded(onNotAuthorized));
      return api;
   }

   /**
    * The three invoke helpers have identical bodies: null-check the function, then call it with
    * the result and drop the returned value.
    */
   public static final void invokeOnAuthorized(Function1 function, AuthorizeResult result) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(result);
   }

   public static final void invokeOnFallback(Function1 function, AuthorizeResult result) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(result);
   }

   public static final void invokeOnNotAuthorized(Function1 function, AuthorizeResult result) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(result);
   }

   @NotNull
   public static final <A extends Action2<Boolean>, API extends ActionContainer> API registerBooleanAction(@NotNull API api, @NotNull KClass<A> actionClass, @NotNull Function2<? super Screen<Boolean>, ? super A, ? extends Consumer<? super A>> logicAction) {
      Intrinsics.checkNotNullParameter(api, "<this>");
      Intrinsics.checkNotNullParameter(actionClass, "actionClass");
      Intrinsics.checkNotNullParameter(logicAction, "logicAction");
      // false is boxed to Boolean.FALSE and becomes the default result, matching the
      // Action2<Boolean> bound on the action class.
      registerActionWithResult(api, actionClass, logicAction, false);
      return api;
   }
}
