package app.exchange;

import static bank.BankTestApplication.answer;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.handler;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.communication2.CommunicationContext;
import app.data.ParcelAdapter;

import bank.BankServer;
import bank.BankTestApplication;

import com.dorrebex.android.modules.watchedcurrency.WatchedCurrency;
import com.dorrebex.android.modules.watchedcurrency.WatchedCurrencyPackage;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.PackageGetQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 53 against the stand-in bank: the exchange rates (window 48, Pkg ER) show the bank's purchase and sale
 * rate of each currency under the column header; the watched currencies (Pkg WC) and their change (post SET_WC,
 * RemoteQueriesImpl.setWatchedCurrencies: window 48 offers no control for it) with the app's handler on its controller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ExchangeBankTest {

    @Test
    public void exchangeRatesAndWatchedCurrencies() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        Activity screen = open(48);
        List<String> texts = texts(screen);
        System.out.println("window 48: " + texts);
        assertTrue(texts.toString(), texts.contains("1 EUR"));
        assertTrue(texts.toString(), texts.contains("4.28"));
        assertTrue(texts.toString(), texts.contains("4.39"));
        assertTrue(texts.toString(), texts.contains("1 CHF"));
        assertTrue(texts.toString(), texts.contains("4.59"));
        assertTrue(bank.getLog().toString(), bank.getLog().toString().contains("GET ER"));

        // The watched currencies (Pkg WC, the app's ParcelAdapter request), then SET_WC as the session store sends it.
        ControllerHost controller = fragment(screen, ExchangeRatesFragment.class).getController();
        PackageGetQuery query = new PackageGetQuery();
        query.addPackage(new ParcelAdapter());
        query.queryListener = handler(controller);
        query.sendRequest(false);
        assertEquals("[EUR]", watched(answer()).toString());

        eMobileBankingApp.getInstance().getSessionStore().setWatchedCurrencies(handler(controller), new String[]{"EUR", "USD"});
        assertEquals("[EUR, USD]", watched(answer()).toString());
        assertEquals("[EUR, USD]", bank.getState().customer("client1").watchedCurrencies.toString());
        assertTrue(bank.getLog().toString(), bank.getLog().stream().anyMatch(line -> line.endsWith(" POST SET_WC")));
        System.out.println("bank: " + bank.getLog());
    }

    /** The currencies Pkg WC marks watched, as the app reads them. */
    private static List<String> watched(CommunicationContext event) {
        WatchedCurrencyPackage wc = event.getPackage("WC", null);
        List<String> codes = new ArrayList<>();
        for (WatchedCurrency currency : wc.getData().getWatchedCurrencyTable()) {
            if (Boolean.TRUE.equals(currency.getWatched())) {
                codes.add(currency.getCurrency().getCode());
            }
        }
        return codes;
    }
}
