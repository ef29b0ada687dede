package app.query2;

import static bank.BankTestApplication.answer;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.handler;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.communication2.CommunicationContext;
import app.exchange.ExchangeRatesFragment;
import app.request.ConfirmFxRequest;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import com.dorrebex.android.modules.transactionstatus.TransactionStatus;
import com.dorrebex.android.modules.transactionstatus.TransactionStatusDataSet;

import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 55 against the stand-in bank (FX orders, no screen: API only). The app's session store (RemoteQueriesImpl, as
 * eMobileBankingApp builds it) and ConfirmFxRequest send the FX posts with the app's CommunicationHandler on the exchange
 * rates window's controller; each answer's Pkg OS (the transaction's status) reaches the handler's data listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class FxOrdersBankTest {

    @Test
    public void fxOrderCreateAcknowledgeConfirmAndCancel() throws Exception {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        List<BankState.FxTransaction> fx = bank.getState().customer("client1").fxTransactions;
        logIn();
        ControllerHost controller = fragment(open(48), ExchangeRatesFragment.class).getController();
        RemoteQueries store = eMobileBankingApp.getInstance().getSessionStore();

        // FXAUTO_CREATE: the bank's summary of the new order (sub-status FxTransactionSummary), waiting.
        store.createFxAuto(handler(controller), "EUR", "PLN", 4.39, 1, 0, 1000);
        CommunicationContext created = answer();
        assertEquals(SubStatus.FxTransactionSummary, created.getResponseHeader().getSubStatus());
        BankState.FxTransaction order = fx.get(fx.size() - 1);
        assertEquals("1000.00", order.amount.toPlainString());
        assertEquals(order.id, status(created).getObjID());
        assertEquals("WAITING", status(created).getTransactionStatus().name());

        // FXAUTO_ACK with the accounts, then FX_STATUS: still waiting, next check in the bank's 5 seconds.
        String pln = bank.getState().customer("client1").defaultProfile().accounts.get(0).id;
        String eur = bank.getState().customer("client1").defaultProfile().accounts.get(1).id;
        store.acknowledgeFxAuto(handler(controller), order.id, 0, "1000.00", 0, new java.util.Date(), 0, pln, eur);
        answer();
        assertEquals(eur, order.buyAccount);
        store.queryFxStatus(handler(controller), order.id);
        CommunicationContext polled = answer();
        assertEquals("WAITING", status(polled).getTransactionStatus().name());
        assertEquals(5, status(polled).getNextStatusCheckInterval().intValue());

        // CONFIRM_FX (ConfirmFxRequest): complete, as FXSTATUS then tells.
        ConfirmFxRequest confirm = new ConfirmFxRequest(order.id);
        confirm.queryListener = handler(controller);
        confirm.sendRequest(false);
        assertEquals("COMPLETE", status(answer()).getTransactionStatus().name());
        store.getFxStatus(handler(controller), order.id);
        assertEquals("COMPLETE", status(answer()).getTransactionStatus().name());

        // The bank's waiting order of the sample: FX_CANCEL, and FXCANCEL of the new order is refused (it is complete).
        BankState.FxTransaction waiting = fx.get(0);
        store.cancelFxTransaction(handler(controller), waiting.id);
        assertEquals("CANCELED", status(answer()).getTransactionStatus().name());
        assertEquals("CANCELED", waiting.status);
        store.cancelFxOrder(handler(controller), order.id);
        assertEquals("Warning", answer().getResponseHeader().getStatus().name());
        assertEquals("COMPLETE", order.status);

        // FXSET_SETTINGS: the refresh type and its parameters.
        store.refreshData(handler(controller), 2, "30");
        answer();
        assertEquals("[2, 30]", bank.getState().customer("client1").fxSettings.toString());
        System.out.println("bank: " + bank.getLog());
        for (String post : new String[]{"FXAUTO_CREATE", "FXAUTO_ACK", "FX_STATUS", "CONFIRM_FX", "FXSTATUS",
                "FX_CANCEL", "FXCANCEL", "FXSET_SETTINGS"}) {
            assertTrue(post, bank.getLog().stream().anyMatch(line -> line.endsWith(" POST " + post)));
        }
    }

    private static TransactionStatus status(CommunicationContext event) {
        TransactionStatusDataSet os = event.getPackage("OS", null);
        return os.getData().getTransactionStatusTable().getFirst();
    }
}
