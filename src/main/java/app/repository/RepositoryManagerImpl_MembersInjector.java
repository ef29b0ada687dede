/*
 * Dagger-generated injector that sets RepositoryManagerImpl's communicationManager field. It holds
 * a Dagger provider for Communicator, and injectMembers takes one value from it and writes it into
 * the instance through the static helper. The two factory methods differ only in the provider they
 * accept: createFromProvider first wraps a javax.inject Provider with Providers.asDaggerProvider.
 */
package app.repository;

import dagger.internal.Providers;
import app.communication.manager.Communicator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@QualifierMetadata
public final class RepositoryManagerImpl_MembersInjector implements dagger.MembersInjector<RepositoryManagerImpl> {
    public final dagger.internal.Provider<Communicator> communicationManagerProvider;

    public RepositoryManagerImpl_MembersInjector(dagger.internal.Provider<Communicator> communicationManagerProvider) {
        this.communicationManagerProvider = communicationManagerProvider;
    }

    public static dagger.MembersInjector<RepositoryManagerImpl> create(
            dagger.internal.Provider<Communicator> communicationManagerProvider) {
        return new RepositoryManagerImpl_MembersInjector(communicationManagerProvider);
    }

    public static dagger.MembersInjector<RepositoryManagerImpl> createFromProvider(
            Provider<Communicator> communicationManagerProvider) {
        return new RepositoryManagerImpl_MembersInjector(Providers.asDaggerProvider(communicationManagerProvider));
    }

    @InjectedFieldSignature("eu.pelravex.android.finance.repository.manager.RepositoryManagerImpl.communicationManager")
    public static void injectCommunicationManager(RepositoryManagerImpl instance,
                                                  Communicator communicationManager) {
        // Assigns the field directly, which requires the field to be non-private and visible from
        // this package.
        instance.communicationManager = communicationManager;
    }

    @Override
    public void injectMembers(RepositoryManagerImpl instance) {
        // Calls get once per injected instance; whether each instance shares one Communicator
        // depends on the provider's binding.
        injectCommunicationManager(instance, communicationManagerProvider.get());
    }
}
