/*
 * Both get and proxyProvide call the module once per call and cache nothing here. The scope
 * metadata names javax.inject.Singleton, and the module is the only input this factory needs.
 */
package app.di;

import dagger.internal.Factory;

import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds MoneyFormatter through the module's provideMoneyDatatypeFormatter. This is the type that
 * MoneyDatatypeFormatterFactory and TelmeRioListItemMembersInjector take as input.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MoneyFormatterFactory implements Factory<MoneyFormatter> {
  public final AppModule module;

  private MoneyFormatterFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module builds the formatter with no further arguments.
   */
  @Override
  public MoneyFormatter get() {
    return module.provideMoneyDatatypeFormatter();
  }

  public static MoneyFormatterFactory create(AppModule module) {
    return new MoneyFormatterFactory(module);
  }

  public static MoneyFormatter proxyProvide(AppModule instance) {
    return instance.provideMoneyDatatypeFormatter();
  }
}
