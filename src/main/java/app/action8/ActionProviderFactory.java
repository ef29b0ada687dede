/*
 * Supplies ActionProvider2 for Dagger by asking ActionProvidersModule for it. The module returns
 * the actionProvider field of the ApplicationWindowHelper that the held provider yields. get
 * resolves the helper and delegates to the static provideActionProvider. create and
 * createFromProvider differ only in the provider type they accept.
 */
package app.action8;

import dagger.internal.Factory;
import dagger.internal.Providers;
import app.action.ActionProvider2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActionProviderFactory implements Factory<ActionProvider2> {
  public final ActionProvidersModule module;

  public final dagger.internal.Provider<ApplicationWindowHelper> applicationWindowHelperProvider;

  public ActionProviderFactory(ActionProvidersModule module,
      dagger.internal.Provider<ApplicationWindowHelper> applicationWindowHelperProvider) {
    this.module = module;
    this.applicationWindowHelperProvider = applicationWindowHelperProvider;
  }

  @Override
  public ActionProvider2 get() {
    // The helper is fetched anew on each get and nothing is cached here. Because the module
    // returns a field of that helper, repeated calls yield the same object as long as the provider
    // keeps returning the same helper.
    return provideActionProvider(module, applicationWindowHelperProvider.get());
  }

  public static ActionProviderFactory create(ActionProvidersModule module,
      dagger.internal.Provider<ApplicationWindowHelper> applicationWindowHelperProvider) {
    return new ActionProviderFactory(module, applicationWindowHelperProvider);
  }

  /**
   * Same as create, but takes a javax.inject.Provider and passes it through Providers.asDaggerProvider.
   */
  public static ActionProviderFactory createFromProvider(ActionProvidersModule module,
      Provider<ApplicationWindowHelper> applicationWindowHelperProvider) {
    return new ActionProviderFactory(module, Providers.asDaggerProvider(applicationWindowHelperProvider));
  }

  public static ActionProvider2 provideActionProvider(ActionProvidersModule instance,
      ApplicationWindowHelper applicationWindowHelper) {
    // A null helper fails the module's parameter check before its field is read.
    return instance.provideActionProvider(applicationWindowHelper);
  }
}
