package app.flow3;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the dispatcher that ScopedRunner runs blocks on.
 */
public interface DispatcherOwner {
   /**
    * Read by ScopedRunner's default runScoped as the withContext target.
    */
   @NotNull
   CoroutineDispatcher getDispatcher();
}
