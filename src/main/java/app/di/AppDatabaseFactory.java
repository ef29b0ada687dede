/*
 * Builds the AppDatabase for the graph: get resolves a Context from its provider, passes it to
 * AppModule.provideDatabase and returns the result after a null check. The factory keeps no
 * reference to the database, so each get call asks the module again.
 */
package app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eu.pelravex.mobilebanking.invest.system.config.db.AppDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseFactory implements Factory<AppDatabase> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  private AppDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is fetched from contextProvider before the module call, on every call.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static AppDatabaseFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppDatabaseFactory(module, contextProvider);
  }

  /**
   * Throws instead of returning null, so callers of get never receive a null database.
   */
  public static AppDatabase provideAppDatabase(AppModule instance, Context context) {
    AppDatabase database = instance.provideDatabase(context);
    // Rejects a null result from the module
    dagger.internal.Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
