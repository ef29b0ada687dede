package app.bellevex;

import static bank.BankTestApplication.activateWithToken;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.mainMenu;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.startNext;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.actions2.DynamicActionResolverProvider;
import app.qrcode3.QrScanFragment;
import app.qrscanner.QrCodeScannerFragment;
import app.window.ManagerHolder;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.math.BigDecimal;
import java.util.List;

/**
 * Job 35 against the stand-in bank: the menu action OPEN_WINDOW 7204 (QrPaymentAction, its value the bank's form)
 * asks for the camera (granted, a rear camera present), opens the scanner (QrCodeScannerPage); the code the camera
 * decoded goes to the scanner's own result (QrScanFragment.returnResult); BelleVexAction opens form window 268 with
 * it, the bank's form comes prefilled from the code (Pkg DF, p1 the code) and is sent to the bank, which asks to
 * authorize the transfer with the code's receiver, amount and title (window -59); the mobile token's code from the
 * PIN books it. The customer is a mobile-token one with a profile chosen, as a user is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class QrPaymentBankTest {

    private static final String QR = "|PL|61109010140000071219812874|025000|Landlord|Rent|||";

    private static void send(Activity form) {
        BankTestApplication.button(form, "Send").performClick();
    }

    /** The window's fragment that holds its manager (the last one, as the window adds them). */
    private static ManagerHolder window(FragmentActivity from) {
        ManagerHolder window = null;
        for (Fragment shown : from.getSupportFragmentManager().getFragments()) {
            if (shown instanceof ManagerHolder) {
                window = (ManagerHolder) shown;
            }
        }
        return window;
    }

    @Test
    public void scannedCodePrefillsTheFormSentToTheBank() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        // A mobile-token customer as a user is: the token from the app's own activation, a profile chosen.
        activateWithToken("730519");
        FragmentActivity from = mainMenu();
        // The device: a rear camera, the camera permission granted.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        ManagerHolder window = window(from);
        window.getManager().getActionProvider().execute(new DynamicActionResolverProvider().get()
                .resolve(new DynamicAction(ActionType.OPEN_WINDOW, "7204", "EMB_QrPayment")));
        idle();
        ShadowActivity.IntentForResult scan = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no scanner opened", scan);
        Intent scannerIntent = scan.intent;
        FragmentActivity scanner = (FragmentActivity) start(scannerIntent);
        assertNotNull("no scanner page", fragment(scanner, QrCodeScannerFragment.class));
        QrScanFragment camera = (QrScanFragment) BankTestApplication.listFragment(scanner.getSupportFragmentManager().getFragments(),
                QrScanFragment.class);
        assertNotNull("no camera window", camera);

        // The camera decoded the code: the detector's listener hands it over as it does.
        camera.returnResult(QR);
        idle();
        assertTrue("the scanner stays open", scanner.isFinishing());
        shadowOf(from).callOnActivityResult(scan.requestCode, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
        Activity form = start(BankTestApplication.startedWindow(app, "268"));
        // The form's answer is handled without an error (no error dialog over the form).
        assertTrue(BankTestApplication.dialogTexts().toString(), BankTestApplication.dialogTexts().isEmpty());
        List<String> formTexts = texts(form);
        System.out.println("window 268: " + formTexts);
        System.out.println("bank: " + bank.getLog());
        assertTrue(formTexts.toString(), formTexts.contains("61109010140000071219812874"));
        assertTrue(formTexts.toString(), formTexts.contains("Landlord"));
        assertTrue(formTexts.toString(), formTexts.contains("Rent"));

        // The source account (the first of the bank's accounts), then sent: the bank asks to authorize the code's
        // transfer, and the token's code from the PIN books it.
        BankTestApplication.find(form.getWindow().getDecorView(), Spinner.class).setSelection(0);
        idle();
        while (shadowOf(form).getNextStartedActivity() != null) {
            // the windows opened before the form
        }
        send(form);
        idle();
        System.out.println("bank: " + bank.getLog());
        Activity auth = startNext(form, "no authorization window; bank " + bank.getLog());
        List<String> authTexts = texts(auth);
        System.out.println("window -59: " + authTexts);
        assertTrue(authTexts.toString(), authTexts.contains("61109010140000071219812874"));
        assertTrue(authTexts.toString(), authTexts.contains("Landlord"));
        assertTrue(authTexts.toString(), authTexts.contains("250.00 PLN"));
        assertTrue(authTexts.toString(), authTexts.contains("Rent"));
        BankTestApplication.confirmWithPin(auth, "730519");
        System.out.println("bank: " + bank.getLog());
        assertTrue("the authorization window stays open", auth.isFinishing());
        BankState.Account current = bank.getState().customer("client1").defaultProfile().accounts.get(0);
        assertEquals("Rent", current.history.get(0).title);
        assertEquals(new BigDecimal("-250.00"), current.history.get(0).amount);
    }
    /** Job 35's harmless mistake: the scanned code is no payment; the bank refuses its form, the app shows why. */
    @Test
    public void codeThatIsNoPaymentIsRefused() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        FragmentActivity from = (FragmentActivity) open(7);
        ManagerHolder window = window(from);
        // What the scanner hands over: a code that is no payment.
        window.getManager().getActionProvider().execute(new BelleVexAction("EMB_QrPayment", "https://example.com/menu"));
        idle();
        Activity form = start(shadowOf(from).getNextStartedActivity());
        List<String> shown = BankTestApplication.dialogTexts();
        System.out.println("refused: " + shown + " " + texts(form) + " " + bank.getLog());
        assertTrue(shown.toString(), shown.contains("The QR code is not a payment."));
        assertFalse(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.contains("POST DF_")));
    }
}
