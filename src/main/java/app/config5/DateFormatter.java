/*
 * Builds the DateFormat the app displays dates with, chosen by the date settings taken from the
 * static configuration. getDateFormat first resolves the locale, loads the settings on its first
 * call only, adopts a non-empty configured pattern, then picks one of four formats by formatType.
 * All state is static and shared, so each call overwrites locale, formatType and dateFormat for
 * every caller.
 */
package app.config5;

import android.text.TextUtils;

import app.util3.ScreenSetup;
import eu.pelravex.mobilebanking.system.configuration.eDateFormatType;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Wrapper dla DateFormat używajacy konfiguracji z pliku StaticConfiguration.
 */
public class DateFormatter {

    public static final String DEFAULT_DATE_PATTERN = "dd-MM-yyyy";

    /**
     * Once a configured pattern replaces this, it stays replaced; a later empty pattern does not
     * bring back the default.
     */
    public static String datePattern = DEFAULT_DATE_PATTERN;

    /**
     * Loaded lazily once and then reused, so changes to the static configuration after the first
     * call are not picked up.
     */
    public static DateSettings settings;
    public static Locale locale;
    public static eDateFormatType formatType;

    public static DateFormat dateFormat;
    public static DateFormatter instance;

    public static class DateSettings {
        public eDateFormatType formatType = null;
        public String pattern = null;
    }


    public static DateFormat getDateFormat() {

        initLocale();

        if(settings == null) {
            settings = eMobileBankingApp.getStaticConfiguration().getDateSettings();
        }

        formatType = settings.formatType;

        // A null or empty pattern keeps the current datePattern; for example, a pattern of
        // "yyyy/MM/dd" becomes the pattern BANK_FORMAT uses.
        if (!TextUtils.isEmpty(settings.pattern)) {
            datePattern = settings.pattern;
        }

        switch (formatType) {
            case BANK_FORMAT:
                dateFormat = new SimpleDateFormat(datePattern, locale);
                break;
            case BASED_ON_USER_SETTINGS:
                dateFormat = android.text.format.DateFormat.getDateFormat(eMobileBankingApp.getInstance().getBaseContext());
                break;
            case BASED_ON_USER_SETTINGS_WITH_CHANGE_LANGUAGE:
                dateFormat = ScreenSetup.languageDateFormat;
                break;
            // Ignores any configured pattern and always uses "dd-MM-yyyy" with the resolved
            // locale.
            case STANDARD_ELD_FORMAT:
                dateFormat = new SimpleDateFormat(DEFAULT_DATE_PATTERN, locale);
        }
        return dateFormat;
    }

    /**
     * Falls back to the JVM default locale when ScreenSetup has none.
     */
    public static void initLocale() {
        locale = ScreenSetup.defaultLocale;

        if (locale == null) {
            locale = Locale.getDefault();
        }
    }

}
