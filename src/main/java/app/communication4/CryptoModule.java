/*
 * Dagger module with two singleton-scoped bindings. The EncryptionLevel binding is fixed to
 * EldCommLevel77, the one level CryptoInterceptor.onResponseBytes accepts. The second binding adds
 * a CryptoHandlerFactory to the multibound set of InterceptorsProvider for QueryRequest.
 */
package app.communication4;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;

import app.communication.manager.QueryRequest;
import app.provider.InterceptorsProvider;
import app.query.crypto.QueryCryptoManager;
import app.security.keys.CryptoProcessor;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public final class CryptoModule {

    @NotNull
    @Provides
    @Singleton
    public final EncryptionLevel provideEncryptionLevel() {
        return EncryptionLevel.EldCommLevel77;
    }

    @NotNull
    @Provides
    @Singleton
    @IntoSet
    public final InterceptorsProvider<QueryRequest<?>> provideInterceptorSet(
        @NotNull CryptoProcessor cmsModule,
        @NotNull QueryCryptoManager cryptoQueryChecker) {
        Intrinsics.checkNotNullParameter(cmsModule, "cmsModule");
        Intrinsics.checkNotNullParameter(cryptoQueryChecker, "cryptoQueryChecker");
        return new CryptoHandlerFactory(cmsModule, cryptoQueryChecker);
    }

}
