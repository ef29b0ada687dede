/*
 * Read-only view of language settings: the offered languages, the default, and flags for how
 * switching behaves.
 */
package app.settings.language;

import java.util.List;

public interface LanguageConfig {

    boolean isEnabled();

    List<String> getLanguages();

    boolean isRestartRequired();

    String getDefaultLanguage();

    boolean isAutoDetect();

    boolean isCustomizable();

}
