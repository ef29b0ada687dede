/*
 * Dagger factory for the @Singleton ReceiptStore binding: get() resolves the profile manager, the
 * Context and the receipt DAO from their providers in that order and passes them to
 * AppModule.provideReceiptManager. The factory keeps no instance, so each get() yields a new
 * ReceiptStore unless the caller caches it.
 */
package app.di;

import android.content.Context;

import app.session.ProfileManager;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.receipt.ReceiptDao;
import app.receipt.ReceiptStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReceiptManagerProvider implements Factory<ReceiptStore> {
  public final AppModule module;

  public final Provider<ProfileManager> sessionInfoProvider;

  public final Provider<Context> contextProvider;

  /**
   * Backed by the DAO binding, which in turn reads it from the singleton Room database.
   */
  public final Provider<ReceiptDao> receiptDaoProvider;

  private ReceiptManagerProvider(AppModule module, Provider<ProfileManager> sessionInfoProvider,
      Provider<Context> contextProvider, Provider<ReceiptDao> receiptDaoProvider) {
    this.module = module;
    this.sessionInfoProvider = sessionInfoProvider;
    this.contextProvider = contextProvider;
    this.receiptDaoProvider = receiptDaoProvider;
  }

  @Override
  public ReceiptStore get() {
    // Arguments are fetched in the same order the module method declares them: profile, context,
    // DAO.
    return proxyProvideReceiptManager(module, sessionInfoProvider.get(), contextProvider.get(), receiptDaoProvider.get());
  }

  public static ReceiptManagerProvider create(AppModule module,
      Provider<ProfileManager> sessionInfoProvider, Provider<Context> contextProvider,
      Provider<ReceiptDao> receiptDaoProvider) {
    return new ReceiptManagerProvider(module, sessionInfoProvider, contextProvider, receiptDaoProvider);
  }

  /**
   * Static hook for calling the module method with already-resolved arguments.
   */
  public static ReceiptStore proxyProvideReceiptManager(AppModule instance,
      ProfileManager sessionInfo, Context context, ReceiptDao receiptDao) {
    return instance.provideReceiptManager(sessionInfo, context, receiptDao);
  }
}
