package app.flow3;

import androidx.lifecycle.LifecycleCoroutineScope;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for objects that hold a LifecycleCoroutineScope.
 */
public interface LifecycleHolder {
   /**
    * CombinedHolder pairs this scope with a dispatcher.
    */
   @NotNull
   LifecycleCoroutineScope getLifecycle();
}
