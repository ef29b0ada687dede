/*
 * Opens the window named 364 for a result under REQUEST_KEY. When a result arrives, it reports
 * null as this action's result.
 */
package app.velderio;

import app.action.dispatch.BaseActionResolver;
import app.activityresult.ResultCallback;
import app.ui.util.WindowLauncher;
import app.window.SimpleWindow2;

import android.content.Intent;

import eu.pelravex.base.system.eWindowManager;

public class LoanCalculatorAction extends BaseActionResolver<LoanCalculatorResolver, Void, SimpleWindow2> {

    public static final String REQUEST_KEY = "LOAN_CALCULATOR_FRAGMENT";

    /**
     * Ignores both the result code and the returned data, so whatever code comes back, the action
     * ends with null.
     */
    public ResultCallback resultListener = new ResultCallback() {
        @Override
        public void onResult(int resultCode, Intent data) {
            LoanCalculatorAction.this.deliverResult(null);
        }
    };

    @Override
    public void execute(LoanCalculatorResolver caller) {
        Intent intent = WindowLauncher.createIntent(eWindowManager.forWindowName("364"), getActionHelper().getActivity());
        getActionHelper().getManager().getErrorHandler().launchForResult(REQUEST_KEY, intent, resultListener);
    }

}
