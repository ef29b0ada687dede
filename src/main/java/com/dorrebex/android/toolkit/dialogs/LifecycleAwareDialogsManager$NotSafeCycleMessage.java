/*
 * Supplies, as a zero-argument function, the fixed log text used when a dialog is deferred because
 * the manager is outside its safe cycle. The single shared INSTANCE is reused for every log call.
 */
package com.dorrebex.android.toolkit.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LifecycleAwareDialogsManager$NotSafeCycleMessage extends Lambda implements Function0 {
   public static final LifecycleAwareDialogsManager$NotSafeCycleMessage INSTANCE = new LifecycleAwareDialogsManager$NotSafeCycleMessage();

   public LifecycleAwareDialogsManager$NotSafeCycleMessage() {
      super(0);
   }

   public final String getMessage() {
      return "dialog not shown because notifier is not in safe cycle";
   }

   @Override
   public Object invoke() {
      return this.getMessage();
   }
}
