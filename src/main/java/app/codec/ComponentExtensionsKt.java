/*
 * Factory and adapter functions for TaskLauncher back-press handlers. An activity or fragment
 * yields a BackPressHandler bound to its OnBackPressedDispatcher. wrapBackHandler pins a default
 * lifecycle owner onto an existing launcher. The addBackCallback functions adapt Action and
 * Consumer objects into launcher actions and return the resulting CallbackHandle.
 */
package app.codec;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LifecycleOwner;

import app.binding.Action;
import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;

public final class ComponentExtensionsKt {
  /**
   * The activity supplies the dispatcher, while the separate lifecycleOwner (for example a
   * fragment) is the owner that launch registers callbacks against.
   */
  @NotNull
  public static final TaskLauncher createBackHandler(@NotNull ComponentActivity $this$createBackHandler, @NotNull LifecycleOwner lifecycleOwner) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$createBackHandler, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    return new BackPressHandler($this$createBackHandler.getOnBackPressedDispatcher(), lifecycleOwner);
  }

  /**
   * Uses the host activity's dispatcher with the fragment itself as owner. requireActivity throws
   * IllegalStateException when the fragment is not attached.
   */
  @NotNull
  public static final TaskLauncher getBackHandler(@NotNull Fragment $this$backHandler) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$backHandler, "<this>");
    FragmentActivity requireActivity = $this$backHandler.requireActivity();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
    return createBackHandler(requireActivity, $this$backHandler);
  }

  /**
   * launch on the returned launcher goes through launchWith with the owner captured here. An
   * explicit launchWith call forwards its own owner unchanged, because its parameter shadows the
   * captured one.
   */
  @NotNull
  public static final TaskLauncher wrapBackHandler(@NotNull final TaskLauncher $this$wrapBackHandler, @NotNull final LifecycleOwner lifecycleOwner) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$wrapBackHandler, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    return new TaskLauncher() {
      @Override
      @NotNull
      public CallbackHandle launch(@NotNull kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        return launchWith(lifecycleOwner, action);
      }

      @Override
      @NotNull
      public CallbackHandle launchWith(@NotNull LifecycleOwner lifecycleOwner, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        return $this$wrapBackHandler.launchWith(lifecycleOwner, action);
      }
    };
  }

  /**
   * Each back press invokes action.run(). The callback is registered through launch, so it uses
   * the launcher's default owner.
   */
  @NotNull
  public static final CallbackHandle addBackCallback(@NotNull TaskLauncher $this$addBackCallback, @NotNull final Action action) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$addBackCallback, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
    final class ActionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      public ActionCallback() {
        super(0);
      }

      public final void runAction() {
        action.run();
      }

      @Override
      public Object invoke() {
        runAction();
        return kotlin.Unit.INSTANCE;
      }
    }
    return $this$addBackCallback.launch(new ActionCallback());
  }

  /**
   * Every back press calls consumer.accept(null), so the consumer must accept a null argument.
   * Registration goes through launch, as in addBackCallback.
   */
  @NotNull
  public static final CallbackHandle addBackCallbackWithData(@NotNull TaskLauncher $this$addBackCallbackWithData, @NotNull final Consumer<Object> consumer) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$addBackCallbackWithData, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer, "action");
    final class ConsumerCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      public ConsumerCallback() {
        super(0);
      }

      public final void runAction() {
        consumer.accept(null);
      }

      @Override
      public Object invoke() {
        runAction();
        return kotlin.Unit.INSTANCE;
      }
    }
    return $this$addBackCallbackWithData.launch(new ConsumerCallback());
  }
}
