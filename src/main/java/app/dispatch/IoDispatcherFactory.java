package app.dispatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding the IO dispatcher to {@link CoroutineDispatchers#getDispatcher()}.
 */
@ScopeMetadata
@QualifierMetadata("eu.pelravex.android.finance.base.coroutines.IOCoroutineDispatcher")
@DaggerGenerated
public final class IoDispatcherFactory implements Factory {
    /**
     * The factory caches nothing, so each get() asks the module again.
     */
    public final DispatcherModule module;

    public IoDispatcherFactory(DispatcherModule module) {
        this.module = module;
    }

    /**
     * Untyped entry point; gives the same value as getDispatcher().
     */
    @Override
    public Object get() {
        return provideIoDispatcher(module);
    }

    public CoroutineDispatcher getDispatcher() {
        return provideIoDispatcher(module);
    }

    public static IoDispatcherFactory create(DispatcherModule module) {
        return new IoDispatcherFactory(module);
    }

    /**
     * Static so generated components can call it without creating a factory;
     * Preconditions.checkNotNullFromProvides sees the value before it is returned.
     */
    public static CoroutineDispatcher provideIoDispatcher(DispatcherModule instance) {
        CoroutineDispatcher dispatcher = instance.provideIoDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
