/*
 * Fixes the resolver factory's constructor arguments to null, Object.class and
 * "AppActionsFactory".
 */
package app.actions;

import com.dorrebex.android.actions.impl.ActionResolversFactoryImpl;

public class AppActionsFactory extends ActionResolversFactoryImpl {
   public AppActionsFactory() {
      super(null, Object.class, "AppActionsFactory");
   }
}
