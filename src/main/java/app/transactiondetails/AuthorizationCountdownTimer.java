/*
 * Counts down the time left to authorize a pending transaction and writes it into one details row
 * as hours, minutes and seconds on each tick. When the time runs out, it asks the owning fragment
 * to show the authorization-timeout message dialog.
 */
package app.transactiondetails;

import android.os.CountDownTimer;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.transactions.details.TransactionDetailsListItem;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.StringCompanionObject;

public final class AuthorizationCountdownTimer extends CountDownTimer {

    public final TransactionDetailsListItem item;

    public final TransactionDetailsFragment fragment;

    @Override
    public void onFinish() {
        // The fragment's showMessageDialog sets a null result once the user presses OK.
        TransactionDetailsFragment.showErrorDialog(this.fragment, R.string.DS_TRANSACTION_DETAILS_AUTHORIZATION_TIMEOUT);
    }

    // Shows the remaining time as HH:MM:SS
    @Override
    public void onTick(long millisUntilFinished) {
        TransactionDetailsListItem listItem = this.item;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Hours are not capped at 24, so 90000000 ms gives "25".
        String hours = String.format("%02d", Arrays.copyOf(new Object[] {
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)}, 1));
        // Minutes left over after whole hours: 3725000 ms is 62 minutes minus 60, giving "02".
        String minutes = String.format("%02d", Arrays.copyOf(new Object[]{TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))}, 1));
        // Seconds left over after whole minutes: 3725000 ms is 3725 s minus 3720, giving "05", so
        // the row shows 01:02:05.
        String seconds = String.format("%02d", Arrays.copyOf(new Object[]{TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))}, 1));
        String text = hours + ':' + minutes + ':' + seconds;
        listItem.setValueText(text);
    }

    public AuthorizationCountdownTimer(TransactionDetailsListItem item, TransactionDetailsFragment fragment, long initialTime) {
        // Ticks every 1000 ms, so the seconds field changes once per tick.
        super(initialTime, 1000L);
        this.item = item;
        this.fragment = fragment;
    }
}
