package app.features;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Switches for optional application features. The registered instance is looked up under
 * {@link #configName}; subclasses (e.g. an application theme) change the answers.
 */
public class FeatureConfig extends ConfigBase {
    public static final String configName = "eu.pelravex.mobilebanking.system.configuration.FeatureConfig";

    public FeatureConfig() {
        super(configName);
    }

    /**
     * Whether activities set the theme given by their ThemeProvider.
     */
    public boolean isThemeEnabled() {
        return true;
    }
}
