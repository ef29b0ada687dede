/*
 * Dagger members injector for TextFormatter. Each injectMembers call assigns the
 * languagePreferences field from the provider. The static injectLanguagePreferences sets that
 * field directly from a value the caller supplies.
 */
package app.ui.util;

import app.storage.LanguageStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TextFormatterInjector implements dagger.MembersInjector<TextFormatter> {
    public final dagger.internal.Provider<LanguageStorage> languagePreferencesProvider;

    private TextFormatterInjector(dagger.internal.Provider<LanguageStorage> languagePreferencesProvider) {
        this.languagePreferencesProvider = languagePreferencesProvider;
    }

    /**
     * Factory entry point Dagger uses; the provider is kept for every later injection.
     */
    public static dagger.MembersInjector<TextFormatter> create(
            dagger.internal.Provider<LanguageStorage> languagePreferencesProvider) {
        return new TextFormatterInjector(languagePreferencesProvider);
    }

    @Override
    public void injectMembers(TextFormatter instance) {
        // Calls the provider on each injection, so whether instances share one LanguageStorage
        // depends on the provider's binding.
        instance.languagePreferences = languagePreferencesProvider.get();
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.utils.I18nStringFactory.languagePreferences")
    public static void injectLanguagePreferences(
            TextFormatter instance, LanguageStorage languagePreferences) {
        instance.languagePreferences = languagePreferences;
    }
}
