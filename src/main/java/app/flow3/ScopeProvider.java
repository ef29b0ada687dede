package app.flow3;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for objects that provide a CoroutineScope.
 */
public interface ScopeProvider {
   /**
    * LifecycleScopeProvider narrows this return type.
    */
   @NotNull
   CoroutineScope scope();
}
