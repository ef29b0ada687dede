/*
 * Implements ChainableLauncher by registering itself with a LauncherRegistry as the callback of a
 * StartActivityForResult contract. accept builds the intent from the argument, applies the intent
 * transform, optionally wraps it in a chooser and launches it with options from the same argument.
 * Results come back through onActivityResult into resultCallback. Every result-handling method
 * ends in subscribe, which overwrites resultCallback, so only the handler set last is active.
 * Configuration is held in mutable fields, and each launch reads their current values.
 */
package app.activity.launch;

import kotlin.Pair;
import kotlin.Unit;
import app.activityresult.ResultCallback;
import app.binding.Action;
import app.binding.Consumer;
import app.flow2.DeferredConsumer;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityOptionsCompat;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChainableLauncherImpl<P> implements ChainableLauncher<P>, androidx.activity.result.ActivityResultCallback<ActivityResult> {
  @NotNull
  public final kotlin.jvm.functions.Function1<P, Intent> intentCreator;
  @NotNull
  public Consumer<? super ActivityResult> resultCallback;
  @NotNull
  public kotlin.jvm.functions.Function2<? super P, ? super Intent, ? extends Intent> intentTransform;
  @NotNull
  public Pair<Boolean, ? extends CharSequence> chooserConfig;
  @NotNull
  public final LauncherRegistry.Launcher<Intent> activityLauncher;
  @NotNull
  public kotlin.jvm.functions.Function1<? super P, ? extends ActivityOptionsCompat> optionsProvider;

  public ChainableLauncherImpl(@NotNull kotlin.jvm.functions.Function1<? super P, ? extends Intent> intent, @NotNull LauncherRegistry intentCaller, @NotNull String requestCode) {
    super();
    this.intentCreator = (kotlin.jvm.functions.Function1<P, Intent>) intent;
    this.resultCallback = Consumer.EMPTY_CONSUMER;
    this.intentTransform = IdentityIntentTransform.INSTANCE;
    // The chooser is off until withChooser is called.
    this.chooserConfig = new Pair<>(Boolean.FALSE, null);
    this.optionsProvider = NullOptionsProvider.INSTANCE;
    // This object is the callback, so results arrive in onActivityResult and are forwarded to
    // resultCallback.
    this.activityLauncher = intentCaller.registerLauncher(requestCode, new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), this);
  }

  @Override
  @NotNull
  public ChainableLauncher<P> withChooser(@Nullable CharSequence title) {
    // A null title still turns the chooser on.
    this.chooserConfig = new Pair<>(Boolean.TRUE, title);
    return this;
  }

  @Override
  @NotNull
  public IntentFlowBuilder<P> finallyRun(@NotNull final Action action) {
    return LauncherDefaults.finallyRun(this, action);
  }

  @Override
  @NotNull
  public ChainableLauncher<P> onIntent(@NotNull final kotlin.jvm.functions.Function1<? super Intent, Unit> action) {
    return LauncherDefaults.onIntent(this, action);
  }

  @Override
  @NotNull
  public ChainableLauncher<P> onResultCode(@NotNull final kotlin.jvm.functions.Function2<? super Integer, ? super Intent, Unit> action) {
    return LauncherDefaults.onResultCode(this, action);
  }

  @Override
  @NotNull
  public IntentFlowBuilder<P> onIntentOk(@NotNull final kotlin.jvm.functions.Function1<? super Intent, Unit> action) {
    return LauncherDefaults.onIntentOk(this, action);
  }

  @Override
  @NotNull
  public ChainableLauncher<P> runBeforeLaunch(@NotNull final Action action) {
    return LauncherDefaults.runBeforeLaunch(this, action);
  }

  public final boolean hasNoCallback() {
    // True only while the initial EMPTY_CONSUMER is still installed, as judged by that consumer's
    // equals. It becomes false after any handler is set.
    return Objects.equals(this.resultCallback, Consumer.EMPTY_CONSUMER);
  }

  @Override
  @NotNull
  public ChainableLauncher<P> filterIntent(@NotNull final Consumer<? super Intent> action) {
    return LauncherDefaults.filterIntent(this, action);
  }

  @Override
  public void accept(P argument) {
    // Both the creator and the transform receive the argument. The transform runs on the plain
    // intent, before any chooser wrapping. With the chooser on, the launched intent is a chooser
    // whose target is the transformed intent.
    Intent intent = this.intentTransform.invoke(argument, this.intentCreator.invoke(argument));
    if (this.chooserConfig.getFirst()) {
      intent = Intent.createChooser(intent, this.chooserConfig.getSecond());
    }

    this.launchIntent(argument, intent);
  }

  public void launchIntent(P argument, @NotNull Intent intent) {
    // Options come from the same argument as the intent.
    this.activityLauncher.launch(intent, this.optionsProvider.invoke(argument));
  }

  @Override
  public void onActivityResult(@NotNull ActivityResult result) {
    // Called through the registration made in the constructor, for results of launches made by
    // this object.
    this.resultCallback.accept(result);
  }

  @Override
  @NotNull
  public ChainableLauncher<P> withOptions(@NotNull kotlin.jvm.functions.Function1<? super P, ? extends ActivityOptionsCompat> activityOptionsCompat) {
    this.optionsProvider = activityOptionsCompat;
    return this;
  }

  @Override
  @NotNull
  public ChainableLauncher<P> transformIntent(@NotNull kotlin.jvm.functions.Function2<? super P, ? super Intent, ? extends Intent> intentTransform) {
    this.intentTransform = intentTransform;
    return this;
  }

  @Override
  @NotNull
  public ChainableLauncher<P> setCodeCallback(@NotNull Consumer<? super Pair<Integer, ? extends Intent>> action) {
    return LauncherDefaults.setCodeCallback(this, action);
  }

  @Override
  @NotNull
  public ChainableLauncher<P> withResultHandler(@NotNull ResultCallback intentHandler) {
    return LauncherDefaults.withResultHandler(this, intentHandler);
  }

  @Override
  @NotNull
  public IntentFlowBuilder<P> onResultIntent(@NotNull Consumer<? super Intent> onOk) {
    // The result handler is installed now. The intent consumer it forwards to is supplied later,
    // when filterIntent is called on the returned builder.
    final DeferredConsumer deferred = new DeferredConsumer<>();
    // This goes through withResultHandler and subscribe, so it replaces any result callback set
    // earlier on this launcher.
    this.withResultHandler(new ResultHandler(onOk, deferred));
    final class ResultIntentFlow implements IntentFlowBuilder<P>, Consumer<P> {
      @Override
      @NotNull
      public Consumer<P> filterIntent(@NotNull final Consumer<? super Intent> action) {
        // The builder does not hold the action itself. It only sets the deferred target that the
        // installed ResultHandler was given.
        deferred.setTarget(action);
        return this;
      }

      @Override
      @NotNull
      public Consumer<P> onAction(@NotNull Action action) {
        return IntentFlowBuilder.IntentFlowDefaults.onActionDefault(this, action);
      }

      @Override
      @NotNull
      public Consumer<P> doOnIntent(@NotNull kotlin.jvm.functions.Function1<? super Intent, Unit> action) {
        return IntentFlowBuilder.IntentFlowDefaults.doOnIntentDefault(this, action);
      }

      @Override
      public void accept(P argument) {
        // Launching through the builder runs this launcher's accept, so it uses the same intent
        // creator, transform, chooser and options.
        ChainableLauncherImpl.this.accept(argument);
      }
    }
    return new ResultIntentFlow();
  }

  @Override
  @NotNull
  public ChainableLauncher<P> subscribe(@NotNull Consumer<? super ActivityResult> result) {
    this.resultCallback = result;
    return this;
  }

  @Override
  @NotNull
  public ChainableLauncher<P> addConsumer(@NotNull Consumer<? super ActivityResult> result) {
    // Delegates to subscribe, so the new consumer replaces the current callback rather than being
    // added alongside it.
    return subscribe(result);
  }
}
