package app.communication4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import app.communication.manager.QueryRequest;
import app.config3.ApplicationVersionInfo;
import app.config3.PlatformInfoProvider;
import app.config3.ServerAddressStore;
import app.config3.ServerUrlProvider;
import app.device.StaticDeviceId;
import app.di.ComponentManager;
import app.di.ComponentRegistry;
import app.format.ContextMoneyFormatter;
import app.format.DefaultDateFormatter;
import app.inject.ErrorLogModule;
import app.module.PersisterModule;
import app.preferences.ActivationPreferences;
import app.prefs2.PrefsFactory;
import app.query.builder.PackageInfoRequest;
import app.query.builder.PostInfoRequest;
import app.storage.PreferencesHolder;
import app.storage.SharedPreferencesStorage;
import app.util2.AppContext;

import bank.BankServer;

import com.dorrebex.android.modules.activationdata.ActivationData;
import com.dorrebex.android.modules.activationdata.ActivationDataData;
import com.dorrebex.android.modules.menu.MenuPackage;
import com.dorrebex.android.posts.activationauth.ActivationAuthPost;
import com.dorrebex.android.posts.hello.HelloPost;
import com.dorrebex.android.posts.loginauth.LoginAuthPost;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;
import eu.pelravex.model.data.BankingPackage;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The app's transport (ApiClient, HttpQueryExecutor, the Simple XML query and packages) against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientBankTest {

    private BankServer bank;
    private PrefsFactory prefs;
    private ApiClient client;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.initWithApplicationContext(app);
        bank = new BankServer(0).start();
        prefs = new PrefsFactory(new SharedPreferencesStorage(app.getSharedPreferences("test", Context.MODE_PRIVATE)));
        prefs.getPrefs(ServerAddressStore.class).setServerAddress(bank.getUrl());
        // The app's graph hands the preferences to PushPlatformInfo; here a component that holds only them.
        PreferencesHolder holder = () -> prefs;
        ComponentRegistry.register(new ComponentManager() {
            @Override
            public List<Object> getComponents() {
                return Collections.singletonList(holder);
            }

            @Override
            public void reset() {
            }
        });
        ApplicationVersionInfo config = new ApplicationVersionInfo(prefs);
        client = new ApiClient(new ServerUrlProvider(prefs), Collections.emptySet(), new OkHttpClient(),
                new StringHolder("test"),
                new PlatformInfoProvider(config, () -> null, new StaticDeviceId(null)).createPlatformInfo(),
                new ErrorLogModule().provideErrorLog(),
                new PersisterModule().providePersister(new DefaultDateFormatter(), new ContextMoneyFormatter()),
                new AppHeaderProvider(config), EncryptionLevel.EldCommLevelNoEncryption);
    }

    @After
    public void tearDown() {
        bank.stop();
    }

    private CommunicationResponse send(QueryRequest<?> request) {
        return client.createHandler(request).execute(request);
    }

    private CommunicationResponse post(PostInfo<?> post) {
        return send(new QueryRequest<>(new PostInfoRequest(post), new CommunicationErrorInfo()));
    }

    private BankingPackage find(CommunicationResponse response, String name) {
        for (BankingPackage bankingPackage : response.getPackageMap().getBankingPackages()) {
            if (name.equals(bankingPackage.getName())) {
                return bankingPackage;
            }
        }
        return null;
    }

    @Test
    public void helloActivationAndLoginAgainstTheBank() {
        CommunicationResponse hello = post(new HelloPost());
        assertEquals(SubStatus.Activate, hello.getResponseHeader().getSubStatus());

        CommunicationResponse activation = post(new ActivationAuthPost().setID("client1")
                .setPassword(new SecureCharSequence("activate1".toCharArray())));
        BankingPackage ac = find(activation, "AC");
        assertNotNull(ac);
        ActivationData data = (ActivationData) ((ActivationDataData) ac.getData()).getActivationDataTable().getFirst();
        prefs.getPrefs(ActivationPreferences.class).setAppId(data.getAppID());

        CommunicationResponse refused = post(new LoginAuthPost().setLogin("client1")
                .setPassword(new SecureCharSequence("4321".toCharArray())));
        assertEquals("Warning", refused.getResponseHeader().getStatus().name());

        CommunicationResponse login = post(new LoginAuthPost().setLogin("client1")
                .setPassword(new SecureCharSequence("1234".toCharArray())));
        assertEquals("Ok", login.getResponseHeader().getStatus().name());

        // The session token from the login's header goes back with the next query.
        CommunicationResponse menu = send(new QueryRequest<>(new PackageInfoRequest(new PackageInfoImpl<>(MenuPackage.NAME)),
                new CommunicationErrorInfo()));
        assertEquals("Ok", menu.getResponseHeader().getStatus().name());
        assertNotNull(find(menu, MenuPackage.NAME));
        assertEquals(5, bank.getLog().size());
    }
}
