/*
 * Builds a two-part account summary as HTML-like markup: the account name followed by "<br>", then
 * a newline, then a small-text line with the available-funds label, ": " and the means formatted
 * as Money in the account's currency.
 */
package app.invest2;

import app.format.MoneyFormatter;
import app.text.TextJoiner;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.datatypes.Money;

import eu.pelravex.mobilebanking.invest.R;

public class AccountSummaryFormatter {
	
	public MoneyFormatter moneyFormatter;

    public AccountSummaryFormatter(MoneyFormatter moneyFormatter) {
		this.moneyFormatter = moneyFormatter;
	}
	
	public String formatAccountSummary(Account aAccount) {
		String accountTitle = aAccount.getName() + "<br>";

		StringBuilder sb = new StringBuilder("<small>");
		// The label text is appended first and ": " after it, so the amount lands right behind the
		// colon inside the small tag.
		StringBuilderUtils.appendResourceText(R.string.ACC_LIST_AVAILABLE, sb, ": ");

		return TextJoiner.join(accountTitle, "\n",
				sb.append(moneyFormatter.formatMoney(new Money(aAccount.getMeans(), aAccount.getCurrency()))).append("</small>")
				.toString());
	}
}
