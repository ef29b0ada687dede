/*
 * Lists objects to choose from and passes close outcomes up the activity chain as result code 1000
 * with a CloseResult extra. A child returning Ok closes this screen, Abort is forwarded to this
 * screen's caller before closing, and back always reports Abort. In the Login working type any
 * close also reports Cancel.
 */
package eu.pelravex.mobilebanking.invest.ui.choiceobject;

import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.modules.chooseobject.eChoiceObjectWorkingType;

import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;

/**
 * Object picker list titled from the choice object. Close results travel as result code 1000 with
 * the "eu.pelravex.CloseResult" extra.
 */
public class ChoiceObjectListFragment extends PlusBankListFragment<ChoiceObjectListModel> {
	@Override
	protected final void onBuildMode(eBuildMode mode) {
		super.onBuildMode(mode);
		setTitleText(getModel().getChoiceObject().getTitle());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only code 1000 carries a close outcome; other results are left to the base class.
		if (resultCode == 1000) {
			String result = data.getStringExtra("eu.pelravex.CloseResult");

			// A result without the extra is ignored and the screen stays open.
			if (result == null) {
				return;
			}

			if (result.compareTo("eu.pelravex.CloseResultOk") == 0) {
				try {
					// Ok closes this screen without setting its own result here.
					getModel().close(new CloseMessage(eActivity.eCloseReason.Close_By_Child_Result));
				} catch (Exception e) {
					ExceptionReporter.report(e, 5669);
				}

				return;
			}

			if (result.compareTo("eu.pelravex.CloseResultAbort") == 0) {
				try {
					Intent retval = new Intent();
					// Re-sending Abort upward lets each picker in a chain close in turn until one
					// handles it.
					retval.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultAbort");

					setResult(1000, retval);
					getModel().close(new CloseMessage(eActivity.eCloseReason.Close_By_Child_Result));
				} catch (Exception e) {
					ExceptionReporter.report(e, 5733);
				}
				return;
			}

			if (result.compareTo("eu.pelravex.CloseResultCancel") == 0) {

			}
		}
	}

	@Override
	public final void onCloseReason(eActivity.eCloseReason reason) {
		super.onCloseReason(reason);

		// Runs after the base handling for every close reason, so a Login picker always hands
		// Cancel to its caller.
		if (getModel().getWorkingType() == eChoiceObjectWorkingType.Login) {
			Intent retval = new Intent();
			retval.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultCancel");

			setResult(1000, retval);
		}
	}

	@Override
	protected final ActivityController createModel(Bundle fragmentArguments) {
		return new ChoiceObjectListModel(fragmentArguments);
	}

	@Override
	public final boolean onBackPressed() {
		Intent retval = new Intent();
		// Set before the base handling so the Abort result is in place when the screen finishes.
		retval.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultAbort");

		setResult(1000, retval);

		return super.onBackPressed();
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.pelravex_simple_list_choice_object;
	}

	@Override
	public final int getRequestCode() {
		return -163;
	}
}
