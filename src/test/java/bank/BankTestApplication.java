package bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.certificate.CommunicationHandler;
import app.certificate2.AppCertificateStore;
import app.certificate2.PreferenceCertificateStore;
import app.certificate5.CertificateParser;
import app.communication.manager.QueryRequest;
import app.communication2.CommunicationContext;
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
import app.dynamicmenu2.DynamicStartFragment;
import app.format.ContextMoneyFormatter;
import app.format.DefaultDateFormatter;
import app.inject.ErrorLogModule;
import app.menu7.MenuEntry;
import app.module.PersisterModule;
import app.preferences.ActivationPreferences;
import app.prefs2.PrefsFactory;
import app.query.builder.PostInfoRequest;
import app.protocol.ActivityWindowLauncher;
import app.protocol.WindowDefinition;
import app.rootcertificate.RootCertificate;
import app.security.keys.AsymmetricKeys;
import app.ui.util.WindowLauncher;

import com.dorrebex.android.modules.certificate.Certificate;
import com.dorrebex.android.modules.certificate.CertificateData;
import com.dorrebex.android.posts.activationauth.ActivationAuthPost;
import com.dorrebex.android.posts.certificate.CertificatePost;
import com.dorrebex.android.posts.loginauth.LoginAuthPost;
import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.system.InvestApplication;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.DaggerPlusComponent;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.ePackageCache;
import eu.pelravex.model.io.handle.eIDataListener;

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

    /** The last answer the data listener of handler() was handed. */
    private static CommunicationContext answer;

    /** The app's handler of a query on the window's controller, its data listener keeping the answer. */
    public static CommunicationHandler handler(ControllerHost controller) {
        answer = null;
        return new CommunicationHandler(controller, new eIDataListener() {
            @Override
            public void onPackagesUpdated(ePackageCache.ePackageMap packages) {
            }

            @Override
            public void onResponse(CommunicationContext event) {
                answer = event;
            }
        });
    }

    /** The answer of the query sent with the last handler(), once it is there and the screen has taken it. */
    public static CommunicationContext answer() {
        CommunicationContext event = waitFor(() -> answer);
        idle();
        return event;
    }

    /** ACTV_AUTH of the bank's sample customer through the app's client; the app's "AC" listener stores the app id. */
    public static ApiClient activate() {
        ApiClient client = client();
        post(client, new ActivationAuthPost().setID("client1")
                .setPassword(new SecureCharSequence("activate1".toCharArray())));
        assertNotNull("AC listener stored no app id",
                component().getPreffer().getPrefs(ActivationPreferences.class).getAppId());
        return client;
    }

    /** Activation (the app's "AC" listener stores the app id) and LOGIN_AUTH of the bank's sample customer. */
    public static void logIn() {
        ApiClient client = activate();
        CommunicationResponse login = post(client, new LoginAuthPost().setLogin("client1")
                .setPassword(new SecureCharSequence("1234".toCharArray())));
        assertEquals("Ok", login.getResponseHeader().getStatus().name());
        component().getSessionInfo().setCommunicationType(CommunicationType.SERVER);
    }

    /** The app certificate (job 12's CERTIFICATE post), stored as CertificateInitHandler stores it. */
    public static void issueCertificate() {
        AsymmetricKeys keys = component().getCertificateRequest();
        CommunicationResponse issued;
        try {
            issued = post(client(), new CertificatePost().setCertificateSigningRequest(Base64.wrap(keys.getKeyBytes())));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Certificate certificate = null;
        for (BankingPackage bankingPackage : issued.getPackageMap().getBankingPackages()) {
            if ("CI".equals(bankingPackage.getName())) {
                certificate = ((CertificateData) bankingPackage.getData()).getCertificateTable().getFirst();
            }
        }
        assertNotNull("no CI package", certificate);
        AppCertificateStore certificateStore = component().getPreffer().getPrefs(PreferenceCertificateStore.class);
        certificateStore.setAppCertificate(CertificateParser.parse(certificate.getApplicationCertificate()));
        certificateStore.setAppPrivateKey(keys.getPrivateKey());
    }

    /**
     * The launcher start (SplashScreen with the launcher's intent) through the windows it opens, to the one hosting the
     * start menu (window 3333); the windows opened after it (what's new and the like) are passed over.
     */
    public static androidx.fragment.app.FragmentActivity startMenu() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashScreen.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        idle();
        androidx.fragment.app.FragmentActivity startScreen = null;
        for (Intent next; startScreen == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            Activity screen = start(next);
            startScreen = fragment(screen, DynamicStartFragment.class) != null ? (androidx.fragment.app.FragmentActivity) screen : null;
        }
        assertNotNull("no start menu (window 3333) opened", startScreen);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what's new and the like: not the start menu
        }
        return startScreen;
    }

    /** Taps the start-menu row whose item id is {@code id}. */
    public static void tapStartItem(DynamicStartFragment startMenu, String id) {
        android.widget.AdapterView<?> list = find(startMenu.getView(), android.widget.AdapterView.class);
        assertNotNull("no list in the start menu", list);
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof MenuEntry && id.equals(((MenuEntry<?>) item).getItem().getObjID())) {
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no start-menu item " + id);
    }

    /**
     * logIn() (unless the app's own activation, activateWithToken(), logged it in already), the first profile chosen,
     * then the main menu (window -6, Pkg MN in its drawer).
     */
    public static androidx.fragment.app.FragmentActivity mainMenu() {
        if (component().getPreffer().getPrefs(ActivationPreferences.class).getAppId() == null) {
            logIn();
        }
        chooseProfile();
        return (androidx.fragment.app.FragmentActivity) open(-6);
    }

    /** Window -5 (PROFILE): the first profile of its list (PR answered; not the drawer's) chosen. */
    public static void chooseProfile() {
        Activity profiles = open(-5);
        ListView list = waitFor(() -> {
            List<ListView> lists = new ArrayList<>();
            collect(profiles.getWindow().getDecorView(), ListView.class, lists);
            return lists.stream().filter(l -> l.getCount() > 0).findFirst().orElse(null);
        });
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        idle();
    }

    /** Opens a window as the app does (WindowLauncher's intent) and lets its queries answer. */
    public static Activity open(int window) {
        Intent intent = WindowLauncher.createIntent(eWindowManager.forWindow(window),
                org.robolectric.RuntimeEnvironment.getApplication());
        return start(intent);
    }

    /** A sub-menu (window 149, Pkg SM of the parameter) as the menu's item opens it. */
    public static Activity subMenu(String parameter) {
        eWindowManager.WindowLauncherBuilder subMenu = eWindowManager.forWindow(149);
        subMenu.putString("PARAMETR", parameter);
        subMenu.putBoolean("IS_BACK_DISABLED", false);
        return start(WindowLauncher.createIntent(subMenu, org.robolectric.RuntimeEnvironment.getApplication()));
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

    /** The next started window with the given id (its window definition in the launcher's bundle). */
    public static Intent startedWindow(Application app, String window) {
        List<String> others = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            Bundle bundle = next.getBundleExtra(ActivityWindowLauncher.ACTIVITY_BUNDLE);
            Object definition = bundle == null ? null : bundle.get("WINDOW_DEFINITION");
            if (definition instanceof WindowDefinition && window.equals(((WindowDefinition) definition).getWindowIdText())) {
                return next;
            }
            others.add(String.valueOf(definition == null ? next : ((WindowDefinition) definition).getWindowIdText()));
        }
        throw new AssertionError("window " + window + " was not opened; opened " + others);
    }

    /** The first visible view of the type in the view tree, or null. */
    public static <T> T findVisible(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findVisible(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts under a view, in view order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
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

    /** The views of a type under the view (hidden ones too), in view order. */
    public static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The visible views of a type under the view, in view order. */
    public static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The position of the list's (laid out) row that shows the text. */
    public static int rowWith(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            for (TextView view : collectTextViews(list.getChildAt(i))) {
                texts.add(view.getText().toString());
            }
            if (texts.contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static List<TextView> collectTextViews(View view) {
        List<TextView> views = new ArrayList<>();
        collect(view, TextView.class, views);
        return views;
    }

    /** The first fragment of the type among the fragments and their child fragments, or null. */
    public static androidx.fragment.app.Fragment listFragment(List<androidx.fragment.app.Fragment> fragments,
            Class<? extends androidx.fragment.app.Fragment> type) {
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            androidx.fragment.app.Fragment child = listFragment(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The long press on the screen's first list row: the list's fragment of the type builds its context menu with the
     * row's menu info (as View.createContextMenu does). Returns the menu.
     */
    public static android.view.ContextMenu rowMenu(Activity screen, Class<? extends androidx.fragment.app.Fragment> type) {
        ListView rows = find(screen.getWindow().getDecorView(), ListView.class);
        View row = rows.getChildAt(0);
        androidx.fragment.app.Fragment list = listFragment(
                ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments(), type);
        assertNotNull("no " + type.getSimpleName(), list);
        com.android.internal.view.menu.ContextMenuBuilder menu = new com.android.internal.view.menu.ContextMenuBuilder(screen);
        android.widget.AdapterView.AdapterContextMenuInfo info =
                new android.widget.AdapterView.AdapterContextMenuInfo(row, 0, rows.getItemIdAtPosition(0));
        menu.setCurrentMenuInfo(info);
        list.onCreateContextMenu(menu, row, info);
        return menu;
    }

    /** Opens the window the screen started (its tap let answer with idle()); fails with the message if none. */
    public static Activity startNext(Activity screen, String message) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(message, next);
        return start(next);
    }

    /** The next window the screen started, passing over the splash screen; null if none. */
    public static Intent nextWindow(Activity screen) {
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) != null
                && next.getComponent() != null && next.getComponent().getClassName().equals(SplashScreen.class.getName())) {
            System.out.println("passed over: " + next);
        }
        return next;
    }

    /** Taps the screen's options-menu item with the label; returns the window it started, or null. */
    public static Intent optionsItem(Activity screen, int label) {
        android.view.Menu menu = shadowOf(screen).getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (screen.getString(label).contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                idle();
                return shadowOf(screen).getNextStartedActivity();
            }
        }
        throw new AssertionError("no options item " + screen.getString(label));
    }

    /** Opens the row's context menu (its context-menu button) and picks the item; returns the window it started. */
    public static Intent contextMenuItem(Activity screen, View row, int label) {
        row.findViewById(eu.pelravex.mobilebanking.invest.R.id.context_menu).performClick();
        idle();
        android.app.AlertDialog menu = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.widget.Adapter items = shadowOf(menu).getAdapter();
        for (int i = 0; items != null && i < items.getCount(); i++) {
            if (String.valueOf(items.getItem(i)).equals(screen.getString(label))) {
                shadowOf(menu).clickOnItem(i);
                idle();
                return shadowOf(screen).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu item " + screen.getString(label));
    }

    /** The screen's visible button with the text. */
    public static android.widget.Button button(Activity screen, String text) {
        for (android.widget.Button button : findAll(screen.getWindow().getDecorView(), android.widget.Button.class)) {
            if (text.contentEquals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** The authorization window (-59): the PIN typed into its last field and confirmed, as the user does; answered then. */
    public static void confirmWithPin(Activity auth, String pin) {
        List<android.widget.EditText> fields = findAll(auth.getWindow().getDecorView(), android.widget.EditText.class);
        fields.get(fields.size() - 1).setText(pin);
        button(auth, "BUTTON_CONFIRM").performClick();
        idle();
    }

    /** The visible texts of the latest dialog if it is showing. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The showing dialog fragments of the screen, its fragments' child fragments included. */
    public static List<androidx.fragment.app.DialogFragment> dialogs(androidx.fragment.app.FragmentActivity activity) {
        List<androidx.fragment.app.Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int f = 0; f < fragments.size(); f++) {
            fragments.addAll(fragments.get(f).getChildFragmentManager().getFragments());
        }
        List<androidx.fragment.app.DialogFragment> dialogs = new ArrayList<>();
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof androidx.fragment.app.DialogFragment
                    && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) fragment).getDialog().isShowing()) {
                dialogs.add((androidx.fragment.app.DialogFragment) fragment);
            }
        }
        return dialogs;
    }

    /** The texts of the screen's showing dialog fragments (hidden text views too). */
    public static List<String> dialogTexts(androidx.fragment.app.FragmentActivity activity) {
        List<String> texts = new ArrayList<>();
        for (androidx.fragment.app.DialogFragment dialog : dialogs(activity)) {
            for (TextView view : collectTextViews(dialog.getDialog().getWindow().getDecorView())) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** Taps the positive button of the screen's last showing dialog fragment. */
    public static void clickPositive(androidx.fragment.app.FragmentActivity activity) {
        List<androidx.fragment.app.DialogFragment> shown = dialogs(activity);
        org.junit.Assert.assertFalse("no dialog", shown.isEmpty());
        android.app.Dialog dialog = shown.get(shown.size() - 1).getDialog();
        System.out.println("dialog: " + dialogTexts(activity));
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /**
     * Activation of the bank's sample customer client1 as a mobile-token customer, as the app does it: window -1
     * (login, activation password 7531), window -3 (password 2468), the token from Pkg TI (TOKEN_AUTH), then window
     * -154 where the PIN is chosen (SET_PIN, ACTV_END). The host hands in the installed package's signature, from
     * which the app derives the key that keeps the token. Returns the PIN window.
     */
    public static androidx.fragment.app.FragmentActivity activateWithToken(String pin) {
        BankServer bank = current.bank;
        BankState.Customer customer = bank.getState().customer("client1");
        customer.activationCode = "7531";
        customer.password = null;
        customer.mobileToken = true;
        android.content.pm.PackageInfo installed = shadowOf(current.getPackageManager())
                .getInternalMutablePackageInfo(current.getPackageName());
        installed.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("3082a1b2c3d4e5f6")};

        androidx.fragment.app.FragmentActivity screen = (androidx.fragment.app.FragmentActivity) open(-1);
        app.invest.activation.ActivationFormFragment form = fragment(screen, app.invest.activation.ActivationFormFragment.class);
        form.loginField.setText("client1");
        form.passwordField.setText("7531");
        form.activate.performClick();
        androidx.fragment.app.FragmentActivity passwordScreen =
                (androidx.fragment.app.FragmentActivity) start(waitFor(() -> nextWindow(screen)));
        app.access.ChangePasswordFragment password = fragment(passwordScreen, app.access.ChangePasswordFragment.class);
        password.newPasswordItem.getMaskView().setText("2468");
        password.repeatPasswordItem.getMaskView().setText("2468");
        password.submitButton.performClick();
        Intent pinWindow;
        try {
            pinWindow = waitFor(() -> nextWindow(passwordScreen));
        } catch (AssertionError e) {
            throw new AssertionError("no window -154; bank " + bank.getLog() + " dialog " + dialogTexts(), e);
        }
        androidx.fragment.app.FragmentActivity pinScreen = (androidx.fragment.app.FragmentActivity) start(pinWindow);
        app.pin2.PinChoosingFragment choice = fragment(pinScreen, app.pin2.PinChoosingFragment.class);
        assertNotNull("window -154 did not open", choice);
        choice.enterPinField.editText.setText(pin);
        choice.confirmPinField.editText.setText(pin);
        List<android.widget.Button> buttons = new ArrayList<>();
        collect(pinScreen.getWindow().getDecorView(), android.widget.Button.class, buttons);
        for (android.widget.Button button : buttons) {
            if ("PINCHOOSING_OK".contentEquals(button.getText())) {
                button.performClick();
            }
        }
        waitFor(() -> bank.getLog().get(bank.getLog().size() - 1).endsWith("POST ACTV_END") ? Boolean.TRUE : null);
        idle();
        return pinScreen;
    }
}
