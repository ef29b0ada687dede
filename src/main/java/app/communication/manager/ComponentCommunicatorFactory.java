/*
 * Dagger-generated factory building a ComponentCommunicator from an ExecutorFactory. No scope is
 * recorded, so each get call creates a new communicator and asks the provider for an
 * ExecutorFactory again.
 */
package app.communication.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComponentCommunicatorFactory implements Factory<ComponentCommunicator> {
    public final dagger.internal.Provider<ExecutorFactory> executorFactoryProvider;

    public ComponentCommunicatorFactory(dagger.internal.Provider<ExecutorFactory> executorFactoryProvider) {
        this.executorFactoryProvider = executorFactoryProvider;
    }

    @Override
    public ComponentCommunicator get() {
        return newInstance(executorFactoryProvider.get());
    }

    public static ComponentCommunicatorFactory create(dagger.internal.Provider<ExecutorFactory> executorFactoryProvider) {
        return new ComponentCommunicatorFactory(executorFactoryProvider);
    }

    /**
     * Adapts a standard javax.inject Provider into Dagger's own Provider type, so either kind can
     * feed the same constructor.
     */
    public static ComponentCommunicatorFactory createFromProvider(Provider<ExecutorFactory> executorFactoryProvider) {
        return new ComponentCommunicatorFactory(Providers.asDaggerProvider(executorFactoryProvider));
    }

    public static ComponentCommunicator newInstance(ExecutorFactory executorFactory) {
        return new ComponentCommunicator(executorFactory);
    }
}
