/*
 * Wires in the caching layer: the qualified raw provider goes into a new CachingQueryProvider, and
 * that same caching instance is also published as the unqualified CommunicationRequestProvider.
 */
package app.preload;

import app.communication4.CommunicationRequestProvider;

import dagger.Module;
import dagger.Provides;

import eu.pelravex.android.finance.communication.preload.PreLoadWrappedHttpOperation;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public final class PreLoadModule {

  @Provides
  @Singleton
  @NotNull
  public final CommunicationRequestProvider provideWrappedOperation(@NotNull CachingQueryProvider preLoadOperationProvider) {
    // Returns the argument unchanged, so unqualified requests share the singleton cache.
    return preLoadOperationProvider;
  }

  @Provides
  @Singleton
  @NotNull
  public final CachingQueryProvider provideOperationProvider(@PreLoadWrappedHttpOperation @NotNull CommunicationRequestProvider provider) {
    return new CachingQueryProvider(provider);
  }
}
