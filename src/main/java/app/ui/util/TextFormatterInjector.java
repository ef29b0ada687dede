package app.ui.util;

import app.settings.LanguagePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector that copies the provider's LanguagePreferences into
 * TextFormatter.languagePreferences.
 */
@DaggerGenerated
@QualifierMetadata
public final class TextFormatterInjector implements a.dg.b<TextFormatter> {
    public final a.eg.l<LanguagePreferences> languagePreferencesProvider;

    private TextFormatterInjector(a.eg.l<LanguagePreferences> languagePreferencesProvider) {
        this.languagePreferencesProvider = languagePreferencesProvider;
    }

    public static a.dg.b<TextFormatter> create(
            a.eg.l<LanguagePreferences> languagePreferencesProvider) {
        return new TextFormatterInjector(languagePreferencesProvider);
    }

    @Override
    public void injectMembers(TextFormatter instance) {
        // Calls get() once per injected instance. Whether instances share one object depends on
        // how the provider is bound.
        instance.languagePreferences = languagePreferencesProvider.get();
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.utils.I18nStringFactory.languagePreferences")
    public static void injectLanguagePreferences(
            TextFormatter instance, LanguagePreferences languagePreferences) {
        instance.languagePreferences = languagePreferences;
    }
}
