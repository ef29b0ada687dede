/*
 * Dagger module that binds AppCertificateStore to the AppCertificateStore2 implementation as a
 * single singleton.
 */
package app.certificate2;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class CertificateModule {

    @Singleton
    @Binds
    @NotNull
    public abstract AppCertificateStore bindStore(@NotNull AppCertificateStore2 store);

}
