/*
 * Lets the user pick a map layer. execute shows a MapLayerDialog built from the action's current
 * value and its layer list. The dialog's result comes back to onLayerDialogResult, which reports
 * the chosen layer id or -1.
 */
package app.maps;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.action8.CallerPresenter;
import app.action.ResultCallback;
import app.dialog6.DialogEventBinder;
import app.window.SimpleWindow2;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.EventType;
import eu.pelravex.android.dialog.ItemSelectedEvent;
import eu.pelravex.android.finance.maps.action.MapActions;
import eu.pelravex.android.finance.utils.DialogEventCallback;

public class ChangeLayerAction extends CallerPresenter<MapActions.MapLayersAction, Integer, SimpleWindow2> {
    public final static String layerDialogTag = "CHANGE_LAYER_DIALOG";

    @Override
    public void initialize(@NonNull ResultCallback<Integer> c, @NonNull SimpleWindow2 w) {
        super.initialize(c, w);
        // The dialog is shown without a listener, so its results reach onLayerDialogResult through
        // this binding and the tag in its @DialogEventCallback.
        DialogEventBinder.bindCallbacks(this, w.getManager().getDialogManager());
    }

    @Override
    public void execute(MapActions.MapLayersAction action) {
        final MapLayerDialog dialog = MapLayerDialog.newInstance(action.getValue(), action.getLayers());
        getActionHelper().getManager().getDialogManager().showDialog(layerDialogTag, dialog, null);
    }

    @DialogEventCallback(layerDialogTag)
    public void onLayerDialogResult(DialogEvent event, DialogFragment dialog) {
        dialog.dismiss();
        if (event.getEventType() == EventType.ITEM_SELECTED) {
            setResult((Integer) ((ItemSelectedEvent) event).getSelectedItem());
        } else {
            // Every event that is not an item selection also yields -1, the same value the dialog
            // posts for a click outside its listed layers.
            setResult(-1);
        }
    }
}
