package app.settings;

import static bank.BankTestApplication.activityClass;
import static bank.BankTestApplication.collect;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.error2.ErrorHandler;

import bank.BankServer;
import bank.BankTestApplication;


import eu.pelravex.base.system.eWindowManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 65 and 72: the settings list (window -56) opened from the start menu before login, as a menu entry with
 * its view id opens it (eWindowManager), then About (the AboutInfoBuilder dialog). Jobs 68 and 73: on an
 * activated app (activation at the stand-in bank, stored as the app's AC listener stores it) the list offers
 * Deactivate; after the confirmation its DEACTIVATE_APP post meets the bank's maintenance (MaintenanceMode header):
 * the app shows the notice (MaintenanceDialogResolver) and the bank has carried nothing out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class SettingsMenuTest {

    @Test
    public void settingsListBeforeLoginAndAbout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BankTestApplication.startMenu();

        eWindowManager.forWindow(-56).start();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("window -56 did not open", next);
        FragmentActivity settings = (FragmentActivity) Robolectric.buildActivity(activityClass(next), next).setup().get();
        idle();
        InvestSettingsListView view = fragment(settings, InvestSettingsListView.class);
        assertNotNull("no InvestSettingsListView in " + settings.getClass().getSimpleName(), view);

        List<String> texts = new ArrayList<>();
        collect(settings.getWindow().getDecorView(), texts);
        System.out.println("settings: " + texts);
        List<String> names = new ArrayList<>();
        for (SettingsItem item : view.getController().items) {
            names.add(item.name());
        }
        // No session: tutorial, about and privacy policy last (Deactivate before them once the app is activated).
        assertEquals(names.toString(), 3, names.size() - names.indexOf(app.getString(eu.pelravex.mobilebanking.invest.R.string.SETTING_TUTORIAL)));
        assertTrue(names.toString(), names.size() <= 4);
        for (String name : names) {
            assertTrue(name + " not shown in " + texts, texts.contains(name));
        }

        ListView list = view.findListView();
        int about = names.indexOf(app.getString(eu.pelravex.mobilebanking.invest.R.string.SETTING_ABOUT_APP));
        assertTrue(names.toString(), about >= 0);
        list.performItemClick(list.getChildAt(about), about, list.getItemIdAtPosition(about));
        idle();
        DialogFragment dialog = null;
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                dialog = (DialogFragment) fragment;
            }
        }
        assertNotNull("no About dialog", dialog);
        List<String> aboutTexts = new ArrayList<>();
        collect(dialog.getDialog().getWindow().getDecorView(), aboutTexts);
        System.out.println("about: " + aboutTexts);
        assertTrue(aboutTexts.toString(), !aboutTexts.isEmpty());
    }

    @Test
    public void deactivateMeetsTheMaintenanceNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        opened.clear();
        BankTestApplication.activate();
        assertEquals(1, bank.getState().apps.size());

        BankTestApplication.startMenu();
        eWindowManager.forWindow(-56).start();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        FragmentActivity settings = (FragmentActivity) Robolectric.buildActivity(activityClass(next), next).setup().get();
        idle();
        InvestSettingsListView view = fragment(settings, InvestSettingsListView.class);
        List<String> names = new ArrayList<>();
        for (SettingsItem item : view.getController().items) {
            names.add(item.name());
        }
        System.out.println("settings (activated): " + names);
        int deactivate = names.indexOf(app.getString(eu.pelravex.mobilebanking.invest.R.string.SETTING_DEACTIVATE_APPLICATION));
        assertTrue(names.toString(), deactivate >= 0);

        bank.setMaintenance(true, "Planned maintenance until 6:00");
        ListView list = view.findListView();
        list.performItemClick(list.getChildAt(deactivate), deactivate, list.getItemIdAtPosition(deactivate));
        // The app's window helper shows its dialogs in NonContextActivity, started from the application.
        clickPositive(waitForDialog(app, bank, app.getString(eu.pelravex.mobilebanking.invest.R.string.SETTING_DEACTIVATE_APPLICATION_MSG)));
        DialogFragment notice = waitForDialog(app, bank, "Planned maintenance until 6:00");
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().get(bank.getLog().size() - 1).endsWith("POST DEACTIVATE_APP"));
        assertEquals(1, bank.getState().apps.size());

        clickPositive(notice);
    }

    /**
     * Job 68 with receipts: a logged-in customer who keeps a receipt taps Deactivate; the app offers to save, export
     * or delete the receipts (ReceiptActionDialog); Delete, then Yes: the receipts are gone and the bank forgets the
     * installation (DEACTIVATE_APP). Job 70: the requests carry the app's language (ELDLang).
     */
    @Test
    public void deactivateDeletingReceipts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        opened.clear();
        FragmentActivity settings = SettingsPreferencesTest.settings();
        // A photo of an operation, kept by the receipt store the deactivation reads (as the crop step keeps one).
        a.deactivate.DeactivateActionResolver reader = new a.deactivate.DeactivateActionResolver();
        BankTestApplication.component().injectInto(reader);
        app.receipt.ReceiptStore receipts = reader.getReceiptProvider();
        android.net.Uri photo = receipts.createPhotoUri();
        new java.io.File(photo.getPath()).createNewFile();
        receipts.saveReceipt(bank.getState().customer("client1").defaultProfile().accounts.get(0).history.get(0).id, photo);
        assertEquals(1, receipts.getAllReceipts().size());

        opened.add(settings);
        SettingsPreferencesTest.tap(settings, eu.pelravex.mobilebanking.invest.R.string.SETTING_DEACTIVATE_APPLICATION);
        DialogFragment choice = waitForDialog(app, bank, app.getString(eu.pelravex.mobilebanking.invest.R.string.DEACTIVATION_QUESTION_ABOUT_RECEIPTS));
        ((android.app.AlertDialog) choice.getDialog()).getListView().performItemClick(null, a.deactivate.ReceiptActionDialog.ITEM_DELETE, 0);
        idle();
        clickPositive(waitForDialog(app, bank, app.getString(eu.pelravex.mobilebanking.invest.R.string.SETTING_DEACTIVATE_APPLICATION_MSG)));
        BankTestApplication.waitFor(() -> bank.getState().apps.isEmpty() ? Boolean.TRUE : null);
        System.out.println("bank: " + bank.getLog());
        assertTrue(receipts.getAllReceipts().isEmpty());
        assertTrue(bank.getLog().toString(), bank.getLog().get(bank.getLog().size() - 1).endsWith("POST DEACTIVATE_APP"));
        assertEquals(app.getString(eu.pelravex.android.finance.utils.R.string.LANG_CODE), bank.getLanguage());
    }

    /**
     * Job 68 with a receipt that the gallery does not take (its photo is gone): Save to gallery shows the error,
     * the receipt is kept and the app stays activated.
     */
    @Test
    public void deactivateKeepsReceiptsThatAreNotSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        opened.clear();
        FragmentActivity settings = SettingsPreferencesTest.settings();
        a.deactivate.DeactivateActionResolver reader = new a.deactivate.DeactivateActionResolver();
        BankTestApplication.component().injectInto(reader);
        app.receipt.ReceiptStore receipts = reader.getReceiptProvider();
        receipts.saveReceipt(bank.getState().customer("client1").defaultProfile().accounts.get(0).history.get(0).id, receipts.createPhotoUri());
        assertEquals(1, receipts.getAllReceipts().size());

        opened.add(settings);
        SettingsPreferencesTest.tap(settings, eu.pelravex.mobilebanking.invest.R.string.SETTING_DEACTIVATE_APPLICATION);
        DialogFragment choice = waitForDialog(app, bank, app.getString(eu.pelravex.mobilebanking.invest.R.string.DEACTIVATION_QUESTION_ABOUT_RECEIPTS));
        ((android.app.AlertDialog) choice.getDialog()).getListView().performItemClick(null, a.deactivate.ReceiptActionDialog.ITEM_SAVE_TO_GALLERY, 0);
        idle();
        assertEquals(1, receipts.getAllReceipts().size());
        clickPositive(waitForDialog(app, bank, app.getString(eu.pelravex.mobilebanking.invest.R.string.RECEIPTS_EXPORT_ERROR)));
        assertEquals(1, receipts.getAllReceipts().size());
        assertEquals(1, bank.getState().apps.size());
    }

    /**
     * Job 73, the update notice: the bank says a newer version exists (VersionStatus 1); the answer of the account
     * list's query brings the app's notice, and Yes opens the app's page in the store the host has (Google Play).
     */
    @Test
    public void optionalUpdateOpensTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        opened.clear();
        android.content.pm.PackageInfo store = new android.content.pm.PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        BankTestApplication.logIn();
        bank.setVersionStatus("1", "Version 2.14 is available");
        opened.add((FragmentActivity) BankTestApplication.open(7));
        clickPositive(waitForDialog(app, bank, "Version 2.14 is available"));
        Intent market = shadowOf(app).getNextStartedActivity();
        assertNotNull("the store was not opened", market);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
    }

    private static void clickPositive(DialogFragment fragment) {
        android.app.Dialog dialog = fragment.getDialog();
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        System.out.println("dialog " + fragment.getTag() + ": " + texts);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    private static final List<FragmentActivity> opened = new ArrayList<>();

    /**
     * The post goes out on a worker thread: runs the main looper, starts the activities the app starts, until a
     * shown dialog in one of them holds the text.
     */
    private static DialogFragment waitForDialog(Application app, BankServer bank, String text) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            idle();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                opened.add((FragmentActivity) Robolectric.buildActivity(activityClass(next), next).setup().get());
                idle();
            }
            texts.clear();
            for (FragmentActivity activity : opened) {
                List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
                for (int f = 0; f < fragments.size(); f++) {
                    // Windows show their dialogs in their own (child) fragment manager.
                    fragments.addAll(fragments.get(f).getChildFragmentManager().getFragments());
                }
                for (Fragment fragment : fragments) {
                    if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                            && ((DialogFragment) fragment).getDialog().isShowing()) {
                        List<String> dialogTexts = new ArrayList<>();
                        collect(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), dialogTexts);
                        if (dialogTexts.contains(text)) {
                            return (DialogFragment) fragment;
                        }
                        texts.addAll(dialogTexts);
                    }
                }
            }
            Thread.sleep(100);
        }
        List<String> screens = new ArrayList<>();
        for (FragmentActivity activity : opened) {
            List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
            for (int f = 0; f < fragments.size(); f++) {
                fragments.addAll(fragments.get(f).getChildFragmentManager().getFragments());
            }
            screens.add(activity.getClass().getSimpleName() + fragments);
        }
        throw new AssertionError("no dialog with \"" + text + "\"; dialogs: " + texts + "; windows: " + screens
                + "; errors: " + ErrorHandler.getErrors() + "; bank: " + bank.getLog());
    }
}
