/*
 * Declares the action API: two factories that turn a mapping function into a binding, one keyed by
 * an action class with an extractor and one with only a mapper. The nested Helpers reach the host
 * through ActionHostOwner defaults and return the provider itself as the registry.
 */
package app.actions;

import app.action.Action2;
import app.action.ActionHost;
import app.actions.core.ActionHostOwner;
import app.action.ActionRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public interface ActionApi extends ActionProviderApi {
   @NotNull
   <A extends Action2<Res>, Res, P> ActionResultBinding<A, Res, P> createActionWithExtractor(@NotNull KClass<A> actionClass, @NotNull Function1<? super P, ? extends A> extractor);

   @NotNull
   <P> ActionBinder2<P> createActionWithFilter(@NotNull Function1<? super P, ? extends Action2<?>> mapper);

   public static final class Helpers {
      @NotNull
      public static ActionHost getActionHost(@NotNull ActionApi api) {
         return ActionHostOwner.DefaultImpls.getActionHost(api);
      }

      @NotNull
      public static ActionRegistry getActionRegistry(@NotNull ActionApi api) {
         return api.getActionProvider();
      }
   }
}
