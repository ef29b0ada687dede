package app.applications;

import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.listFragment;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.submenu2.SubMenuListFragment;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Jobs 42 and 43 against the stand-in bank: the products sub-menu (window 149, Pkg SM) runs its Applications entry
 * (action 444: ApplicationsResolver, ApplicationsAction) into the applications tabs: the applications to submit (Pkg
 * SM of the entry's parameter), the submitted ones (Pkg OH FERRYT_APPLICATIONS) and the contracts (Pkg ZO
 * FERRYT_AGREEMENTS); a tap on a submitted application fetches its document (Pkg TC), which PdfOpenHandler writes to
 * the cache and hands to a PDF viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ApplicationsTest {

    @Test
    public void applicationsTabsAndTheApplicationPdf() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        BankState.Application application = bank.getState().customer("client1").defaultProfile().applications.get(0);
        logIn();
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
    }
}
