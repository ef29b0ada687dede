package app.codec;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.lifecycle2.p;

import app.binding.Action;
import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;

public final class ComponentExtensionsKt {
  @NotNull
  public static final TaskLauncher createBackHandler(@NotNull ComponentActivity $this$createBackHandler, @NotNull p lifecycleOwner) {
    a.py.m0.p($this$createBackHandler, "<this>");
    a.py.m0.p(lifecycleOwner, "lifecycleOwner");
    return new BackPressHandler($this$createBackHandler.getOnBackPressedDispatcher(), lifecycleOwner);
  }

  @NotNull
  public static final TaskLauncher getBackHandler(@NotNull Fragment $this$backHandler) {
    a.py.m0.p($this$backHandler, "<this>");
    FragmentActivity requireActivity = $this$backHandler.requireActivity();
    a.py.m0.o(requireActivity, "requireActivity(...)");
    // The fragment itself is the lifecycle owner, so callbacks follow the fragment's lifecycle,
    // not the activity's. requireActivity throws if the fragment is detached.
    return createBackHandler(requireActivity, $this$backHandler);
  }

  @NotNull
  public static final TaskLauncher wrapBackHandler(@NotNull final TaskLauncher $this$wrapBackHandler, @NotNull final p lifecycleOwner) {
    a.py.m0.p($this$wrapBackHandler, "<this>");
    a.py.m0.p(lifecycleOwner, "lifecycleOwner");
    return new TaskLauncher() {
      @Override
      @NotNull
      public CallbackHandle launch(@NotNull a.oy.a_2<a.px.x1> action) {
        a.py.m0.p(action, "action");
        return launchWith(lifecycleOwner, action);
      }

      @Override
      @NotNull
      public CallbackHandle launchWith(@NotNull p lifecycleOwner, @NotNull a.oy.a_2<a.px.x1> action) {
        a.py.m0.p(lifecycleOwner, "lifecycleOwner");
        a.py.m0.p(action, "action");
        // Always delegates to launchWith, so the wrapped launcher's own default owner is never
        // used.
        return $this$wrapBackHandler.launchWith(lifecycleOwner, action);
      }
    };
  }

  @NotNull
  public static final CallbackHandle addBackCallback(@NotNull TaskLauncher $this$addBackCallback, @NotNull final Action action) {
    a.py.m0.p($this$addBackCallback, "<this>");
    a.py.m0.p(action, "action");
    final class ActionCallback extends a.py.o0 implements a.oy.a_2 {
      public ActionCallback() {
        super(0);
      }

      public final void invoke() {
        action.run();
      }

      @Override
      public Object n() {
        invoke();
        return a.px.x1.a;
      }
    }
    // Registers with the launcher's default lifecycle owner.
    return $this$addBackCallback.launch(new ActionCallback());
  }

  @NotNull
  public static final CallbackHandle addBackCallbackWithData(@NotNull TaskLauncher $this$addBackCallbackWithData, @NotNull final Consumer<Object> consumer) {
    a.py.m0.p($this$addBackCallbackWithData, "<this>");
    a.py.m0.p(consumer, "action");
    final class ConsumerCallback extends a.py.o0 implements a.oy.a_2 {
      public ConsumerCallback() {
        super(0);
      }

      public final void invoke() {
        // The consumer always receives null; no data is ever passed.
        consumer.accept(null);
      }

      @Override
      public Object n() {
        invoke();
        return a.px.x1.a;
      }
    }
    // Registers with the launcher's default lifecycle owner, the same as addBackCallback.
    return $this$addBackCallbackWithData.launch(new ConsumerCallback());
  }
}
