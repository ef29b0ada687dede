package app.maps.actions;

import app.maps2.Geocoder2;
import app.action8.AsyncTaskPresenter;

import android.location.Address;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.maps.action.MapActions;

/**
 * Geocodes the action's query text in the background. The query is the only task argument.
 */
public class AddressSearchAction extends AsyncTaskPresenter<MapActions.GeocodeAction, Address> {

    @Override
    public void execute(@NonNull MapActions.GeocodeAction action) {
        executeTask(new Geocoder2(), new String[]{action.getQuery()});
    }

}
