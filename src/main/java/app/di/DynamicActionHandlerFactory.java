/*
 * Supplies a MenuActionHandler by passing a DynamicActionResolver, resolved from its provider on
 * each get, to AppModule.provideDynamicActionHandler. The factory keeps no state besides the
 * module and that provider, and it returns the module's result unchecked.
 */
package app.di;

import app.action5.DynamicActionResolver;
import app.menu.MenuActionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DynamicActionHandlerFactory implements Factory<MenuActionHandler> {
  public final AppModule module;

  /**
   * The only dependency of this binding; it is not resolved at construction, so building the
   * factory does not build the resolver.
   */
  public final Provider<DynamicActionResolver> dynamicActionResolverProvider;

  private DynamicActionHandlerFactory(AppModule module,
      Provider<DynamicActionResolver> dynamicActionResolverProvider) {
    this.module = module;
    this.dynamicActionResolverProvider = dynamicActionResolverProvider;
  }

  @Override
  public MenuActionHandler get() {
    return provideDynamicActionHandler(module, dynamicActionResolverProvider.get());
  }

  public static DynamicActionHandlerFactory create(AppModule module,
      Provider<DynamicActionResolver> dynamicActionResolverProvider) {
    return new DynamicActionHandlerFactory(module, dynamicActionResolverProvider);
  }

  /**
   * Lets code that already holds a resolver obtain the handler without constructing a factory.
   */
  public static MenuActionHandler provideDynamicActionHandler(AppModule instance,
      DynamicActionResolver dynamicActionResolver) {
    return instance.provideDynamicActionHandler(dynamicActionResolver);
  }
}
