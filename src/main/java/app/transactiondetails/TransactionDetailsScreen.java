/*
 * Result contract that opens transaction details. It creates the details fragment with the
 * request's transaction id as arguments, then wraps the fragment's class and arguments in an
 * activity intent from the current activity. Its unique tag is the constant TRANSACTION_DETAILS.
 */
package app.transactiondetails;

import app.fragments2.ActivityIntents;
import app.result.BaseFragmentResultContract;
import app.window.SimpleWindow2;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

public final class TransactionDetailsScreen extends BaseFragmentResultContract<TransactionDetailsRequest, Boolean, SimpleWindow2> {

    @NotNull
    public final static Companion companion = new Companion();

    public final static class Companion {
        private Companion() {
        }
    }

    @NotNull
    public final static String SCREEN_NAME = "TRANSACTION_DETAILS";

    @NotNull
    @Override
    public String getUniqueTag() {
        return SCREEN_NAME;
    }

    @Override
    public Intent createIntent(@NotNull TransactionDetailsRequest transactionDetailsRequest) {
        FragmentActivity fragmentActivity = getActionHelper().getActivity();
        // The fragment instance is only used for its class and argument bundle; the intent
        // rebuilds the fragment from those.
        Fragment fragment = TransactionDetailsFragment.Companion.newInstance(transactionDetailsRequest.getTransactionId());

        return ActivityIntents.createFragmentIntentWithArgs(fragmentActivity, fragment.getClass(), fragment.getArguments());
    }
}
