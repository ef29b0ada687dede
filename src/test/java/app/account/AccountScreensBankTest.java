package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.communication.manager.QueryRequest;
import app.communication4.ApiClient;
import app.communication4.AppHeaderProvider;
import app.communication4.CommunicationErrorInfo;
import app.communication4.StringHolder;
import app.config3.ApplicationVersionInfo;
import app.config3.PlatformInfoProvider;
import app.config3.ServerAddressStore;
import app.config3.ServerUrlProvider;
import app.device.StaticDeviceId;
import app.di.AppModule;
import app.di.ComponentManager;
import app.di.ComponentRegistry;
import app.rootcertificate.RootCertificate;
import app.format.ContextMoneyFormatter;
import app.format.DefaultDateFormatter;
import app.inject.ErrorLogModule;
import app.module.PersisterModule;
import app.preferences.ActivationPreferences;
import app.prefs2.PrefsFactory;
import app.query.builder.PostInfoRequest;
import app.session.ProfileManager;
import app.ui.util.WindowLauncher;

import androidx.recyclerview.widget.RecyclerView;

import bank.BankServer;

import com.dorrebex.android.posts.activationauth.ActivationAuthPost;
import com.dorrebex.android.posts.loginauth.LoginAuthPost;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.system.InvestApplication;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.DaggerPlusComponent;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.security.cert.X509Certificate;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Jobs 21 and 23 against the stand-in bank: activation and LOGIN_AUTH through the app's ApiClient (the app's "AC"
 * listener stores the app id, the session token goes back through SessionToken), then window 7 as the app opens it
 * (accounts and the balance summary, Pkg AA and BS), then a tap on the first account opens its history (window 11,
 * Pkg AH), then balance per currency (window 115, Pkg BS). The screens' own queries go through the app's graph at level 77, trusting the bank's root.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountScreensBankTest.BankApplication.class)
public class AccountScreensBankTest {

    /**
     * The app with its graph's trust root bound to the stand-in bank's root (level 77 answers are
     * signed by the bank's server certificate); the bank starts with the application.
     */
    public static class BankApplication extends InvestApplication {
        static BankServer bank;

        @Override
        public void onCreate() {
            try {
                bank = new BankServer(0).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            X509Certificate root = bank.getRootCertificate();
            Application app = this;
            ComponentRegistry.register(new ComponentManager() {
                private PlusComponent component = build();

                private PlusComponent build() {
                    return DaggerPlusComponent.builder().appModule(new AppModule(app) {
                        @Override
                        public RootCertificate provideRootCertificate() {
                            return () -> root;
                        }
                    }).build();
                }

                @Override
                public List<Object> getComponents() {
                    return Collections.singletonList(component);
                }

                @Override
                public void reset() {
                    component = build();
                }
            });
            super.onCreate();
        }
    }

    private BankServer bank;
    private Application app;
    private PlusComponent component;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        bank = BankApplication.bank;
        component = ComponentRegistry.get(PlusComponent.class);
        PrefsFactory prefs = component.getPreffer();
        prefs.getPrefs(ServerAddressStore.class).setServerAddress(bank.getUrl());
    }

    @After
    public void tearDown() {
        bank.stop();
    }

    private CommunicationResponse post(ApiClient client, PostInfo<?> post) {
        QueryRequest<?> request = new QueryRequest<>(new PostInfoRequest(post), new CommunicationErrorInfo());
        return client.createHandler(request).execute(request);
    }

    private void logIn() {
        PrefsFactory prefs = component.getPreffer();
        ApplicationVersionInfo config = new ApplicationVersionInfo(prefs);
        ApiClient client = new ApiClient(new ServerUrlProvider(prefs), Collections.emptySet(),
                new OkHttpClient(), new StringHolder("test"),
                new PlatformInfoProvider(config, () -> null, new StaticDeviceId(null)).createPlatformInfo(),
                new ErrorLogModule().provideErrorLog(),
                new PersisterModule().providePersister(new DefaultDateFormatter(), new ContextMoneyFormatter()),
                new AppHeaderProvider(config), EncryptionLevel.EldCommLevelNoEncryption);
        post(client, new ActivationAuthPost().setID("client1").setPassword(new SecureCharSequence("activate1".toCharArray())));
        assertNotNull("AC listener stored no app id", prefs.getPrefs(ActivationPreferences.class).getAppId());
        CommunicationResponse login = post(client, new LoginAuthPost().setLogin("client1")
                .setPassword(new SecureCharSequence("1234".toCharArray())));
        assertEquals("Ok", login.getResponseHeader().getStatus().name());
        ProfileManager session = component.getSessionInfo();
        session.setCommunicationType(CommunicationType.SERVER);
    }

    @Test
    public void accountListHistoryAndBalancePerCurrency() throws Exception {
        logIn();
        Intent intent = WindowLauncher.createIntent(eWindowManager.forWindow(7), app);
        Activity screen = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        idle();
        List<String> texts = texts(screen);
        System.out.println("window 7: " + texts);
        // The bank's accounts with their balances as the app formats them, and the balance summary (Pkg BS).
        assertTrue(texts.toString(), texts.contains("Current account"));
        assertTrue(texts.toString(), texts.contains("ACC_LIST_BALANCE: 15,279.50 PLN"));
        assertTrue(texts.toString(), texts.contains("Savings account"));
        assertTrue(texts.toString(), texts.contains("ACC_LIST_AVAILABLE: 3,400.00 EUR"));
        assertTrue(texts.toString(), texts.contains("BALANCE_SUMMARY_LIST_FORM_TITLE: 15,279.50 PLN"));

        // Job 23: a tap on the current account opens its history (window 11) as the row's click does.
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        rows.getChildAt(0).performClick();
        idle();
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no window opened by the row", history);
        Activity historyScreen = Robolectric.buildActivity(activityClass(history), history).setup().get();
        idle();
        List<String> historyTexts = texts(historyScreen);
        System.out.println("window 11: " + historyTexts);
        // The bank's history rows of that account (Pkg AH, page 1 of 1), amounts as the app formats them.
        assertTrue(historyTexts.toString(), historyTexts.contains("Salary"));
        assertTrue(historyTexts.toString(), historyTexts.contains("5,400.00 PLN"));
        assertTrue(historyTexts.toString(), historyTexts.contains("Groceries"));
        assertTrue(historyTexts.toString(), historyTexts.contains("-120.50 PLN"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET AH:" + bank.getState().customer("client1")
                .defaultProfile().accounts.get(0).id));

        // Job 25: balance per currency (window 115, Pkg BS).
        Intent perCurrency = WindowLauncher.createIntent(eWindowManager.forWindow(115), app);
        Activity currencyScreen = Robolectric.buildActivity(activityClass(perCurrency), perCurrency).setup().get();
        idle();
        List<String> currencyTexts = texts(currencyScreen);
        System.out.println("window 115: " + currencyTexts);
        assertTrue(currencyTexts.toString(), currencyTexts.contains("EUR"));
        assertTrue(currencyTexts.toString(), currencyTexts.contains("CORPO_CURR_ITEM1_LIST_LABEL: 3,400.00 EUR"));
        assertTrue(currencyTexts.toString(), currencyTexts.contains("CORPO_CURR_ITEM2_LIST_LABEL: 15,279.50 PLN"));
        System.out.println("bank: " + bank.getLog());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try { Thread.sleep(100); } catch (InterruptedException e) { }
        }
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
