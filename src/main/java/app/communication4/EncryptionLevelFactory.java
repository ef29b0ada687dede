/*
 * Dagger factory for the EncryptionLevel binding. get() delegates to
 * CryptoModule.provideEncryptionLevel, which returns EldCommLevel77, and checkNotNullFromProvides
 * rejects a null result. The scope metadata says Singleton, but this class keeps no instance.
 */
package app.communication4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EncryptionLevelFactory implements Factory<EncryptionLevel> {
  public final CryptoModule module;

  public EncryptionLevelFactory(CryptoModule module) {
    this.module = module;
  }

  @Override
  public EncryptionLevel get() {
    return provideEncryptionLevel(module);
  }

  public static EncryptionLevelFactory create(CryptoModule module) {
    return new EncryptionLevelFactory(module);
  }

  public static EncryptionLevel provideEncryptionLevel(CryptoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptionLevel());
  }
}
