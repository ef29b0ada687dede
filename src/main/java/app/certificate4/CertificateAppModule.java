/*
 * Dagger module that binds nothing itself and only pulls in two included modules.
 */
package app.certificate4;

import dagger.Module;

@Module(
        includes = {CertificateCheckModule2.class, CryptoValidatorModule.class}
)
public final class CertificateAppModule {
}
