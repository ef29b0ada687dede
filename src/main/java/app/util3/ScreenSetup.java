package app.util3;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.text.DateFormat;
import java.util.Locale;

/**
 * Applies the application's language to each screen as it is created or resumed.
 */
public final class ScreenSetup {

    /**
     * The language chosen for the application; null means the device locale.
     */
    public static Locale defaultLocale;

    /**
     * Short date format of the language in use, refreshed by apply.
     */
    public static DateFormat languageDateFormat = DateFormat.getDateInstance(DateFormat.SHORT);

    private ScreenSetup() {
    }

    /**
     * Sets the chosen language, if any, on the activity's resources and refreshes
     * languageDateFormat. Called before super.onCreate and on resume, so the screen is built and
     * redrawn in that language.
     */
    @SuppressWarnings("deprecation")
    public static void apply(Activity activity) {
        Locale locale = defaultLocale;
        if (locale != null) {
            Resources resources = activity.getResources();
            Configuration configuration = resources.getConfiguration();
            if (!locale.equals(configuration.locale)) {
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        } else {
            locale = Locale.getDefault();
        }
        languageDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale);
    }

    /**
     * Same as apply.
     */
    public static void setup(Activity activity) {
        apply(activity);
    }
}
