package bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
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
import app.format.ContextMoneyFormatter;
import app.format.DefaultDateFormatter;
import app.inject.ErrorLogModule;
import app.module.PersisterModule;
import app.preferences.ActivationPreferences;
import app.prefs2.PrefsFactory;
import app.query.builder.PostInfoRequest;
import app.rootcertificate.RootCertificate;
import app.ui.util.WindowLauncher;

import com.dorrebex.android.posts.activationauth.ActivationAuthPost;
import com.dorrebex.android.posts.loginauth.LoginAuthPost;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.system.InvestApplication;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.DaggerPlusComponent;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Test fixture for the job tests against the stand-in bank: the app (InvestApplication) with its graph's trust
 * root bound to the bank's root through the app's own AppModule (level 77 answers are signed by the bank's server
 * certificate), the bank started with the application and the app's server address pointed at it; helpers to
 * activate and log in through the app's ApiClient and to open a window as the app does. Use with
 * {@code @Config(application = BankTestApplication.class)}.
 */
public class BankTestApplication extends InvestApplication {
    /**
     * The graph of the test's application: registered once (the registry is static and keeps its managers between
     * the tests of a class), rebuilt for each test's application and bank.
     */
    private static final ComponentManager GRAPH = new ComponentManager() {
        private PlusComponent component;

        private PlusComponent build() {
            X509Certificate root = current.bank.getRootCertificate();
            return DaggerPlusComponent.builder().appModule(new AppModule(current) {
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
    };

    private static BankTestApplication current;

    private BankServer bank;

    @Override
    public void onCreate() {
        try {
            bank = new BankServer(0).start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The device's id (Robolectric has no IMEI and no ANDROID_ID): names the app's key pair.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        shadowOf(this).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        current = this;
        GRAPH.reset();
        ComponentRegistry.register(GRAPH);
        super.onCreate();
        component().getPreffer().getPrefs(ServerAddressStore.class).setServerAddress(bank.getUrl());
    }

    @Override
    public void onTerminate() {
        bank.stop();
        super.onTerminate();
    }

    public BankServer bank() {
        return bank;
    }

    public static PlusComponent component() {
        return ComponentRegistry.get(PlusComponent.class);
    }

    /** An ApiClient as the app's graph builds one, at the lowest level (the posts that open a session). */
    public static ApiClient client() {
        PrefsFactory prefs = component().getPreffer();
        ApplicationVersionInfo config = new ApplicationVersionInfo(prefs);
        return new ApiClient(new ServerUrlProvider(prefs), Collections.emptySet(), new OkHttpClient(),
                new StringHolder("test"),
                new PlatformInfoProvider(config, () -> null, new StaticDeviceId(null)).createPlatformInfo(),
                new ErrorLogModule().provideErrorLog(),
                new PersisterModule().providePersister(new DefaultDateFormatter(), new ContextMoneyFormatter()),
                new AppHeaderProvider(config), EncryptionLevel.EldCommLevelNoEncryption);
    }

    public static CommunicationResponse post(ApiClient client, PostInfo<?> post) {
        QueryRequest<?> request = new QueryRequest<>(new PostInfoRequest(post), new CommunicationErrorInfo());
        return client.createHandler(request).execute(request);
    }

    /** Activation (the app's "AC" listener stores the app id) and LOGIN_AUTH of the bank's sample customer. */
    public static void logIn() {
        ApiClient client = client();
        post(client, new ActivationAuthPost().setID("client1")
                .setPassword(new SecureCharSequence("activate1".toCharArray())));
        assertNotNull("AC listener stored no app id",
                component().getPreffer().getPrefs(ActivationPreferences.class).getAppId());
        CommunicationResponse login = post(client, new LoginAuthPost().setLogin("client1")
                .setPassword(new SecureCharSequence("1234".toCharArray())));
        assertEquals("Ok", login.getResponseHeader().getStatus().name());
        component().getSessionInfo().setCommunicationType(CommunicationType.SERVER);
    }

    /** Opens a window as the app does (WindowLauncher's intent) and lets its queries answer. */
    public static Activity open(int window) {
        Intent intent = WindowLauncher.createIntent(eWindowManager.forWindow(window),
                org.robolectric.RuntimeEnvironment.getApplication());
        return start(intent);
    }

    public static Activity start(Intent intent) {
        Activity screen = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        idle();
        return screen;
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // An implicit intent (ACTION_COMMON_ACTIVITY and the like) goes to the activity whose manifest filter takes it.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                            .resolveActivity(intent, 0).activityInfo.name;
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while the app's background queries answer. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main looper while the app's queries go to the bank on their own threads, until the value is there. */
    public static <T> T waitFor(java.util.function.Supplier<T> value) {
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        throw new AssertionError("timed out");
    }

    /** The first view of the type in the screen's view tree, or null. */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen's fragment of the type, or null. */
    public static <T extends androidx.fragment.app.Fragment> T fragment(Activity activity, Class<T> type) {
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment fragment
                    : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
            }
        }
        return null;
    }

    /** The visible texts of a screen, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    public static void collect(View view, List<String> texts) {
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
