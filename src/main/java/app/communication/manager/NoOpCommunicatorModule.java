/*
 * Dagger module providing Communicator as the shared NoOpCommunicator, so injected communicators
 * ignore every call.
 */
package app.communication.manager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public final class NoOpCommunicatorModule {
    @NotNull
    @Provides
    @Singleton
    public final Communicator provideCommunicator() {
        return NoOpCommunicator.INSTANCE;
    }
}
