/*
 * Crops an image that another action supplies. execute runs the caller's image provider action.
 * The callback set in initialize sends a non-null image to a CropFragment screen launched under
 * CROP_ACTION, or reports null, and the Uri returned by that screen becomes this action's result.
 * initialize must run before execute, because it registers both the crop listener and the provider
 * callback.
 */
package app.capture;

import app.action.dispatch.BaseActionResolver;
import app.action.Action2;
import app.action.ActionCallback;
import app.action.ResultCallback;
import app.fragments2.ActivityIntents;
import app.result.IntentResults;
import app.util2.AppContext;
import app.window.ManagerHolder;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import eu.pelravex.mobilebanking.invest.ui.bill.capture.CropImageAction;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public class CropAction extends BaseActionResolver<CropImageAction, Uri, ManagerHolder> {

	@SaveValue(key = "OBTAINED_IMAGE_URI")
	private Uri obtainedSourceUri;
	public app.activityresult.ResultCallback resultListener = (resultCode, data) -> onCropResult(resultCode, data);

	public CropAction() {
	}

	public String getActionKey() {
		return "CROP_ACTION";
	}

	/**
	 * removeSourceFile is true, so the crop screen deletes the provider's file after save or skip.
	 */
	public final Intent buildCropIntent(Uri sourceUri, Uri destinationUri) {
		return ActivityIntents.createFragmentIntentWithArgs(
				getActionHelper().getManager().getContext(),
				CropFragment.class,
				CropFragment.FACTORY.newInstance(sourceUri, destinationUri, true)
						.getArguments());
	}

	public void onCropResult(int resultCode, @Nullable Intent data) {
		// No intent, as when the screen finishes without setting a result, gives null; otherwise
		// the stored result is cast to Uri.
		Uri resultImageUri = data != null
				? (Uri) IntentResults.getResultOfType(data, Object.class)
				: null;

		onResult(resultImageUri);
	}

	@Override
	public void initialize(ResultCallback<Uri> resultCallback, ManagerHolder friend) {
		this.callback = resultCallback;
		this.helper = friend;

		getActionHelper().getManager().getErrorHandler().register(
				"CROP_ACTION",
				resultListener);

		// the image obtained by the provider action is passed on to the crop screen
		if (getActionCaller().getImageProvider() != null) {
			// Keyed on the provider's class; when the caller has no provider, no callback is set.
			getActionHelper().getManager().getActionProvider().forAction(getActionCaller().getImageProvider().getClass()).setCallback(new ActionCallback<Action2<Uri>, Uri>() {
				@Override
				public void onResult(Action2<Uri> action, Uri result) {
					if (result != null) {
						getActionHelper().getManager().getErrorHandler().launchForResult("CROP_ACTION", buildCropIntent(result, getActionCaller().getDestinationUri()), resultListener);
					} else {
						CropAction.this.onResult(null);
					}
				}
			});
		}
	}

	@Override
	public void execute(CropImageAction actionCaller) {

		getActionHelper().getManager().getActionProvider().execute(
				getActionCaller().getImageProvider());
	}

	@Override
	public void onDestroy() {
		// Deletes the saved source Uri through the content resolver when one is set.
		if (obtainedSourceUri != null) {
			AppContext.getInstance().getContentResolver().delete(obtainedSourceUri, null, null);
		}
	}
}
