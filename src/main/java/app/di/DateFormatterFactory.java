/*
 * Supplies DateFormatter from AppModule.provideDateFormatter, either through an instance made by
 * create, whose get asks the module on every call, or through the static proxyProvide given a
 * module directly. The scope metadata names javax.inject.Singleton.
 */
package app.di;

import dagger.internal.Factory;

import app.format.DateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DateFormatterFactory implements Factory<DateFormatter> {
  public final AppModule module;

  private DateFormatterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DateFormatter get() {
    return module.provideDateFormatter();
  }

  public static DateFormatterFactory create(AppModule module) {
    return new DateFormatterFactory(module);
  }

  public static DateFormatter proxyProvide(AppModule instance) {
    return instance.provideDateFormatter();
  }
}
