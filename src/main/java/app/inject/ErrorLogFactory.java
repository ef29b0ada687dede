/*
 * Dagger factory for ErrorLog backed by ErrorLogModule. Every get reaches provideErrorLog, which
 * constructs a new ErrorLog; this class itself caches nothing.
 */
package app.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ErrorLogFactory implements Factory<ErrorLog> {
  public final ErrorLogModule module;

  public ErrorLogFactory(ErrorLogModule module) {
    this.module = module;
  }

  @Override
  public ErrorLog get() {
    return provideErrorLog(module);
  }

  public static ErrorLogFactory create(ErrorLogModule module) {
    return new ErrorLogFactory(module);
  }

  public static ErrorLog provideErrorLog(ErrorLogModule instance) {
    return instance.provideErrorLog();
  }
}
