/*
 * Action registry that is loaded with two handlers when it is constructed, and that is also its
 * own container. Because getRegistry returns this, any helper that registers through an
 * ActionContainer writes into this same object. An EmailData action launches an email intent from
 * the screen, and a BooleanResultAction builds a post-info consumer from the screen.
 */
package app.actions;

import app.action.ActionContainer;
import app.action.ActionRegistry;
import app.activity.launch.IntentContractsKt;
import app.binding.Consumer;
import app.email.EmailData;
import eu.pelravex.android.finance.base.window.AppActionsRegistry;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public class ActionBinder extends AppActionsRegistry implements ActionContainer {
   public ActionBinder() {
      // Registration happens in the constructor, so each new binder carries both handlers before
      // any caller can add more. The shared INSTANCE lambdas hold no state.
      ActionHandlers.onAction(this, Reflection.getOrCreateKotlinClass(EmailData.class), EmailActionLambda.INSTANCE);
      ActionHandlers.onBooleanAction(this, Reflection.getOrCreateKotlinClass(BooleanResultAction.class), BooleanActionLambda.INSTANCE);
   }

   @Override
   @NotNull
   public ActionRegistry getRegistry() {
      return this;
   }

   public static final class BooleanActionLambda extends Lambda<Consumer<? super BooleanResultAction>> implements Function2<Screen<Boolean>, BooleanResultAction, Consumer<? super BooleanResultAction>> {
      public static final BooleanActionLambda INSTANCE = new BooleanActionLambda();

      public BooleanActionLambda() {
         super(2);
      }

      @Override
      @NotNull
      public final Consumer<? super BooleanResultAction> invoke(@NotNull Screen<Boolean> onBooleanAction, @NotNull BooleanResultAction it) {
         Intrinsics.checkNotNullParameter(onBooleanAction, "$this$onBooleanAction");
         Intrinsics.checkNotNullParameter(it, "it");
         // The action itself is only null-checked; the returned consumer depends on the screen
         // alone.
         return PackageFactory.createPostInfo(onBooleanAction);
      }
   }

   public static final class EmailActionLambda extends Lambda<Consumer<? super EmailData>> implements Function2<Screen<Void>, EmailData, Consumer<? super EmailData>> {
      public static final EmailActionLambda INSTANCE = new EmailActionLambda();

      public EmailActionLambda() {
         super(2);
      }

      @Override
      @NotNull
      public final Consumer<? super EmailData> invoke(@NotNull Screen<Void> $this$onAction, @NotNull EmailData it) {
         Intrinsics.checkNotNullParameter($this$onAction, "$this$onAction");
         Intrinsics.checkNotNullParameter(it, "it");
         // Address, subject and body are taken directly from the EmailData, and the resulting
         // email step is chained with the screen's nullCallback.
         return IntentContractsKt.sendEmail($this$onAction, it.getAddress(), it.getSubject(), it.getBody()).then(ResultHelpers.nullCallback($this$onAction));
      }
   }
}
