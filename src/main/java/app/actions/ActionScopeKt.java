/*
 * Connects a BackHandler to a TaskLauncher by wrapping it in a no-argument function and handing
 * that function to launch.
 */
package app.actions;

import app.navigation.BackHandler;
import app.codec.TaskLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ActionScopeKt {
   public static final void bindBackPressed(@NotNull TaskLauncher $this$bindBackPressed, @NotNull final BackHandler backPressedConsumer) {
      Intrinsics.checkNotNullParameter($this$bindBackPressed, "<this>");
      Intrinsics.checkNotNullParameter(backPressedConsumer, "backPressedConsumer");
      // The local callback captures backPressedConsumer. Each time the launcher invokes it,
      // onBackPressed runs and Unit is returned to satisfy Function0.
      final class BackPressedCallback extends Lambda implements Function0 {
         public BackPressedCallback() {
            super(0);
         }

         public final void onBack() {
            backPressedConsumer.onBackPressed();
         }

         @Override
         public Object invoke() {
            this.onBack();
            return Unit.INSTANCE;
         }
      }
      $this$bindBackPressed.launch(new BackPressedCallback());
   }
}
