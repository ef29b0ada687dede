/*
 * Contact form with phone, SMS and Facebook buttons over a themed background. initViews sets the
 * content layout and wires all three buttons to this fragment as click listener. onClick matches
 * the view id and shows a confirmation dialog with a listener for that contact channel, and each
 * listener receives this fragment.
 */
package eu.pelravex.mobilebanking.ui.contact;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.form.eMobileBankingFormFragment;
import eu.pelravex.base.mobilebanking.ui.base.form.BaseFormModel;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.R;

/**
 * Formularz przestawiający dostępne kontakty z bankiem
 * (np, po telefonie, po sms, facebook)
 */
public class ContactFormFragment extends eMobileBankingFormFragment<BaseFormModel<?>> implements View.OnClickListener  {

	@Override
	protected final void onBuildMode(eBuildMode buildMode) {
		super.onBuildMode(buildMode);
	}

	@Override
	protected final void initViews(boolean isRestored) {
		// The superclass view setup runs before the content layout is set and the buttons are
		// looked up.
		super.initViews(isRestored);
		setupViews();
	}
	
	private void setupViews() {
		setContentLayout(R.layout.contact);
		LinearLayout linearLayout = (LinearLayout) findView(R.id.contactLinearlayout);
		// The background drawable is a static field. It is loaded from the theme attribute only
		// the first time, and every later instance in the same process reuses it.
		if (backgroundDrawable == null) {
			backgroundDrawable = ResourceUtils.getAttrDrawable(getContext(), R.attr.main_menu_background_xml);
		}
		// setBackgroundDrawable is the older View API for setting a background.
		linearLayout.setBackgroundDrawable(backgroundDrawable);
		phoneButton = findView(R.id.contact_phone_button);
		smsButton = findView(R.id.contact_sms_button);
		facebookButton = findView(R.id.contact_facebook_button);
		phoneButton.setOnClickListener(this);
		smsButton.setOnClickListener(this);
		facebookButton.setOnClickListener(this);
	}
	
	private View phoneButton;
	private View smsButton;
	private View facebookButton;
	/**
	 * Resource ids that onClick compares against v.getId() to tell the three buttons apart.
	 */
	private static final int PHONE_BUTTON_ID = R.id.contact_phone_button;
	private static final int SMS_BUTTON_ID = R.id.contact_sms_button;
	private static final int FACEBOOK_BUTTON_ID = R.id.contact_facebook_button;
	private static Drawable backgroundDrawable;
	
	@Override
	public void onClick(View v) {
		// Each branch shows a CAUTION confirmation with its own question text. The actual call,
		// SMS or Facebook step runs in that branch's listener. Clicks from any other view id do
		// nothing.
		if (v.getId() == PHONE_BUTTON_ID) {
			getDialogHelper().showConfirmation(ResourceUtils.getString(R.string.CAUTION), 
					ResourceUtils.getText(getContext(), R.string.CONTACT_LIST_RUN_PHONE_QUESTION),
					new PhoneCallConfirmListener(this));
		} else if (v.getId() == SMS_BUTTON_ID) {
			getDialogHelper().showConfirmation(ResourceUtils.getString(R.string.CAUTION), 
					ResourceUtils.getText(getContext(), R.string.CONTACT_LIST_RUN_SMS_QUESTION),
					new SmsConfirmListener(this));
		} else if (v.getId() == FACEBOOK_BUTTON_ID) {
			getDialogHelper().showConfirmation(ResourceUtils.getString(R.string.CAUTION), 
					ResourceUtils.getText(getContext(), R.string.CONTACT_LIST_RUN_FACEBOOK_QUESTION),
					new FacebookConfirmListener(this));
		}
	}

	@Override
	protected final ActivityController createModel(Bundle savedInstanceState) {
		// The model is built without the saved state.
		return new ContactFormModel();
	}

	@Override
	public final int getWindowId() {
		return -130;
	}
}
