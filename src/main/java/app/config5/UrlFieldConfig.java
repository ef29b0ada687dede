/*
 * Configuration object keyed by configName that decides how text is written into a URL field's
 * TextView.
 */
package app.config5;

import android.widget.TextView;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

public class UrlFieldConfig extends ConfigBase {

    public static String configName = "eu.pelravex.mobilebanking.system.configuration.UrlFieldConfig";
    
    public UrlFieldConfig() {
        super(configName);
    }

    /**
     * Passes the text to the view unchanged, so a null view throws NullPointerException.
     */
    public void setText(TextView view, String text) {
        // Nie formatuj tekstu
        view.setText(text);
    }
}
