/*
 * Dagger members injector that fills AlertDialogInstance.alertDialogFragment from a provider.
 * create adapts a javax.inject Provider with Providers.asDaggerProvider, and createFromLazy takes
 * a Dagger provider as it is. injectMembers asks that provider for a value on each call.
 * injectAlertDialogFragment sets the field directly, without a provider.
 */
package app.dialog6;

import dagger.MembersInjector;
import dagger.internal.Providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AlertDialogInstanceMembersInjector
    implements MembersInjector<AlertDialogInstance> {
  public final dagger.internal.Provider<AlertDialogFragment> alertDialogFragmentProvider;

  public AlertDialogInstanceMembersInjector(
      dagger.internal.Provider<AlertDialogFragment> alertDialogFragmentProvider) {
    this.alertDialogFragmentProvider = alertDialogFragmentProvider;
  }

  public static MembersInjector<AlertDialogInstance> createFromLazy(
      dagger.internal.Provider<AlertDialogFragment> alertDialogFragmentProvider) {
    return new AlertDialogInstanceMembersInjector(alertDialogFragmentProvider);
  }

  public static MembersInjector<AlertDialogInstance> create(
      Provider<AlertDialogFragment> alertDialogFragmentProvider) {
    return new AlertDialogInstanceMembersInjector(Providers.asDaggerProvider(alertDialogFragmentProvider));
  }

  @Override
  public void injectMembers(AlertDialogInstance instance) {
    // get is called on every injection, so whether instances repeat depends on the provider's
    // scope.
    instance.alertDialogFragment = alertDialogFragmentProvider.get();
  }

  @InjectedFieldSignature("eu.pelravex.android.finance.base.dialog.AlertDialogInstance.alertDialogFragment")
  public static void injectAlertDialogFragment(AlertDialogInstance instance,
      AlertDialogFragment alertDialogFragment) {
    instance.alertDialogFragment = alertDialogFragment;
  }
}
