/*
 * Dagger factory for the FragmentDialogFactory that comes from DialogModule.provideDialogBuilder.
 * It caches nothing and calls the module on each get. The module returns
 * DefaultDialogFactory.INSTANCE every time, so every call yields that same object.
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
public final class DialogBuilderProvider implements Factory<FragmentDialogFactory> {
  public final DialogModule module;

  public DialogBuilderProvider(DialogModule module) {
    this.module = module;
  }

  @Override
  public FragmentDialogFactory get() {
    return getDialogBuilder(module);
  }

  public static DialogBuilderProvider create(DialogModule module) {
    return new DialogBuilderProvider(module);
  }

  public static FragmentDialogFactory getDialogBuilder(DialogModule instance) {
    return instance.provideDialogBuilder();
  }
}
