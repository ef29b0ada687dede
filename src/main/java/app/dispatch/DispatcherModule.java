package app.dispatch;

import a.kz.i1;
import a.kz.n0;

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
    public final n0 provideDefaultDispatcher() {
        // No scope annotation, so Dagger calls this for every injection of the default dispatcher.
        return i1.a();
    }

    /**
     * Configures to inject IO dispatcher.
     *
     * @return IO dispatcher
     */
    @Provides
    @IOCoroutineDispatcher
    @NotNull
    public final n0 provideIoDispatcher() {
        // Swapping the two qualifiers would send IO work to the default dispatcher and the other
        // way round.
        return i1.c();
    }
}
