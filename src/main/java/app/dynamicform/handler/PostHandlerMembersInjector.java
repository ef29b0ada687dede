/*
 * Dagger-generated injector for the session field that DynamicFormPostHandler declares. Its static
 * injectSessionInfo is also called by the NextPostHandler and SubmitPostHandler injectors to set
 * the inherited field. injectMembers fills that one field on a handler of any action type.
 */
package app.dynamicform.handler;

import app.session.ProfileManager;

import com.dorrebex.welnono.actions.AbstractDynamicPostAction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PostHandlerMembersInjector<ACTION extends AbstractDynamicPostAction> implements MembersInjector<DynamicFormPostHandler<ACTION>> {
  public final Provider<ProfileManager> sessionInfoProvider;

  public PostHandlerMembersInjector(Provider<ProfileManager> sessionInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
  }

  /**
   * The type parameter only shapes the returned type; one session provider serves every action
   * type.
   */
  public static <ACTION extends AbstractDynamicPostAction> MembersInjector<DynamicFormPostHandler<ACTION>> create(
      Provider<ProfileManager> sessionInfoProvider) {
    return new PostHandlerMembersInjector<ACTION>(sessionInfoProvider);
  }

  public static <ACTION extends AbstractDynamicPostAction> MembersInjector<DynamicFormPostHandler<ACTION>> createFromProvider(
      javax.inject.Provider<ProfileManager> sessionInfoProvider) {
    return new PostHandlerMembersInjector<ACTION>(Providers.asDaggerProvider(sessionInfoProvider));
  }

  @InjectedFieldSignature("com.dorrebex.finance.dynamicform.actions.AbstractDynamicPostActionResolver.sessionInfo")
  public static <ACTION extends AbstractDynamicPostAction> void injectSessionInfo(
      DynamicFormPostHandler<ACTION> instance, ProfileManager sessionInfo) {
    // Writes the public field directly. Nothing is copied or checked, so a null value is stored as
    // is.
    instance.sessionInfo = sessionInfo;
  }

  @Override
  public void injectMembers(DynamicFormPostHandler<ACTION> instance) {
    injectSessionInfo(instance, sessionInfoProvider.get());
  }
}
