package app.messages3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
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
import app.di.ComponentRegistry;
import app.format.ContextMoneyFormatter;
import app.format.DefaultDateFormatter;
import app.inject.ErrorLogModule;
import app.module.PersisterModule;
import app.preferences.ActivationPreferences;
import app.prefs2.PrefsFactory;
import app.protocol.ActivityWindowLauncher;
import app.query.builder.PostInfoRequest;
import app.security.CertificateHolder;

import bank.BankServer;

import com.dorrebex.android.modules.activationdata.ActivationData;
import com.dorrebex.android.modules.activationdata.ActivationDataData;
import com.dorrebex.android.posts.activationauth.ActivationAuthPost;
import com.dorrebex.android.posts.hello.HelloPost;
import com.dorrebex.android.posts.loginauth.LoginAuthPost;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;
import eu.pelravex.model.data.BankingPackage;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * Messages (job 56) against the stand-in bank: a session opened through the app's transport (HELLO, activation,
 * LOGIN_AUTH), then the mailbox window 242 (MessageListFragment, Pkg PW) opened with the intent the app's window
 * launcher gives it; a tap on the message opens its details window 246 (MessageDetailsFragment, Pkg PD) showing
 * the message's page in the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesBankTest {

    private BankServer bank;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        bank = new BankServer(0).start();
        PlusComponent component = ComponentRegistry.get(PlusComponent.class);
        PrefsFactory prefs = component.getPreffer();
        prefs.getPrefs(ServerAddressStore.class).setServerAddress(bank.getUrl());
        trustBankRoot(component, bank.getRootCertificate());
        logIn(prefs);
    }

    @After
    public void tearDown() {
        bank.stop();
    }

    /**
     * The app talks at level 77 and checks the bank's signed answers against its RootCertificate binding: the
     * bank's own root goes in the place of the built-in one (CertificateHolder keeps the parsed certificate).
     */
    private static void trustBankRoot(PlusComponent component, X509Certificate root) throws Exception {
        Field parsed = CertificateHolder.class.getDeclaredField("certificate");
        parsed.setAccessible(true);
        parsed.set(component.getRootCertificate(), root);
    }

    /** Activation and login through the app's ApiClient, as ApiClientBankTest does; the session token stays with the app. */
    private static void logIn(PrefsFactory prefs) {
        ApplicationVersionInfo config = new ApplicationVersionInfo(prefs);
        ApiClient client = new ApiClient(new ServerUrlProvider(prefs), Collections.emptySet(), new OkHttpClient(),
                new StringHolder("test"),
                new PlatformInfoProvider(config, () -> null, new StaticDeviceId(null)).createPlatformInfo(),
                new ErrorLogModule().provideErrorLog(),
                new PersisterModule().providePersister(new DefaultDateFormatter(), new ContextMoneyFormatter()),
                new AppHeaderProvider(config), EncryptionLevel.EldCommLevelNoEncryption);
        post(client, new HelloPost());
        CommunicationResponse activation = post(client, new ActivationAuthPost().setID("client1")
                .setPassword(new SecureCharSequence("activate1".toCharArray())));
        BankingPackage ac = null;
        for (BankingPackage bankingPackage : activation.getPackageMap().getBankingPackages()) {
            if ("AC".equals(bankingPackage.getName())) {
                ac = bankingPackage;
            }
        }
        assertNotNull(ac);
        ActivationData data = (ActivationData) ((ActivationDataData) ac.getData()).getActivationDataTable().getFirst();
        prefs.getPrefs(ActivationPreferences.class).setAppId(data.getAppID());
        CommunicationResponse login = post(client, new LoginAuthPost().setLogin("client1")
                .setPassword(new SecureCharSequence("1234".toCharArray())));
        assertEquals("Ok", login.getResponseHeader().getStatus().name());
    }

    private static CommunicationResponse post(ApiClient client, PostInfo<?> post) {
        QueryRequest<?> request = new QueryRequest<>(new PostInfoRequest(post), new CommunicationErrorInfo());
        return client.createHandler(request).execute(request);
    }

    @Test
    public void messageListAndDetails() {
        Activity list = open(windowIntent(242));
        AdapterView<?> listView = waitFor(() -> findAdapterView(list.getWindow().getDecorView()));
        waitFor(() -> listView.getCount() > 0 ? Boolean.TRUE : null);
        List<String> texts = texts(list);
        System.out.println("window 242: " + texts);
        assertTrue(texts.toString(), texts.contains("Welcome"));

        // ClickGuard lets a tap through only after its 500 ms since boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = listView.getChildAt(0);
        assertNotNull("no row laid out", row);
        listView.performItemClick(row, 0, listView.getItemIdAtPosition(0));
        idle();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertNotNull("the message's details window did not open", details);
        Activity detailsScreen = open(details);
        WebView page = waitFor(() -> findWebView(detailsScreen.getWindow().getDecorView()));
        String html = waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf(page).getLastLoadDataWithBaseURL().data);
        System.out.println("window 246: " + texts(detailsScreen) + " " + html);
        assertTrue(html, html.contains("Welcome to mobile banking."));
    }

    /** The intent the app's launcher for the window builds (ActivityWindowLauncher.createIntent and its activity). */
    private Intent windowIntent(int windowId) {
        ActivityWindowLauncher launcher = (ActivityWindowLauncher) eWindowManager.getInstance().getWindowResolver()
                .get(Integer.toString(windowId));
        assertNotNull("window " + windowId + " is not registered", launcher);
        Intent intent = launcher.createIntent(eWindowManager.forWindow(windowId).build());
        intent.setClass(app, launcher.getActivityClass());
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            Activity activity = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Runs the main looper while the app's queries go to the bank on their own threads, until the value is there. */
    private static <T> T waitFor(Supplier<T> value) {
        for (int i = 0; i < 100; i++) {
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        throw new AssertionError("timed out");
    }

    private static AdapterView<?> findAdapterView(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = findAdapterView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
