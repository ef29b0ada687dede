package app.applications;

import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.listFragment;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.applications.pdf.SeldeVelPdfFragment;
import app.invest.tabs.ApplicationsTabsFragment;
import app.submenu2.SubMenuListFragment;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Jobs 42 and 43 against the stand-in bank: the products sub-menu (window 149, Pkg SM) runs its Applications entry
 * (action 444: ApplicationsResolver, ApplicationsAction) into the applications tabs: the applications to submit (Pkg
 * SM of the entry's parameter), the submitted ones (Pkg OH FERRYT_APPLICATIONS) and the contracts (Pkg ZO
 * FERRYT_AGREEMENTS); a tap on a submitted application fetches its document (Pkg TC), which PdfOpenHandler writes to
 * the cache and hands to a PDF viewer. A new contract's row opens its documents (SeldeVelPdfFragment, Pkg TC of the
 * contract), one goes to the viewer, and its accept (OBJECTS_EXECUTE_ACTION SIGN, authorized with the mobile token in
 * window -59) signs it, which the contracts tab shows. When the bank lists no applications any more, leaving the
 * submitted tab and coming back takes the old row away and shows the empty-list text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ApplicationsTest {

    @Test
    public void applicationsTabsAndTheApplicationPdf() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Application application = bank.getState().customer("client1").defaultProfile().applications.get(0);
        // A mobile-token customer as a user is: the token from the app's own activation, a profile chosen.
        BankTestApplication.activateWithToken("730519");
        BankTestApplication.mainMenu();
        Activity menu = BankTestApplication.subMenu("EMB_Products");
        List<String> menuTexts = texts(menu);
        System.out.println("window 149: " + menuTexts);
        assertTrue(menuTexts.toString(), menuTexts.contains("Products"));
        assertTrue(menuTexts.toString(), menuTexts.contains("Applications"));

        ListView rows = fragment(menu, SubMenuListFragment.class).findListView();
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        idle();
        Intent tabsIntent = shadowOf(menu).getNextStartedActivity();
        assertNotNull("action 444 opened nothing", tabsIntent);
        // The applications screen is a fragment intent (ACTION_COMMON_ACTIVITY), resolved as the system resolves it.
        assertEquals("ACTION_COMMON_ACTIVITY", tabsIntent.getAction());
        android.content.pm.ResolveInfo host = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(tabsIntent, 0);
        assertNotNull("nothing handles " + tabsIntent, host);
        tabsIntent.setClassName(host.activityInfo.packageName, host.activityInfo.name);
        Activity tabs = start(tabsIntent);
        List<String> texts = texts(tabs);
        System.out.println("applications: " + texts + "\nbank: " + bank.getLog());
        String all = texts.toString();
        assertTrue(all, texts.contains("Savings account"));
        assertTrue(all, texts.contains("Savings account application"));
        assertTrue(all, all.contains("Accepted"));
        assertTrue(all, texts.contains("Brokerage agreement"));
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.contains("OH:FERRYT_APPLICATIONS")));

        // Job 43: the submitted application's document.
        ApplicationsFragment submitted = (ApplicationsFragment) listFragment(((FragmentActivity) tabs).getSupportFragmentManager()
                .getFragments(), ApplicationsFragment.class);
        submitted.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(
                eu.pelravex.mobilebanking.invest.R.id.content_view).performClick();
        Intent viewer = waitFor(() -> {
            Intent next = shadowOf(tabs).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        System.out.println("viewer: " + viewer + "\nbank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("TC:" + application.id)));
        assertEquals("application/pdf", viewer.getType());
        assertEquals("content://eu.pelravex.mobilebanking.invest.cache/cache/" + application.fileName,
                viewer.getData().toString());
        File written = new File(RuntimeEnvironment.getApplication().getCacheDir(), application.fileName);
        assertArrayEquals(application.pdf, Files.readAllBytes(written.toPath()));

        // Job 42's contracts: the new contract's documents (Pkg TC of the contract), one opened in the PDF viewer.
        BankState.Order contract = bank.getState().customer("client1").defaultProfile().orders.stream()
                .filter(order -> order.realizationStatus == 8).findFirst().get();
        assertTrue(all, all.contains("INVOOBILL_LABEL_STATUS New"));
        GeneralOrdersFragment contracts = (GeneralOrdersFragment) listFragment(((FragmentActivity) tabs).getSupportFragmentManager()
                .getFragments(), GeneralOrdersFragment.class);
        contracts.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(
                eu.pelravex.mobilebanking.invest.R.id.content_view).performClick();
        ShadowActivity.IntentForResult pdfLaunch = waitFor(() -> shadowOf(tabs).getNextStartedActivityForResult());
        FragmentActivity documents = (FragmentActivity) start(pdfLaunch.intent);
        List<String> documentTexts = texts(documents);
        System.out.println("contract: " + documentTexts + "\nbank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith("TC:" + contract.id)));
        assertTrue(documentTexts.toString(), documentTexts.containsAll(contract.documents.keySet()));
        SeldeVelPdfFragment pdfs = fragment(documents, SeldeVelPdfFragment.class);
        pdfs.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(
                eu.pelravex.mobilebanking.invest.R.id.content_view).performClick();
        Intent document = waitFor(() -> {
            Intent next = shadowOf(documents).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        String fileName = contract.documents.keySet().iterator().next();
        assertEquals("application/pdf", document.getType());
        assertArrayEquals(contract.documents.get(fileName),
                Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), fileName).toPath()));

        // Its accept (OBJECTS_EXECUTE_ACTION SIGN, the app holding its certificate from the activation) is authorized
        // with the mobile token's code from the PIN (window -59, AUTH); the documents close and the contracts tab shows
        // the contract signed.
        documents.findViewById(eu.pelravex.mobilebanking.invest.R.id.accept_all).performClick();
        idle();
        ShadowActivity.IntentForResult authLaunch = shadowOf(documents).getNextStartedActivityForResult();
        assertNotNull("no authorization window; bank " + bank.getLog(), authLaunch);
        Activity auth = start(authLaunch.intent);
        List<String> authTexts = texts(auth);
        System.out.println("window -59: " + authTexts);
        assertTrue(authTexts.toString(), authTexts.contains(contract.name));
        BankTestApplication.confirmWithPin(auth, "730519");
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().get(bank.getLog().size() - 1).endsWith("POST AUTH"));
        assertEquals("Signed", contract.statusName);
        shadowOf(documents).callOnActivityResult(authLaunch.requestCode, shadowOf(auth).getResultCode(),
                shadowOf(auth).getResultIntent());
        idle();
        assertTrue("the documents stay open", documents.isFinishing());
        shadowOf(tabs).callOnActivityResult(pdfLaunch.requestCode, shadowOf(documents).getResultCode(),
                shadowOf(documents).getResultIntent());
        idle();
        String reloaded = texts(tabs).toString();
        System.out.println("applications: " + reloaded);
        assertFalse(reloaded, reloaded.contains("INVOOBILL_LABEL_STATUS New"));

        // The user leaves the submitted tab and comes back after the bank's applications are gone.
        bank.getState().customer("client1").defaultProfile().applications.clear();
        ApplicationsTabsFragment pager = fragment(tabs, ApplicationsTabsFragment.class);
        pager.tabLayout.getTabAt(0).select();
        idle();
        pager.tabLayout.getTabAt(1).select();
        idle();
        String submittedTexts = texts(submitted.getView()).toString();
        assertFalse(submittedTexts, submittedTexts.contains(application.name));
        assertTrue(submittedTexts, submittedTexts.contains("EMPTY_LIST"));
        assertTrue(BankTestApplication.dialogTexts().toString(), BankTestApplication.dialogTexts().isEmpty());
    }
}
