/*
 * Dagger factory for the FragmentDialogFactory that comes from
 * DialogConfigModule.provideDialogConfig. It caches nothing, and that module builds a new
 * DialogIconMapper per call, so each direct get returns a distinct mapper.
 */
package app.dialog;

import app.dialog5.FragmentDialogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DialogConfigFactory implements Factory<FragmentDialogFactory> {
  public final DialogConfigModule module;

  public DialogConfigFactory(DialogConfigModule module) {
    this.module = module;
  }

  @Override
  public FragmentDialogFactory get() {
    return getDialogConfig(module);
  }

  public static DialogConfigFactory create(DialogConfigModule module) {
    return new DialogConfigFactory(module);
  }

  public static FragmentDialogFactory getDialogConfig(DialogConfigModule instance) {
    return instance.provideDialogConfig();
  }
}
