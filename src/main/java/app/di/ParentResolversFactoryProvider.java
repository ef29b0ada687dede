/*
 * Dagger factory for the @Singleton ActionResolversFactory binding; provide() returns it typed,
 * get() returns the same result as a raw Object. Both call
 * AppModule.provideParentResolversFactory, which creates a new MapActionRouting on each call.
 */
package app.di;

import dagger.internal.Factory;
import app.action.ActionResolversFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ParentResolversFactoryProvider implements Factory {
  public final AppModule module;

  private ParentResolversFactoryProvider(AppModule module) {
    this.module = module;
  }

  public ActionResolversFactory provide() {
    return proxyProvideParentResolversFactory(module);
  }

  @Override
  public Object get() {
    return proxyProvideParentResolversFactory(module);
  }

  public static ParentResolversFactoryProvider create(AppModule module) {
    return new ParentResolversFactoryProvider(module);
  }

  /**
   * Static hook so the module method can be called without building this factory.
   */
  public static ActionResolversFactory proxyProvideParentResolversFactory(AppModule instance) {
    return instance.provideParentResolversFactory();
  }
}
