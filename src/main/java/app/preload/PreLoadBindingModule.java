/*
 * Binds ApiClient as the @PreLoadWrappedHttpOperation CommunicationRequestProvider, the raw client
 * that PreLoadModule wraps in a CachingQueryProvider; @Binds only declares an alias and has no
 * body.
 */
package app.preload;

import app.communication4.ApiClient;
import app.communication4.CommunicationRequestProvider;

import dagger.Binds;
import dagger.Module;

import eu.pelravex.android.finance.communication.preload.PreLoadWrappedHttpOperation;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class PreLoadBindingModule {

  @Singleton
  @Binds
  @PreLoadWrappedHttpOperation
  public abstract @NotNull CommunicationRequestProvider bindOperation(@NotNull ApiClient wrapped);
}
