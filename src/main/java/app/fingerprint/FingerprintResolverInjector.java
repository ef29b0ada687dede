/*
 * Dagger members injector that assigns a FingerprintPreferences to the fingerprintPreference field
 * of a FingerprintAuthDialog. Instances come only from create, since the constructor is private.
 * injectMembers takes its value from the stored provider, while injectFingerprintPreference
 * assigns a value passed in directly.
 */
package app.fingerprint;

import app.action.Action2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import eu.pelravex.mobilebanking.fingerprint.FingerprintAuthDialog;
import eu.pelravex.mobilebanking.fingerprint.FingerprintReadResult;

/**
 * Fills the fingerprintPreference field of a FingerprintAuthDialog from a provider.
 * CALLER only carries the resolver's generic type through.
 */
@DaggerGenerated
@QualifierMetadata
public final class FingerprintResolverInjector<CALLER extends Action2<FingerprintReadResult>>
        implements MembersInjector<FingerprintAuthDialog<CALLER>> {
    /**
     * Queried once per injectMembers call, so whether every dialog shares one preferences object
     * depends on how the provider is scoped.
     */
    public final Provider<FingerprintPreferences> fingerprintPreferenceProvider;

    private FingerprintResolverInjector(Provider<FingerprintPreferences> fingerprintPreferenceProvider) {
        this.fingerprintPreferenceProvider = fingerprintPreferenceProvider;
    }

    @Override
    public void injectMembers(FingerprintAuthDialog<CALLER> instance) {
        instance.fingerprintPreference = fingerprintPreferenceProvider.get();
    }

    /**
     * Static factory; the CALLER type is fixed at the call site and does not change what is
     * injected.
     */
    public static <CALLER extends Action2<FingerprintReadResult>> MembersInjector<FingerprintAuthDialog<CALLER>> create(
            Provider<FingerprintPreferences> fingerprintPreferenceProvider) {
        return new FingerprintResolverInjector<CALLER>(fingerprintPreferenceProvider);
    }

    /**
     * The signature string records the declaring class and the name of the injected field.
     */
    @InjectedFieldSignature("eu.pelravex.mobilebanking.fingerprint.AbstractFingerprintActionResolver.fingerprintPreference")
    public static <CALLER extends Action2<FingerprintReadResult>> void injectFingerprintPreference(
            FingerprintAuthDialog<CALLER> instance, FingerprintPreferences fingerprintPreference) {
        instance.fingerprintPreference = fingerprintPreference;
    }
}
