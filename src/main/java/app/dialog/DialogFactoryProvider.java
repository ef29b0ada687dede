/*
 * Dagger factory for the DialogFactory binding from DialogModule.provideDialogFactory, calling the
 * module on each get. That module returns DefaultDialogFactory.INSTANCE for both this binding and
 * FragmentDialogFactory, so both share one object.
 */
package app.dialog;

import app.dialog5.DialogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DialogFactoryProvider implements Factory<DialogFactory> {
  public final DialogModule module;

  public DialogFactoryProvider(DialogModule module) {
    this.module = module;
  }

  @Override
  public DialogFactory get() {
    return getDialogFactory(module);
  }

  public static DialogFactoryProvider create(DialogModule module) {
    return new DialogFactoryProvider(module);
  }

  public static DialogFactory getDialogFactory(DialogModule instance) {
    return instance.provideDialogFactory();
  }
}
