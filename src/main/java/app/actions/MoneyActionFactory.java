/*
 * Fetches services from ServiceLocator by Kotlin class and casts them. getDefaultFormatter returns
 * the MoneyActionApi entry and getDefaultActionApi returns the ActionEnvironment entry.
 */
package app.actions;

import app.di.ServiceLocator;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class MoneyActionFactory {
   @NotNull
   public static final MoneyActionApi getDefaultFormatter() {
      return (MoneyActionApi)ServiceLocator.get(Reflection.getOrCreateKotlinClass(MoneyActionApi.class));
   }

   @NotNull
   public static final ActionEnvironment getDefaultActionApi() {
      return (ActionEnvironment)ServiceLocator.get(Reflection.getOrCreateKotlinClass(ActionEnvironment.class));
   }
}
