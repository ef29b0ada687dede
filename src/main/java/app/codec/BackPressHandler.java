/*
 * Turns plain no-argument actions into back-press callbacks on an androidx
 * OnBackPressedDispatcher. launch registers against the owner given at construction, and
 * launchWith against an owner passed with each call. Both go through registerCallback, which adds
 * an enabled callback. It then wraps that callback in a CallbackHandleImpl, so callers can toggle
 * or remove it without touching androidx types.
 */
package app.codec;

import androidx.activity.OnBackPressedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackPressHandler implements TaskLauncher {
  @NotNull
  public final OnBackPressedDispatcher dispatcher;
  @Nullable
  public final LifecycleOwner lifecycleOwner;

  /**
   * The owner may be null. launch then passes null on, so callbacks it adds are not bound to any
   * lifecycle and stay registered until remove is called on their handle.
   */
  public BackPressHandler(@NotNull OnBackPressedDispatcher backPressedDispatcher, @Nullable LifecycleOwner lifecycleOwner) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backPressedDispatcher, "backPressedDispatcher");
    this.dispatcher = backPressedDispatcher;
    this.lifecycleOwner = lifecycleOwner;
  }

  /**
   * Each call adds a new callback that is enabled from the start. When lifecycleOwner is non-null,
   * the dispatcher extension ties the callback to that owner's lifecycle instead of keeping it
   * until it is removed.
   */
  public final CallbackHandle registerCallback(LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
    OnBackPressedCallback callback = OnBackPressedDispatcherKt.addCallback(this.dispatcher, lifecycleOwner, true, new CallbackAction(action));
    return new CallbackHandleImpl(callback);
  }

  /**
   * Adapts the caller's Function0 to the one-argument receiver lambda that addCallback expects.
   * The OnBackPressedCallback argument is checked for null and otherwise ignored.
   */
  public static final class CallbackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

    public CallbackAction(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
      super(1);
      this.action = callback;
    }

    @Override
    public Object invoke(Object callback) {
      onBackPressed((OnBackPressedCallback) callback);
      return kotlin.Unit.INSTANCE;
    }

    public final void onBackPressed(@NotNull OnBackPressedCallback $this$addCallback) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
      this.action.invoke();
    }
  }

  @Override
  @NotNull
  public CallbackHandle launch(@NotNull kotlin.jvm.functions.Function0<kotlin.Unit> action) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
    return registerCallback(this.lifecycleOwner, action);
  }

  @Override
  @NotNull
  public CallbackHandle launchWith(@NotNull LifecycleOwner lifecycleOwner, @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> action) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
    return registerCallback(lifecycleOwner, action);
  }

  /**
   * Every method forwards straight to the wrapped OnBackPressedCallback. setEnabled(false) keeps
   * the callback registered but makes the dispatcher skip it, while remove detaches it.
   */
  public static final class CallbackHandleImpl implements CallbackHandle {
    public final OnBackPressedCallback callback;

    public CallbackHandleImpl(OnBackPressedCallback callback) {
      this.callback = callback;
    }

    @Override
    public boolean isEnabled() {
      return this.callback.isEnabled();
    }

    @Override
    public void remove() {
      this.callback.remove();
    }

    @Override
    public void setEnabled(boolean value) {
      this.callback.setEnabled(value);
    }
  }
}
