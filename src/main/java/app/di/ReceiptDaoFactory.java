/*
 * Supplies the ReceiptDao by taking an AppDatabase from its provider and asking
 * AppModule.provideReceiptDao for the DAO, failing on a null result. Resolving this binding
 * therefore obtains the AppDatabase first, on every get.
 */
package app.di;

import app.receipt.ReceiptDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eu.pelravex.mobilebanking.invest.system.config.db.AppDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReceiptDaoFactory implements Factory<ReceiptDao> {
  public final AppModule module;

  public final Provider<AppDatabase> appDatabaseProvider;

  private ReceiptDaoFactory(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ReceiptDao get() {
    // The database is obtained before the module call; a failure there stops the DAO from being
    // created.
    return provideReceiptDao(module, appDatabaseProvider.get());
  }

  public static ReceiptDaoFactory create(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new ReceiptDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Static path also used by get, so the null check applies on both routes.
   */
  public static ReceiptDao provideReceiptDao(AppModule instance, AppDatabase appDatabase) {
    ReceiptDao receiptDao = instance.provideReceiptDao(appDatabase);
    // Rejects a null result from the module
    dagger.internal.Preconditions.checkNotNullFromProvides(receiptDao);
    return receiptDao;
  }
}
