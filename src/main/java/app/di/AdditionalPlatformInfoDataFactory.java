/*
 * Exposes the DictionarySource from AppModule.provideAdditionalPlatformInfoData through the
 * untyped Factory interface, with no dependency beyond the module. Both provide and get forward to
 * the same module method on each call, and the empty scope metadata marks the binding unscoped.
 */
package app.di;

import app.inject.DictionarySource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdditionalPlatformInfoDataFactory implements Factory {
  public final AppModule module;

  private AdditionalPlatformInfoDataFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Typed entry point; returns the same value as get without widening it to Object.
   */
  public DictionarySource provide() {
    return module.provideAdditionalPlatformInfoData();
  }

  /**
   * Returns Object because the class implements Factory without a type argument, so callers must
   * cast to DictionarySource.
   */
  @Override
  public Object get() {
    return provideAdditionalPlatformInfoData(module);
  }

  public static AdditionalPlatformInfoDataFactory create(AppModule module) {
    return new AdditionalPlatformInfoDataFactory(module);
  }

  public static DictionarySource provideAdditionalPlatformInfoData(AppModule instance) {
    return instance.provideAdditionalPlatformInfoData();
  }
}
