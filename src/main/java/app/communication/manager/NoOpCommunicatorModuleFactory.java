/*
 * Dagger-generated factory for the module's Communicator binding; get delegates to the static
 * provideCommunicator on every call.
 */
package app.communication.manager;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NoOpCommunicatorModuleFactory implements Factory<Communicator> {
    public final NoOpCommunicatorModule module;

    public NoOpCommunicatorModuleFactory(NoOpCommunicatorModule module) {
        this.module = module;
    }

    @Override
    public Communicator get() {
        return provideCommunicator(module);
    }

    public static NoOpCommunicatorModuleFactory create(NoOpCommunicatorModule module) {
        return new NoOpCommunicatorModuleFactory(module);
    }

    public static Communicator provideCommunicator(NoOpCommunicatorModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null;
        // here it returns the same INSTANCE each time.
        return Preconditions.checkNotNullFromProvides(instance.provideCommunicator());
    }
}
