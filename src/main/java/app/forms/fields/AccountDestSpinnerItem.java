/*
 * Spinner form item whose input view also registers a listener on the source-account helper, so
 * the list it shows can follow source account changes when SRC_ACCOUNT_DEPENDS is set.
 */
package app.forms.fields;

import app.forms.helpers.SrcAccountDependsHelper;

import android.view.View;
import android.view.ViewGroup;

import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.LabeledSpinner;

public class AccountDestSpinnerItem
		extends AbstractSpinnerItem
{
	/**
	 * Czy lista rachunków docelowych zależy od rachunku źródłowego.
	 */
	@ItemField("SRC_ACCOUNT_DEPENDS")
	private Boolean srcAccountDepends = false;

	@Override
	public LabeledSpinner createInputView(ViewGroup parent)
	{
		LabeledSpinner spinner = super.createInputView(parent);
		// Registers only after the superclass has built the spinner, because the helper is given
		// that spinner to update.
		accountHelper.addAccountChangeListener(new SrcAccountDependsHelper(srcAccountDepends, accountHelper, accountAdapter, getAccountNames(),
				spinner));
		return spinner;
	}

	@Override
	public String getTypeId()
	{
		return "DEST_ACCOUNT_CMB";
	}

	@Override
	public View buildView(ViewGroup parent)
	{
		return createInputView(parent);
	}
}
