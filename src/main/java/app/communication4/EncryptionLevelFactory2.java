/*
 * Dagger factory that supplies EncryptionLevel by calling EncryptionModule.provideEncryptionLevel
 * each time it is asked, without caching. The static create and provideEncryptionLevel methods let
 * component code build the factory or fetch the value without an instance. Both get and
 * getEncryptionLevel go through the static helper.
 */
package app.communication4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EncryptionLevelFactory2 implements Factory<EncryptionLevel> {

    public final EncryptionModule module;

    public EncryptionLevelFactory2(EncryptionModule module) {
        this.module = module;
    }

    public static EncryptionLevelFactory2 create(EncryptionModule module) {
        return new EncryptionLevelFactory2(module);
    }

    public static EncryptionLevel provideEncryptionLevel(EncryptionModule instance) {
        EncryptionLevel level = instance.provideEncryptionLevel();
        // Throws if the module returns null, because the provider method promises a non-null
        // value.
        Preconditions.checkNotNullFromProvides(level);
        return level;
    }

    public EncryptionLevel getEncryptionLevel() {
        return provideEncryptionLevel(this.module);
    }

    @Override
    public EncryptionLevel get() {
        return provideEncryptionLevel(this.module);
    }
}
