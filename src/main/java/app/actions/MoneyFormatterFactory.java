/*
 * Looks up MoneyFormatterApi or ActionEnvironment in ServiceLocator by Kotlin class and casts the
 * result. getDefaultActionApi does the same lookup as in MoneyActionFactory.
 */
package app.actions;

import app.di.ServiceLocator;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class MoneyFormatterFactory {
   @NotNull
   public static final MoneyFormatterApi getFormatter() {
      return (MoneyFormatterApi)ServiceLocator.get(Reflection.getOrCreateKotlinClass(MoneyFormatterApi.class));
   }

   @NotNull
   public static final ActionEnvironment getDefaultActionApi() {
      return (ActionEnvironment)ServiceLocator.get(Reflection.getOrCreateKotlinClass(ActionEnvironment.class));
   }
}
