/*
 * Lifecycle observer that acts when its activity is destroyed because it is finishing: it stores a
 * weak reference to the Object component from ComponentRegistry in RestartHelper.activityRef.
 * unregister() removes the observer from that activity's lifecycle on the main thread and blocks
 * until the removal is done.
 */
package eu.pelravex.android.finance.modules.splash;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import app.di.ComponentRegistry;
import app.restart.RestartHelper;
import app.view.bind.MainThread;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class DestroyObserver implements LifecycleEventObserver {

  public final @NotNull WeakReference<ComponentActivity> activityRef;

  public DestroyObserver(final @NotNull WeakReference<ComponentActivity> activity) {
    this.activityRef = activity;
  }

  @Override
  public void onStateChanged(
      @NotNull final LifecycleOwner source, @NotNull final Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      final ComponentActivity activity = activityRef.get();
      // A destroy where isFinishing() is false, such as one caused by a configuration change, is
      // ignored, as is a destroy after the referenced activity is gone.
      if ((activity != null) && activity.isFinishing()) {
        // Keep only a weak reference to the registered component once the activity finishes.
        final Object component = ComponentRegistry.get(Object.class);
        RestartHelper.activityRef = new WeakReference<>(component);
      }
    }
  }

  public final void unregister() throws InterruptedException {
    // runBlocking performs the removal on the main thread, as lifecycle observers require, and can
    // throw InterruptedException while waiting.
    MainThread.runBlocking(new Function0() {
      @Override
      public Object invoke() {
        final ComponentActivity activity = activityRef.get();
        if (activity != null) {
          activity.getLifecycle().removeObserver(DestroyObserver.this);
        }
        return Unit.INSTANCE;
      }
    });
  }
}
