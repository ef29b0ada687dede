/*
 * Declares a fluent launcher that turns an input P into an activity launch and delivers the
 * ActivityResult to configured handlers. LauncherDefaults reduces most of the builder methods to a
 * few primitives. onIntent and filterIntent go through withResultHandler into subscribe.
 * onResultCode goes through setCodeCallback and withResultHandler into subscribe. onIntentOk and
 * finallyRun go to onResultIntent, and runBeforeLaunch goes to transformIntent. Because the
 * handler variants all end in subscribe, their behaviour depends on how an implementation treats
 * repeated subscribe calls.
 */
package app.activity.launch;

import kotlin.Pair;
import kotlin.Unit;
import app.activityresult.ResultCallback;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.Pipe;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityOptionsCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChainableLauncher<P> extends Pipe<P, ActivityResult> {
   @NotNull
   ChainableLauncher<P> withChooser(@Nullable CharSequence title);

   @NotNull
   ChainableLauncher<P> subscribe(@NotNull Consumer<? super ActivityResult> result);

   @NotNull
   ChainableLauncher<P> withResultHandler(@NotNull ResultCallback intentHandler);

   @NotNull
   IntentFlowBuilder<P> onResultIntent(@NotNull Consumer<? super Intent> onOk);

   @NotNull
   IntentFlowBuilder<P> onIntentOk(@NotNull kotlin.jvm.functions.Function1<? super Intent, Unit> action);

   @NotNull
   ChainableLauncher<P> withOptions(@NotNull kotlin.jvm.functions.Function1<? super P, ? extends ActivityOptionsCompat> activityOptionsCompat);

   @NotNull
   ChainableLauncher<P> transformIntent(@NotNull kotlin.jvm.functions.Function2<? super P, ? super Intent, ? extends Intent> intentTransform);

   @NotNull
   ChainableLauncher<P> filterIntent(@NotNull Consumer<? super Intent> action);

   @NotNull
   ChainableLauncher<P> onIntent(@NotNull kotlin.jvm.functions.Function1<? super Intent, Unit> action);

   @NotNull
   ChainableLauncher<P> setCodeCallback(@NotNull Consumer<? super Pair<Integer, ? extends Intent>> action);

   @NotNull
   ChainableLauncher<P> onResultCode(@NotNull kotlin.jvm.functions.Function2<? super Integer, ? super Intent, Unit> action);

   @NotNull
   IntentFlowBuilder<P> finallyRun(@NotNull Action action);

   @NotNull
   ChainableLauncher<P> runBeforeLaunch(@NotNull Action action);

   public static final class LauncherDefaults {
      // Default-argument entry point: bit 1 of the mask leaves the chooser title null.
      public static ChainableLauncher withChooser$default(ChainableLauncher launcher, CharSequence title, int mask, Object handler) {
         if (handler != null) {
            // A non-null handler marks a super call with default arguments, which this entry point
            // rejects.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: withChooser");
         } else {
            if ((mask & 1) != 0) {
               title = null;
            }

            return launcher.withChooser(title);
         }
      }

      @NotNull
      public static <P> IntentFlowBuilder<P> onIntentOk(@NotNull ChainableLauncher<P> launcher, @NotNull final kotlin.jvm.functions.Function1<? super Intent, Unit> action) {
         // Adapts the function into a Consumer<Intent>. Any result-code filtering is whatever
         // onResultIntent applies.
         return launcher.onResultIntent(intent -> action.invoke(intent));
      }

      @NotNull
      public static <P> IntentFlowBuilder<P> finallyRun(@NotNull ChainableLauncher<P> launcher, @NotNull final Action action) {
         // The action is wrapped by ConsumerKt.ignoringSink so it can stand where an Intent
         // consumer is expected.
         return launcher.onResultIntent(ConsumerKt.ignoringSink(action));
      }

      @NotNull
      public static <P> ChainableLauncher<P> runBeforeLaunch(@NotNull ChainableLauncher<P> launcher, @NotNull final Action action) {
         // Goes through transformIntent, so the action runs while the intent is prepared for launch
         // and the result handler is left as it is.
         return launcher.transformIntent((input, intent) -> {
            // The intent is returned unchanged, so the transform is only a hook for the action. On
            // ChainableLauncherImpl this transform replaces any earlier transformIntent.
            ConsumerKt.ignoringSink(action).accept(intent);
            return intent;
         });
      }

      @NotNull
      public static <P> ChainableLauncher<P> withResultHandler(@NotNull ChainableLauncher<P> launcher, @NotNull final ResultCallback intentHandler) {
         // Unpacks the ActivityResult into its code and data intent. On ChainableLauncherImpl,
         // subscribe replaces the current result callback.
         return launcher.subscribe(result -> intentHandler.onResult(result.getResultCode(), result.getData()));
      }

      @NotNull
      public static <P> ChainableLauncher<P> onIntent(@NotNull ChainableLauncher<P> launcher, @NotNull final kotlin.jvm.functions.Function1<? super Intent, Unit> action) {
         return launcher.filterIntent(intent -> action.invoke(intent));
      }

      @NotNull
      public static <P> ChainableLauncher<P> filterIntent(@NotNull ChainableLauncher<P> launcher, @NotNull final Consumer<? super Intent> action) {
         // The result code is dropped, so the action gets the data intent for every code,
         // including cancellation, where the intent may be null.
         return launcher.withResultHandler((resultCode, intent) -> action.accept(intent));
      }

      @NotNull
      public static <P> ChainableLauncher<P> onResultCode(@NotNull ChainableLauncher<P> launcher, @NotNull final kotlin.jvm.functions.Function2<? super Integer, ? super Intent, Unit> action) {
         // Splits the pair back into the code and intent that setCodeCallback packed.
         return launcher.setCodeCallback(pair -> action.invoke(pair.getFirst(), pair.getSecond()));
      }

      @NotNull
      public static <P> ChainableLauncher<P> setCodeCallback(@NotNull ChainableLauncher<P> launcher, @NotNull final Consumer<? super Pair<Integer, ? extends Intent>> action) {
         // For example, a result with code RESULT_OK (-1) and data d reaches the action as
         // Pair(-1, d).
         return launcher.withResultHandler((resultCode, intent) -> action.accept(new Pair<Integer, Intent>(resultCode, intent)));
      }
   }
}
