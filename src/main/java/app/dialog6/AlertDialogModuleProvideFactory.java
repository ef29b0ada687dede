/*
 * Dagger factory for AlertDialogModule's provider method. get and createAlertDialogFragment both
 * go through the static provideAlertDialogFragment, which calls the module; get returns the
 * fragment as Object. This class keeps no instance itself, and the module method creates a new
 * fragment on each call.
 */
package app.dialog6;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AlertDialogModuleProvideFactory implements Factory {
  public final AlertDialogModule module;

  public AlertDialogModuleProvideFactory(AlertDialogModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideAlertDialogFragment(module);
  }

  public static AlertDialogModuleProvideFactory create(AlertDialogModule module) {
    return new AlertDialogModuleProvideFactory(module);
  }

  public static AlertDialogFragment provideAlertDialogFragment(AlertDialogModule instance) {
    return instance.provideAlertDialogFragment();
  }

  public AlertDialogFragment createAlertDialogFragment() {
    return provideAlertDialogFragment(module);
  }
}
