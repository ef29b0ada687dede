/*
 * Configures the investment banking app on top of eMobileBankingApp. registerConfigurations adds
 * the base configurations first, then this app's route, settings, interactor, dialog, screen,
 * filter, list, form, theme and validator configurations. onPackageFactoryReady maps the package
 * code "CI" to CertificateDataSet. initSessionStore installs an InvestObjectsActionService over
 * the session info. getDataSource fetches the preferences from the PlusComponent in
 * ComponentRegistry on first use and caches them in the preferences field.
 */
package app.invest;

import app.di.ComponentRegistry;

import app.config3.AllowedWindowFilter;
import app.config3.AppSettingsConfig;
import app.config3.DefaultDialog;
import app.config3.DefaultFormItem;
import app.config3.DefaultInteractor;
import app.config3.DefaultScreen;
import app.config3.DisabledFormItem;
import app.config3.TextChangeCurrencyValidator;
import app.config5.ConfigRegistry;
import app.listconfig.SlidingDrawerListConfig;
import app.prefs2.PrefsFactory;
import app.theme.invest.InvestGreenTheme;

import android.app.Application;

import com.dorrebex.android.factory.BankingPackageFactory;
import com.dorrebex.android.modules.certificate.CertificateDataSet;

import eu.pelravex.base.system.eWindowIntent;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class InvestMobileBankingApp extends eMobileBankingApp {
    public PrefsFactory preferences;

    public InvestMobileBankingApp(Application application) {
        super(application);
    }

    @Override
    public void registerConfigurations(ConfigRegistry config) throws Exception {
        // The superclass registrations run first, so each app-specific configuration below is
        // added after the ones the base class registers.
        super.registerConfigurations(config);
        config.registerConfig(new ScreenRouteConfig());
        config.registerConfig(new AppSettingsConfig());
        config.registerConfig(new DefaultInteractor());
        config.registerConfig(new DefaultDialog());
        config.registerConfig(new DefaultScreen());
        config.registerConfig(new AllowedWindowFilter());
        config.registerConfig(new SlidingDrawerListConfig());
        config.registerConfig(new DisabledFormItem());
        config.registerConfig(new DefaultFormItem());
        config.registerConfig(new InvestGreenTheme());
        config.registerConfig(new TextChangeCurrencyValidator());
    }

    @Override
    public void onPackageFactoryReady(BankingPackageFactory packageFactory) throws Exception {
        // The entry goes into the static PACKAGES table on BankingPackageFactory, reached through
        // the class, not through the packageFactory instance passed in.
        BankingPackageFactory.PACKAGES.put("CI", CertificateDataSet.class);
    }

    @Override
    public void onStartWindow(eWindowIntent in) throws Exception {
    }

    @Override
    public void initSessionStore() {
        // Builds the store from the sessionInfo field, so that field must already be set when this
        // runs.
        this.sessionStore = new InvestObjectsActionService(this.sessionInfo);
    }

    @Override
    public PrefsFactory getDataSource() {
        // The registry is consulted only while the field is null; after a non-null result, every
        // later call returns the cached instance. A null result repeats the lookup next time.
        if (this.preferences == null) {
            this.preferences = ComponentRegistry.get(PlusComponent.class).getPreffer();
        }
        return this.preferences;
    }

    @Override
    public int[][] getGridLayout() {
        return null;
    }
}
