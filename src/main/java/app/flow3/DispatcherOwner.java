package app.flow3;

import a.kz.n0;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the dispatcher that ScopedRunner runs blocks on.
 */
public interface DispatcherOwner {
   /**
    * Read by ScopedRunner's default runScoped as the withContext target.
    */
   @NotNull
   n0 getDispatcher();
}
