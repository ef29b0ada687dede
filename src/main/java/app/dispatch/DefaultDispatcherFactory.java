package app.dispatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding the default dispatcher to {@link CoroutineDispatchers#getDispatcher2()}.
 */
@ScopeMetadata
@QualifierMetadata("eu.pelravex.android.finance.base.coroutines.DefaultCoroutineDispatcher")
@DaggerGenerated
public final class DefaultDispatcherFactory implements Factory {
    /**
     * The factory caches nothing, so each get() asks the module again.
     */
    public final DispatcherModule module;

    public DefaultDispatcherFactory(DispatcherModule module) {
        this.module = module;
    }

    /**
     * Untyped entry point; gives the same value as getDispatcher().
     */
    @Override
    public Object get() {
        return provideDefaultDispatcher(module);
    }

    public CoroutineDispatcher getDispatcher() {
        return provideDefaultDispatcher(module);
    }

    public static DefaultDispatcherFactory create(DispatcherModule module) {
        return new DefaultDispatcherFactory(module);
    }

    /**
     * Static so generated components can call it without creating a factory; the value passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CoroutineDispatcher provideDefaultDispatcher(DispatcherModule instance) {
        CoroutineDispatcher dispatcher = instance.provideDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
