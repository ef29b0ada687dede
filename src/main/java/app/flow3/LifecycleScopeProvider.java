package app.flow3;

import androidx.lifecycle.LifecycleCoroutineScope;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for objects that provide a LifecycleCoroutineScope for lifecycle management.
 */
public interface LifecycleScopeProvider extends ScopeProvider {
   /**
    * Narrows scope() so callers get the lifecycle type without a cast.
    */
   @NotNull
   LifecycleCoroutineScope scope();
}
