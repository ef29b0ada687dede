package app.format;

import a.kz.i1;
import a.kz.n0;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FormatterFactory implements a.eg.e {
  public final CoreModule module;

  public FormatterFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public n0 get() {
    return provideFormatter(module);
  }

  public static FormatterFactory create(CoreModule module) {
    return new FormatterFactory(module);
  }

  /**
   * Both get() and provide() call this, so each call builds a fresh result; this class does no
   * caching for the Singleton scope.
   */
  public static n0 provideFormatter(CoreModule instance) {
    n0 formatter = i1.a();
    a.eg.k.f(formatter);
    return formatter;
  }

  public n0 provide() {
    return provideFormatter(module);
  }
}
