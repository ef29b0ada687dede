/*
 * Adds nothing and inherits all behaviour from ThemedSingleFragmentBankingActivity.
 */
package eu.pelravex.mobilebanking.invest.ui.common;

public class StartingFragmentActivity extends ThemedSingleFragmentBankingActivity {

}
