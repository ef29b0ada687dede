/*
 * Dagger module that binds QueryOperation to CommunicationOperationFactory, so every
 * QueryOperation injection receives one singleton-scoped instance.
 */
package app.communication4;

import app.communication.manager.QueryOperation;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class CommunicationBindingModule {

    @Singleton
    @Binds
    @NotNull
    public abstract QueryOperation bindCommunicator(@NotNull CommunicationOperationFactory impl);
}
