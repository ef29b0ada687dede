/*
 * Dagger module that includes the communication and API-client bindings and supplies one singleton
 * EncryptionLevel.
 */
package app.communication4;

import dagger.Module;
import dagger.Provides;

import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module(
        includes = {CommunicationBindingModule.class, ApiClientBindingModule.class}
)
public final class EncryptionModule {

    @Provides
    @Singleton
    @NotNull
    public final EncryptionLevel provideEncryptionLevel() {
        // Every injected consumer receives this no-encryption level.
        return EncryptionLevel.EldCommLevelNoEncryption;
    }
}
