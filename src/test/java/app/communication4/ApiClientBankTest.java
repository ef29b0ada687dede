/*
 * Talks to the test bank through the app's transport, with no UI. Each post or package request is
 * wrapped in a QueryRequest and run by the handler the client creates for it, and the response
 * comes back as the return value. The single test follows the order the bank expects: hello,
 * activation, a refused login, a successful login, then a menu request. It relies on state carried
 * between calls, namely the app id saved from the activation answer and the session token from the
 * login. The final check expects exactly five log entries, one per request sent.
 */
package app.communication4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import app.communication.manager.QueryRequest;
import app.preferences.ActivationPreferences;
import app.prefs2.PrefsFactory;
import app.query.builder.PackageInfoRequest;
import app.query.builder.PostInfoRequest;

import bank.BankServer;
import bank.BankTestApplication;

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
import eu.pelravex.model.data.BankingPackage;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** The app's transport (ApiClient, HttpQueryExecutor, the Simple XML query and packages) against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ApiClientBankTest {

    private BankServer bank;
    private PrefsFactory prefs;
    private ApiClient client;

    @Before
    public void setUp() {
        // Before each test, references to the bank, the preferences factory and the client are
        // taken from the test application and its component.
        bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        prefs = BankTestApplication.component().getPreffer();
        client = BankTestApplication.client();
    }

    private CommunicationResponse send(QueryRequest<?> request) {
        // The handler's execute returns the response directly, so each call completes before the
        // next assertion.
        return client.createHandler(request).execute(request);
    }

    private CommunicationResponse post(PostInfo<?> post) {
        // Posts take the same path as package requests, wrapped in a PostInfoRequest, with a new
        // CommunicationErrorInfo each time.
        return send(new QueryRequest<>(new PostInfoRequest(post), new CommunicationErrorInfo()));
    }

    private BankingPackage find(CommunicationResponse response, String name) {
        // A linear search by package name that returns null when the response lacks the package;
        // the assertNotNull calls turn that into a failure.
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
        // The bank answers hello with SubStatus.Activate, the cue to activate before logging in.
        assertEquals(SubStatus.Activate, hello.getResponseHeader().getSubStatus());

        CommunicationResponse activation = post(new ActivationAuthPost().setID("client1")
                .setPassword(new SecureCharSequence("activate1".toCharArray())));
        BankingPackage ac = find(activation, "AC");
        assertNotNull(ac);
        // The first row of the AC package's activation table carries the app id. It is stored in
        // ActivationPreferences before any login is posted.
        ActivationData data = (ActivationData) ((ActivationDataData) ac.getData()).getActivationDataTable().getFirst();
        prefs.getPrefs(ActivationPreferences.class).setAppId(data.getAppID());

        CommunicationResponse refused = post(new LoginAuthPost().setLogin("client1")
                .setPassword(new SecureCharSequence("4321".toCharArray())));
        // A wrong PIN comes back as a Warning status in the response header rather than as a
        // thrown error.
        assertEquals("Warning", refused.getResponseHeader().getStatus().name());

        CommunicationResponse login = post(new LoginAuthPost().setLogin("client1")
                .setPassword(new SecureCharSequence("1234".toCharArray())));
        assertEquals("Ok", login.getResponseHeader().getStatus().name());

        // The session token from the login's header goes back with the next query.
        CommunicationResponse menu = send(new QueryRequest<>(new PackageInfoRequest(new PackageInfoImpl<>(MenuPackage.NAME)),
                new CommunicationErrorInfo()));
        assertEquals("Ok", menu.getResponseHeader().getStatus().name());
        assertNotNull(find(menu, MenuPackage.NAME));
        // Five requests were sent (hello, activation, two logins and the menu), so five log
        // entries show that none was dropped or repeated.
        assertEquals(5, bank.getLog().size());
    }
}
