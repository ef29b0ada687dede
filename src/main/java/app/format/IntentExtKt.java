/*
 * Provides Kotlin extension helpers on Intent, seen here as static methods that take the intent
 * first. A boolean extra is read and written through the withoutDaggerReset delegate, with the
 * matching KProperty from properties passed on each call. isKillAction and isRestartAction compare
 * the action with fixed strings, and isDaggerReset defers to AppRestarter.isRestartAfterTimeout.
 */
package app.format;

import android.app.Activity;
import android.content.Intent;

import app.activity.launch.IntentExtrasKt;
import app.util2.AppContext;

import org.jetbrains.annotations.NotNull;

public final class IntentExtKt {

   /**
    * Holds the property metadata that the delegate receives on every get and set; index 0 is the
    * withoutDaggerReset property.
    */
   public static final kotlin.reflect.KProperty<Object>[] properties;

   @NotNull
   public static final kotlin.properties.ReadWriteProperty withoutDaggerReset;

   static {
      kotlin.reflect.KProperty<Object>[] kPropertyArray = new kotlin.reflect.KProperty[1];
      kPropertyArray[0] = kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(IntentExtKt.class, "withoutDaggerReset",
            "getWithoutDaggerReset(Landroid/content/Intent;)Z", 1));
      properties = kPropertyArray;

      // With a default of false, an intent that lacks the extra reads as false.
      withoutDaggerReset = IntentExtrasKt.booleanExtraDefaults(
            "eu.pelravex.android.finance.utils.withoutDaggerReset", false, 2, null);
   }

   public static final boolean getWithoutDaggerReset(@NotNull Intent $this$withoutDaggerReset) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$withoutDaggerReset, "<this>");
      // The delegate returns a boxed Boolean, which is unboxed here.
      return ((Boolean) withoutDaggerReset.getValue($this$withoutDaggerReset, properties[0])).booleanValue();
   }

   public static final <A extends Activity> Intent getActivityIntent() {
      // Reified inline function: the real body is inlined at the Kotlin call sites.
      AppContext.getInstance();
      // Called this way, the method never returns normally, because throwUndefinedForReified
      // throws.
      kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
      throw null;
   }

   public static final boolean isKillAction(@NotNull Intent $this$isKillAction) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$isKillAction, "<this>");
      // areEqual tolerates a null action and returns false instead of throwing.
      return kotlin.jvm.internal.Intrinsics.areEqual($this$isKillAction.getAction(), "KILL_ACTION");
   }

   public static final boolean isRestartAction(@NotNull Intent $this$isRestartAction) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$isRestartAction, "<this>");
      return kotlin.jvm.internal.Intrinsics.areEqual($this$isRestartAction.getAction(), "RESTART_ACTION");
   }

   public static final boolean isDaggerReset(@NotNull Intent $this$isDaggerReset) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$isDaggerReset, "<this>");
      return AppRestarter.isRestartAfterTimeout($this$isDaggerReset);
   }

   public static final void setWithoutDaggerReset(@NotNull Intent $this$withoutDaggerReset, boolean value) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$withoutDaggerReset, "<this>");
      withoutDaggerReset.setValue($this$withoutDaggerReset, properties[0], value);
   }
}
