/*
 * Dagger factory that supplies the CoroutineDispatcher bound in the singleton scope. get() and
 * provide() both return Dispatchers.getDefault() through provideFormatter.
 */
package app.format;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FormatterFactory implements dagger.internal.Factory {
  public final CoreModule module;

  public FormatterFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideFormatter(module);
  }

  public static FormatterFactory create(CoreModule module) {
    return new FormatterFactory(module);
  }

  public static CoroutineDispatcher provideFormatter(CoreModule instance) {
    CoroutineDispatcher formatter = Dispatchers.getDefault();
    // checkNotNullFromProvides throws a NullPointerException if the provided value is null, so a
    // null never reaches the component.
    dagger.internal.Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }

  public CoroutineDispatcher provide() {
    return provideFormatter(module);
  }
}
