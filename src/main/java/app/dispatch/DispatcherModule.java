package app.dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.Module;
import dagger.Provides;

import eu.pelravex.android.finance.base.coroutines.DefaultCoroutineDispatcher;
import eu.pelravex.android.finance.base.coroutines.IOCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the qualified coroutine dispatchers.
 */
@Module
public final class DispatcherModule {

    /**
     * Configures to inject Default dispatcher.
     *
     * @return default dispatcher
     */
    @Provides
    @DefaultCoroutineDispatcher
    @NotNull
    public final CoroutineDispatcher provideDefaultDispatcher() {
        // No scope annotation, so Dagger calls this for every injection of the default dispatcher.
        return Dispatchers.getDefault();
    }

    /**
     * Configures to inject IO dispatcher.
     *
     * @return IO dispatcher
     */
    @Provides
    @IOCoroutineDispatcher
    @NotNull
    public final CoroutineDispatcher provideIoDispatcher() {
        // Swapping the two qualifiers would send IO work to the default dispatcher and the other
        // way round.
        return Dispatchers.getIO();
    }
}
