/*
 * Dagger-generated injector filling both @Inject fields of a CryptoQueryTask: the queryOperation
 * field inherited from QueryTask and its own cryptoQueryChecker. Each injectMembers call asks both
 * providers for a value, so the instance gets whatever the bindings supply at that moment.
 * CryptoQueryTask.execute reads both fields right after its ComponentRegistry.inject call.
 */
package app.communication.manager;

import app.query.crypto.QueryCryptoManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CryptoQueryTaskMembersInjector implements MembersInjector<CryptoQueryTask> {
    public final dagger.internal.Provider<QueryOperation> queryOperationProvider;

    public final dagger.internal.Provider<QueryCryptoManager> cryptoQueryCheckerProvider;

    public CryptoQueryTaskMembersInjector(dagger.internal.Provider<QueryOperation> queryOperationProvider,
                                          dagger.internal.Provider<QueryCryptoManager> cryptoQueryCheckerProvider) {
        this.queryOperationProvider = queryOperationProvider;
        this.cryptoQueryCheckerProvider = cryptoQueryCheckerProvider;
    }

    public static MembersInjector<CryptoQueryTask> create(
            dagger.internal.Provider<QueryOperation> queryOperationProvider,
            dagger.internal.Provider<QueryCryptoManager> cryptoQueryCheckerProvider) {
        return new CryptoQueryTaskMembersInjector(queryOperationProvider, cryptoQueryCheckerProvider);
    }

    /**
     * Wraps standard javax.inject providers into Dagger's provider type, for callers holding the
     * former.
     */
    public static MembersInjector<CryptoQueryTask> createFromProviders(
            Provider<QueryOperation> queryOperationProvider,
            Provider<QueryCryptoManager> cryptoQueryCheckerProvider) {
        return new CryptoQueryTaskMembersInjector(
                Providers.asDaggerProvider(queryOperationProvider),
                Providers.asDaggerProvider(cryptoQueryCheckerProvider));
    }

    @Override
    public void injectMembers(CryptoQueryTask instance) {
        // The inherited field is assigned inline while the crypto checker goes through the static
        // helper, which can also be called alone to set just that field.
        instance.queryOperation = queryOperationProvider.get();
        injectCryptoQueryChecker(instance, cryptoQueryCheckerProvider.get());
    }

    @InjectedFieldSignature("eu.pelravex.android.finance.communication.manager.PublicServerCertificateQueryServiceTask.cryptoQueryChecker")
    public static void injectCryptoQueryChecker(CryptoQueryTask instance,
                                                QueryCryptoManager cryptoQueryChecker) {
        instance.cryptoQueryChecker = cryptoQueryChecker;
    }
}
