/*
 * Declares the read-only settings the rest of the app queries. These include feature switches,
 * limits such as PIN attempts, retry count, request timeout and maximum sessions, strings such as
 * the server URL, application name and language code, and typed configuration objects for cards,
 * menus, encryption, currency exchange and other areas. Implementations supply every value.
 * eMobileBankingApp.getStaticConfiguration obtains an implementation from PlusComponent on first
 * use and caches it in a static field.
 */
package eu.pelravex.mobilebanking.system;

import app.config5.CellStyle;
import app.config5.DateFormatter;
import app.config5.ExtendedFlagSet;
import app.config5.FeatureFlags;
import shared.config.LoginConfig;
import app.config5.MapSettings;
import app.config5.MenuSettings;
import app.config5.ObjectTypeFlags;
import app.config5.OptionSet;
import app.config5.SummaryConfig;
import app.config5.TextInputHandlers;
import app.encryption.EncryptionConfig;
import app.ui.util.StringFilter;
import app.to.EditTextAccess;

import eu.pelravex.base.system.eApplicationLaunchMode;
import eu.pelravex.base.system.eApplicationUpdateMode;
import eu.pelravex.mobilebanking.system.configuration.currencyexchange.eICurrencyExchangeConfiguration;
import eu.pelravex.mobilebanking.system.configuration.eLogoutMode;
import eu.pelravex.mobilebanking.utils.security.eIAesConfiguration;

public interface eIStaticConfiguration {
    /**
     * Integer codes for the application mode, with 0 for unknown and 1 for demo;
     * eMobileBankingApp.eAppliacationWorkMode names the same two modes plus an activated one as an
     * enum.
     */
    public final static int UNKNOWN_MODE = 0;
    public final static int DEMO_MODE = 1;

    /**
     * A compile-time constant, so code that tests it is resolved at compile time, and with false
     * such branches can be dropped from the compiled code.
     */
    public final static boolean ENABLE_LOGGING = false;

    eApplicationUpdateMode getUpdateMode();

    boolean isWebViewEnabled();

    boolean isOfflineSupported();

    boolean isTutorialEnabled();

    int getPinAttempts();

    StringFilter getNetworkConfig();

    eApplicationLaunchMode getLaunchMode();

    ExtendedFlagSet getReportConfig();

    LoginConfig.Options getLoginConfig();

    boolean isCrashReportingEnabled();

    boolean isTransferEnabled();

    String getApplicationName();

    boolean isWrongIncreased();

    boolean isFingerprintEnabled();

    boolean isPushEnabled();

    MapSettings getCardConfig();

    boolean isHelpEnabled();

    OptionSet getOptionSet();

    EncryptionConfig getNavigationConfig();

    FeatureFlags getDictionaryConfig();

    boolean isOfflineLoginEnabled();

    int getRetryCount();

    boolean isRootCheckEnabled();

    eICurrencyExchangeConfiguration getCurrencyExchangeConfiguration();

    boolean isSslPinningEnabled();

    boolean isQuickLoginEnabled();

    String getServerUrl();

    boolean isCardActivationEnabled();

    @Deprecated
    String getDemoUrl();

    boolean isRememberUserEnabled();

    CellStyle getNotificationConfig();

    boolean isContactlessEnabled();

    String getAppVersion();

    boolean isPrivacyModeEnabled();

    boolean isSmsEnabled();

    boolean isStatementEnabled();

    boolean isMultiCurrencyEnabled();

    boolean isCardsEnabled();

    /**
     * The only getter that takes an argument: the returned input handlers are chosen for the given
     * EditTextAccess.
     */
    TextInputHandlers getItemConfig(EditTextAccess editTextAccess);

    String[] getSupportedLocales();

    SummaryConfig getAccountConfig();

    boolean isAnalyticsEnabled();

    boolean isScreenshotAllowed();

    ObjectTypeFlags getSecurityConfig();

    MenuSettings getMenuConfig();

    boolean isBiometricEnabled();

    int getRequestTimeout();

    boolean isLogoutOnBackground();

    boolean isDepositEnabled();

    boolean isNetworkCheckEnabled();

    DateFormatter.DateSettings getDateSettings();

    boolean isLimitsEnabled();

    boolean isSkypeEnabled();

    eLogoutMode getLogoutMode();

    int getMaxSessions();

    eIAesConfiguration getAesConfiguration();

    boolean isAdvertisingEnabled();

    boolean isInvestEnabled();

    /**
     * Returns one of the two DepositVerison values declared below; callers refer to the type as
     * eIStaticConfiguration.DepositVerison.
     */
    DepositVerison getDepositVersion();

    String getLanguageCode();

    enum DepositVerison {
        Old, New
    }
}
