package app.flow3;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the dispatcher that FlowSharer runs flows and blocks on.
 */
public interface DispatcherHolder {
   /**
    * Read by FlowSharer's defaults for both flowOn and withContext.
    */
   @NotNull
   CoroutineDispatcher getDispatcher2();
}
