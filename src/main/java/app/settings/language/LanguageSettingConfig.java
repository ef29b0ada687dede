/*
 * Fixed language settings registered with ConfigBase under its configuration name. Polish and
 * English are offered with Polish as default, a restart is flagged as required, and both
 * auto-detection and customization are off.
 */
package app.settings.language;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettingConfig extends ConfigBase implements LanguageConfig {

    public static final String CONFIG_NAME = "eu.pelravex.mobilebanking.system.configuration.language.eLanguageSettingConfig";

    public LanguageSettingConfig() {
        super(CONFIG_NAME);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public List<String> getLanguages() {
        // A new list is built on every call, so callers may change it without affecting later
        // results.
        List<String> languages = new ArrayList<>();
        languages.add("pl");
        languages.add("en");
        return languages;
    }

    @Override
    public boolean isRestartRequired() {
        return true;
    }

    @Override
    public String getDefaultLanguage() {
        return "pl";
    }

    @Override
    public boolean isAutoDetect() {
        return false;
    }

    @Override
    public boolean isCustomizable() {
        return false;
    }

}
