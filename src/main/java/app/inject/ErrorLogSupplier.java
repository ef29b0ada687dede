/*
 * Dagger factory for ErrorLog's injectable constructor that needs no module. create returns one
 * shared factory from a lazily initialised holder class, while each get still constructs a new
 * ErrorLog.
 */
package app.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ErrorLogSupplier implements Factory<ErrorLog> {
  @Override
  public ErrorLog get() {
    return provideErrorLog();
  }

  public static ErrorLogSupplier create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorLog provideErrorLog() {
    return new ErrorLog();
  }

  public static final class InstanceHolder {
    public static final ErrorLogSupplier INSTANCE = new ErrorLogSupplier();

    private InstanceHolder() {
    }
  }
}
