/*
 * Hosts the choose-object list in a searchable fragment and turns child window results and closes
 * into result Intents for its own caller. It builds a ChooseObjectController from the fragment
 * arguments and takes its title from the controller's info. Child results arrive with code 1000
 * and a CloseResult string. Ok closes this window; Abort sets an Abort result and then closes;
 * Cancel is ignored. In Login mode every close also reports Cancel upward.
 */
package app.chooseobject;

import app.error2.ErrorHandler;
import app.searchlist.SearchableListFragment;

import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.modules.chooseobject.eChoiceObjectWorkingType;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.CloseMessage;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.mobilebanking.R;

public class ChooseObjectView extends SearchableListFragment<ChooseObjectController> {

	@Override
	public int getLayoutId() {
		return R.layout.pelravex_simple_list_choice_object;
	}

	@Override
	public void onBuildContent(eBuildMode mode) throws Exception {
		super.onBuildContent(mode);
		setTitle(getController().getInfo().getTitle());
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle arguments) {
		return new ChooseObjectController(arguments);
	}

	@Override
	public void handleCloseReason(eActivity.eCloseReason reason) {
		super.handleCloseReason(reason);
		// Only Login mode sets a result here. A Normal close gets no result Intent from this
		// method.
		if (getController().getWorkingType() == eChoiceObjectWorkingType.Login) {
			Intent data = new Intent();
			data.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultCancel");
			this.finishWithResult(1000, data);
		}
	}

	@Override
	public boolean isValid() {
		// Each validity check sets an Abort result with code 1000 before delegating to the
		// superclass.
		Intent data = new Intent();
		data.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultAbort");
		this.finishWithResult(1000, data);
		return super.isValid();
	}

	@Override
	public int getMenuResId() {
		return -163;
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent aOriginalIntent) {
		super.onActivityResult(requestCode, resultCode, aOriginalIntent);
		// Other result codes, and a CloseResult that is missing or matches none of the three
		// strings, are ignored.
		if (resultCode == 1000) {
			String message = aOriginalIntent.getStringExtra("eu.pelravex.CloseResult");
			if (message != null) {
				if (message.compareTo("eu.pelravex.CloseResultOk") == 0) {
					try {
						// A failure while closing is reported with code 5669 rather than thrown.
						getController().processMessage(new CloseMessage(eActivity.eCloseReason.Close_By_Child_Result));
					} catch (Exception e) {
						ErrorHandler.show(e, 5669);
					}
				}
				else if (message.compareTo("eu.pelravex.CloseResultAbort") == 0) {
					try {
						// The Abort result is set before the close message, so it is already in
						// place when this window finishes.
						Intent data = new Intent();
						data.putExtra("eu.pelravex.CloseResult", "eu.pelravex.CloseResultAbort");
						this.finishWithResult(1000, data);
						getController().processMessage(new CloseMessage(eActivity.eCloseReason.Close_By_Child_Result));
					} catch (Exception e) {
						ErrorHandler.show(e, 5733);
					}
				}
				else if (message.compareTo("eu.pelravex.CloseResultCancel") == 0) {
				}
			}
		}
	}
}
