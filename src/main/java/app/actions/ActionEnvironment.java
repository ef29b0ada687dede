/*
 * Bundles what an action needs to run: storage and dialogs from the two extended interfaces, plus
 * an actions resolvers factory, an executor and a NumberFormatter exposed as getSessionStore.
 */
package app.actions;

import app.action.ActionResolversFactory;
import app.dialog5.DialogProvider;
import app.format.NumberFormatter;
import app.prefs.StorageProvider;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public interface ActionEnvironment extends StorageProvider, DialogProvider {
   @NotNull
   ActionResolversFactory getActionResolversFactory();

   @NotNull
   Executor getExecutor();

   @NotNull
   NumberFormatter getSessionStore();
}
