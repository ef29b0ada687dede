/*
 * Answers the app's static configuration queries with fixed values. Most getters return constant
 * booleans, numbers, strings or enum values. Each getter that uses new builds a fresh object per
 * call, so changing a returned object does not affect later calls. Only getDemoUrl reads instance
 * state, delegating to the AppConfig passed to the constructor. getServerUrl returns a literal
 * rather than reading the stored ValueSource.
 */
package app.invest;

import app.communication4.ValueSource;
import app.config5.CellStyle;
import app.config5.DateFormatter;
import app.config5.DetailFlags;
import app.config5.ExtendedFlagSet;
import app.config5.FeatureFlags;
import shared.config.LoginConfig;
import app.config5.MapObjectTypes;
import app.config5.MapSettings;
import app.config5.MenuMode;
import app.config5.MenuSettings;
import app.config5.ObjectTypeFlags;
import app.config5.OptionSet;
import app.config5.SummaryConfig;
import app.config5.TextInputHandlers;
import app.encryption.EncryptionConfig;
import app.to.EditTextAccess;
import app.session.AppConfig;
import app.transfer.input.AccountNumberInputFilter;
import app.ui.util.IbanValidator;
import app.ui.util.StringFilter;

import eu.pelravex.base.system.eApplicationLaunchMode;
import eu.pelravex.base.system.eApplicationUpdateMode;
import eu.pelravex.mobilebanking.system.configuration.currencyexchange.CurrencyHeaderConfig;
import eu.pelravex.mobilebanking.system.configuration.currencyexchange.eICurrencyExchangeConfiguration;
import eu.pelravex.mobilebanking.system.configuration.eDateFormatType;
import eu.pelravex.mobilebanking.system.configuration.eLogoutMode;
import eu.pelravex.mobilebanking.system.eIStaticConfiguration;
import eu.pelravex.mobilebanking.utils.security.DefaultAesConfiguration;
import eu.pelravex.mobilebanking.utils.security.eIAesConfiguration;
import eu.pelravex.model.encryption.EncryptionLevel;

public class StaticConfiguration implements eIStaticConfiguration {
    /**
     * Read only by getDemoUrl; if the constructor received null, that call throws
     * NullPointerException.
     */
    public AppConfig applicationInfo;
    public ValueSource serverAddress;

    public StaticConfiguration(AppConfig reader, ValueSource source) {
        this.applicationInfo = reader;
        this.serverAddress = source;
    }

    @Override
    public String getServerUrl() {
        // Same literal as ServerUrlProvider.invoke(). Change both together or the two server addresses
        // diverge.
        return "https://mobile.bank.example/banking/Controller";
    }

    @Override
    public String getLanguageCode() {
        return "AD016";
    }

    @Override
    public String getApplicationName() {
        // Returns null instead of a name, so any caller that uses the application name has to
        // allow for null.
        return null;
    }

    @Override
    public String getDemoUrl() {
        // Reads the base URL at call time rather than caching it at construction, so it reflects
        // whatever the AppConfig returns when asked.
        return this.applicationInfo.getBaseUrl();
    }

    @Override
    public String getAppVersion() {
        // A fixed string literal; it is not read from the AppConfig or from the package.
        return "12345678";
    }

    @Override
    public eApplicationLaunchMode getLaunchMode() {
        // Release is returned unconditionally, so this class never selects another launch mode.
        return eApplicationLaunchMode.Release;
    }

    @Override
    public boolean isMultiCurrencyEnabled() {
        return true;
    }

    @Override
    public boolean isDepositEnabled() {
        return true;
    }

    @Override
    public boolean isWrongIncreased() {
        return true;
    }

    @Override
    public String[] getSupportedLocales() {
        // A new array on each call, so a caller changing it does not alter later results; "pl"
        // comes before "en".
        return new String[]{"pl", "en"};
    }

    @Override
    public boolean isCardActivationEnabled() {
        return false;
    }

    @Override
    public boolean isStatementEnabled() {
        return false;
    }

    @Override
    public boolean isLimitsEnabled() {
        return false;
    }

    @Override
    public boolean isCardsEnabled() {
        return true;
    }

    @Override
    public int getRequestTimeout() {
        return 0;
    }

    @Override
    public boolean isHelpEnabled() {
        return false;
    }

    @Override
    public boolean isTransferEnabled() {
        return true;
    }

    @Override
    public boolean isAdvertisingEnabled() {
        return true;
    }

    @Override
    public boolean isQuickLoginEnabled() {
        return false;
    }

    @Override
    public boolean isPushEnabled() {
        return false;
    }

    @Override
    public boolean isSmsEnabled() {
        return true;
    }

    @Override
    public boolean isContactlessEnabled() {
        return true;
    }

    @Override
    public eApplicationUpdateMode getUpdateMode() {
        return eApplicationUpdateMode.AndroidMarket;
    }

    @Override
    public TextInputHandlers getItemConfig(EditTextAccess form) {
        // The result does not depend on form. Every call returns new handlers with an
        // AccountNumberInputFilter first and null as the second argument.
        return new TextInputHandlers(new AccountNumberInputFilter(), null);
    }

    @Override
    public FeatureFlags getDictionaryConfig() {
        // Bitwise OR enables both FLAG_FIRST and FLAG_SECOND in one flag value.
        return new FeatureFlags(FeatureFlags.FLAG_FIRST | FeatureFlags.FLAG_SECOND);
    }

    @Override
    public eLogoutMode getLogoutMode() {
        return eLogoutMode.LOGOUT_AND_GOTO_START_ACTIVITY;
    }

    @Override
    public boolean isLogoutOnBackground() {
        return true;
    }

    @Override
    public DateFormatter.DateSettings getDateSettings() {
        // A fresh DateSettings per call, so callers can adjust it without affecting the next
        // caller.
        DateFormatter.DateSettings dateFormatTypes = new DateFormatter.DateSettings();
        dateFormatTypes.formatType = eDateFormatType.STANDARD_ELD_FORMAT;
        // pattern is set to null explicitly, so only the standard format type applies.
        dateFormatTypes.pattern = null;
        return dateFormatTypes;
    }

    @Override
    public SummaryConfig getAccountConfig() {
        return new SummaryConfig(true);
    }

    @Override
    public EncryptionConfig getNavigationConfig() {
        return new EncryptionConfig(EncryptionLevel.EldCommLevel77);
    }

    @Override
    public ExtendedFlagSet getReportConfig() {
        // Uses the ALL_FLAGS constant rather than combining single flags as the two neighbouring
        // getters do.
        return new ExtendedFlagSet(ExtendedFlagSet.ALL_FLAGS);
    }

    @Override
    public ObjectTypeFlags getSecurityConfig() {
        // Only FLAG_FIRST and FLAG_THIRD are ORed in here, unlike getDictionaryConfig, which
        // combines FLAG_FIRST and FLAG_SECOND of FeatureFlags.
        return new ObjectTypeFlags(ObjectTypeFlags.FLAG_FIRST | ObjectTypeFlags.FLAG_THIRD);
    }

    @Override
    public boolean isBiometricEnabled() {
        return false;
    }

    @Override
    public boolean isScreenshotAllowed() {
        return false;
    }

    @Override
    public eIAesConfiguration getAesConfiguration() {
        return new DefaultAesConfiguration();
    }

    @Override
    public boolean isFingerprintEnabled() {
        return true;
    }

    @Override
    public int getPinAttempts() {
        return 4;
    }

    @Override
    public int getMaxSessions() {
        // A fixed limit of 1, independent of the AppConfig.
        return 1;
    }

    @Override
    public LoginConfig.Options getLoginConfig() {
        return new LoginConfig.Options(-1);
    }

    @Override
    public CurrencyHeaderConfig getCurrencyExchangeConfiguration() {
        return new CurrencyHeaderConfig(eICurrencyExchangeConfiguration.CurrencyHeaderFirstColumnType.CURRENCY_STRING);
    }

    @Override
    public boolean isSkypeEnabled() {
        return false;
    }

    @Override
    public boolean isInvestEnabled() {
        return true;
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        return false;
    }

    @Override
    public boolean isTutorialEnabled() {
        return false;
    }

    @Override
    public boolean isCrashReportingEnabled() {
        return true;
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    public boolean isOfflineLoginEnabled() {
        return false;
    }

    @Override
    public boolean isWebViewEnabled() {
        return false;
    }

    @Override
    public boolean isRememberUserEnabled() {
        return false;
    }

    @Override
    public CellStyle getNotificationConfig() {
        return new CellStyle(true, false, 4, false, 0, true);
    }

    @Override
    public StringFilter getNetworkConfig() {
        return new IbanValidator();
    }

    @Override
    public OptionSet getOptionSet() {
        return new OptionSet(OptionSet.defaultOption);
    }

    @Override
    public DepositVerison getDepositVersion() {
        return DepositVerison.Old;
    }

    @Override
    public MapSettings getCardConfig() {
        // MapObjectTypes and DetailFlags are both built with 3 and passed with three fixed
        // booleans, so every call yields an equal MapSettings.
        MapObjectTypes c = new MapObjectTypes(3);
        DetailFlags detailFlags = new DetailFlags(3);
        return new MapSettings(c, detailFlags, false, true, false);
    }

    @Override
    public boolean isPrivacyModeEnabled() {
        return false;
    }

    @Override
    public boolean isSslPinningEnabled() {
        return false;
    }

    @Override
    public int getRetryCount() {
        return -1;
    }

    @Override
    public boolean isRootCheckEnabled() {
        return true;
    }

    @Override
    public MenuSettings getMenuConfig() {
        // MenuMode.DEFAULT is the only mode this class returns.
        return new MenuSettings(MenuMode.DEFAULT);
    }

    @Override
    public boolean isOfflineSupported() {
        return false;
    }
}
