/*
 * A Dagger Factory for the Named fade duration that asks ZeroAnimationModule for the value. The
 * static providePrimitive returns the raw long, and get boxes it.
 */
package app.progress3;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ZeroAnimationModuleFactory implements Factory<Long> {
  public final ZeroAnimationModule module;

  public ZeroAnimationModuleFactory(ZeroAnimationModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // Nothing is cached here: each get calls provideZeroAnimationDuration again, which always
    // returns 0.
    return providePrimitive(module);
  }

  public static long providePrimitive(ZeroAnimationModule instance) {
    return instance.provideZeroAnimationDuration();
  }

  public static ZeroAnimationModuleFactory create(ZeroAnimationModule module) {
    return new ZeroAnimationModuleFactory(module);
  }
}
