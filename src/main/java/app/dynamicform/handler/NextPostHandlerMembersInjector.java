/*
 * Dagger-generated injector that fills the two injected fields of NextPostHandler from the
 * providers it keeps since construction. Each injectMembers call asks both providers for a value.
 * The inherited session field is set through the base post handler injector's static helper, and
 * the resolver is set through this class's own helper.
 */
package app.dynamicform.handler;

import app.session.ProfileManager;
import app.action5.DynamicActionResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NextPostHandlerMembersInjector implements MembersInjector<NextPostHandler> {
  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<DynamicActionResolver> dynamicActionResolverProvider;

  public NextPostHandlerMembersInjector(Provider<ProfileManager> sessionInfoProvider,
      Provider<DynamicActionResolver> dynamicActionResolverProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
    this.dynamicActionResolverProvider = dynamicActionResolverProvider;
  }

  /**
   * Builds the injector from Dagger providers that are already available.
   */
  public static MembersInjector<NextPostHandler> create(
      Provider<ProfileManager> sessionInfoProvider,
      Provider<DynamicActionResolver> dynamicActionResolverProvider) {
    return new NextPostHandlerMembersInjector(sessionInfoProvider, dynamicActionResolverProvider);
  }

  /**
   * Adapts javax.inject providers to Dagger's Provider type, then builds the same injector as
   * create.
   */
  public static MembersInjector<NextPostHandler> createFromProvider(
      javax.inject.Provider<ProfileManager> sessionInfoProvider,
      javax.inject.Provider<DynamicActionResolver> dynamicActionResolverProvider) {
    return new NextPostHandlerMembersInjector(Providers.asDaggerProvider(sessionInfoProvider), Providers.asDaggerProvider(dynamicActionResolverProvider));
  }

  @InjectedFieldSignature("com.dorrebex.finance.dynamicform.actions.NextActionResolver.dynamicActionResolver")
  public static void injectDynamicActionResolver(NextPostHandler instance,
      DynamicActionResolver dynamicActionResolver) {
    instance.dynamicActionResolver = dynamicActionResolver;
  }

  @Override
  public void injectMembers(NextPostHandler instance) {
    // The inherited session field is written first and the resolver second. Each provider's get
    // runs once per injected instance.
    PostHandlerMembersInjector.injectSessionInfo(instance, sessionInfoProvider.get());
    injectDynamicActionResolver(instance, dynamicActionResolverProvider.get());
  }
}
