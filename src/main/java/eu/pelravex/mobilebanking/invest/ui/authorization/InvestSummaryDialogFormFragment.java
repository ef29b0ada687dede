/*
 * Confirmation dialog form backed by SummaryDialogData. onCreate subscribes a
 * SummaryDialogListener to SummaryDialogEvent on the event bus. submitOtp hides progress and hands
 * an OTP to the presenter, reporting a null OTP as a failure with code 409. The form shows a
 * divider as its only item and adds a confirm button after the base buttons. setupForMode resets
 * the keyboard, when one exists, and asks for the soft keyboard to be shown.
 */
package eu.pelravex.mobilebanking.invest.ui.authorization;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.form.items.FormItemList;
import eu.pelravex.base.mobilebanking.ui.base.list.VerticalDivider;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;

public class InvestSummaryDialogFormFragment extends eSummaryDialogFormFragment<SummaryDialogData> {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// register a listener for summary dialog events
		getEventBus().subscribe(SummaryDialogEvent.class).register(new SummaryDialogListener(this));
	}
		
	private void submitOtp(char[] otp) {
		// Progress is hidden before anything else, so it ends on both the success and the failure
		// path.
		getProgress().hide();
		try {
			// A null OTP is turned into an exception so it is reported through the same catch as a
			// failing submit.
			if (otp != null) {
				getPresenter().submit(new SecureCharSequence(otp, (byte) 0));
			} else {
				throw new Exception("OTP generation failure");
			}
		} catch (Exception exception) {
			ExceptionReporter.report(exception, 409);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final ActivityController createState(Bundle savedInstanceState) {

		return new SummaryDialogData(savedInstanceState);
	}
	
	
	
	@Override
	protected final void setupForMode(eBuildMode mode)
	{
		super.setupForMode(mode);
		
		// keyboard may be null; only when present is it reset and the soft input mode set to
		// visible.
		if(keyboard!=null){
			keyboard.reset();
	
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);		
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void addItems(FormItemList itemList) {

		VerticalDivider view = new VerticalDivider(getContext(), ResourceUtils.getAttrResource(getContext(), R.attr.invest_divider_background));
		// The divider's own layout params are cast to LinearLayout.LayoutParams, so this line
		// throws if VerticalDivider gives any other type.
		itemList.addView(view, (LinearLayout.LayoutParams) view.getLayoutParams());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final String getConfirmButtonText() {

		return ResourceUtils.getString(R.string.BUTTON_CONFIRM);
	}
	
	@Override
	protected final void addButtons(FormItemList itemList) {

		// Base buttons are added first, so the confirm button follows them.
		super.addButtons(itemList);
		createConfirmButton();
		
	}
	
	private void createConfirmButton(){
		// The created button is kept in confirmButton, and its click listener receives this
		// fragment.
		confirmButton = addButton(ResourceUtils.getString(R.string.BUTTON_CONFIRM), new ConfirmClickListener(this));
	}

}
