/*
 * A Dagger Factory for the Named fade duration that asks ViewAnimationModule for the value. The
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
public final class ViewAnimationModuleFactory implements Factory<Long> {
  public final ViewAnimationModule module;

  public ViewAnimationModuleFactory(ViewAnimationModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // Nothing is cached here: each get calls provideAnimationDuration again, which always returns
    // 500.
    return providePrimitive(module);
  }

  public static long providePrimitive(ViewAnimationModule instance) {
    return instance.provideAnimationDuration();
  }

  public static ViewAnimationModuleFactory create(ViewAnimationModule module) {
    return new ViewAnimationModuleFactory(module);
  }
}
