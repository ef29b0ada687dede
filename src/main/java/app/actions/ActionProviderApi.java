/*
 * Marks a provider owner as an API and adds static Helpers. getActionHost defers to
 * ActionHostOwner defaults, and getActionRegistry returns the ActionProvider2 itself typed as a
 * registry.
 */
package app.actions;

import app.action.ActionHost;
import app.actions.core.ActionHostOwner;
import app.action.ActionRegistry;

import org.jetbrains.annotations.NotNull;

public interface ActionProviderApi extends ActionProviderOwner {
   public static final class Helpers {
      @NotNull
      public static ActionHost getActionHost(@NotNull ActionProviderApi api) {
         return ActionHostOwner.DefaultImpls.getActionHost(api);
      }

      @NotNull
      public static ActionRegistry getActionRegistry(@NotNull ActionProviderApi api) {
         return api.getActionProvider();
      }
   }
}
