/*
 * Dagger module binding Communicator to ComponentCommunicator, so injecting the interface yields
 * that implementation.
 */
package app.communication.manager;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class CommunicatorModule {

    @NotNull
    @Binds
    public abstract Communicator bindCommunicator(@NotNull ComponentCommunicator impl);

}
