package app.config.local;

import android.content.Context;

import app.listitem.DynamicListViews;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Configuration of the list item views: it supplies the helper that fills them.
 */
public class LocalSettings extends ConfigBase {

    public static final String configName = "eu.pelravex.mobilebanking.system.configuration.LocalSettings";

    public LocalSettings() {
        super(configName);
    }

    /**
     * A new helper for each call, bound to the given context.
     */
    public DynamicListViews getDynamicListViews(Context context) {
        return new DynamicListViews(context);
    }
}
