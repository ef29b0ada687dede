/*
 * Resolves ShowMapAction in a chain of checks that ends in opening a map screen. If sessionInfo
 * reports ready, execute shows an information dialog and stops. Otherwise it checks Google Play
 * services and shows Google's error dialog if they are unavailable. If they are available, it runs
 * a fine-location PermissionRequest, and a granted result launches MapFragment in an activity for
 * result. initialize must run before execute, because it fetches the request code and wires the
 * permission callback and the Play services result listener. Denial, cancelling the Play services
 * dialog, and any map result each finish through complete(null).
 */
package app.invest.actions;

import app.action8.CallerPresenter;
import app.action.ResultCallback;
import app.activityresult.ActivityResultRegistry;
import app.fragments2.ActivityIntents;
import app.map6.MapFragment;
import app.permission.request.PermissionRequest;
import app.permission.request.PermissionRequestFactory;
import app.session.ProfileManager;
import app.window.SimpleWindow2;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class ShowMapActionResolver extends CallerPresenter<ShowMapAction, Void, SimpleWindow2> {
    public static final String SHOW_MAP_TAG = "SHOW_MAP";
    public static final String PLAY_SERVICES_UNAVAILABLE_TAG = "GOOGLE_PLAY_SERVICES_NOT_AVAILABLE";
    public static final String UNAVAILABLE_IN_DEMO_TAG = "UNAVAILABLE_IN_DEMO_TAG";

    @Inject
    public ProfileManager sessionInfo;

    /**
     * Request code that the registry gives for PLAY_SERVICES_UNAVAILABLE_TAG in initialize. It
     * stays 0 until initialize runs.
     */
    public int playServicesErrorCode;

    /**
     * One listener is created per resolver and reused for every map launch.
     */
    public final app.activityresult.ResultCallback activityResultListener = new ShowMapActivityResultListener(this);

    @Override
    public void initialize(ResultCallback<Void> callback, SimpleWindow2 argument) {
        super.initialize(callback, argument);
        ActivityResultRegistry registry = getActionHelper().getManager().getErrorHandler();
        playServicesErrorCode = registry.getRequestCode(PLAY_SERVICES_UNAVAILABLE_TAG);
        // The callback is registered under SHOW_MAP_TAG, the same tag execute uses when it runs
        // its PermissionRequest.
        getActionHelper().getManager().getActionProvider().forAction(PermissionRequest.class, SHOW_MAP_TAG).setCallback(
                (request, granted) -> {
                    onMapPermissionResult(this, request, granted);
                });
        // Results that come back under the Play services tag go to ShowMapSettingsListener, which
        // completes the action.
        getActionHelper().getManager().getErrorHandler().register(PLAY_SERVICES_UNAVAILABLE_TAG, new ShowMapSettingsListener(this));
    }

    @Override
    public void execute(ShowMapAction caller) {
        // When isReady is true, only the information dialog is shown. The method returns before
        // the Play services and permission steps, and it does not call complete here.
        if (sessionInfo.isReady()) {
            AlertDialogBuilder builder = new AlertDialogBuilder(R.string.INFORMATION_TITLE, R.string.UnavailableInDemoVersion)
                    .setSubtitleRes(R.string.OK_BUTTON_LABEL);
            getActionHelper().getManager().getDialogManager().showDialog(UNAVAILABLE_IN_DEMO_TAG, builder.build(), null);
            return;
        }
        GoogleApiAvailability apiAvailabilityInstance = GoogleApiAvailability.getInstance();
        int connectionResult = apiAvailabilityInstance.isGooglePlayServicesAvailable(getActionHelper().getManager().getContext());
        // Any code other than SUCCESS is handed to Google's error dialog. playServicesErrorCode is
        // the request code, and the cancel listener finishes the action with null.
        if (connectionResult != ConnectionResult.SUCCESS) {
            apiAvailabilityInstance.showErrorDialogFragment(getActionHelper().getActivity(), connectionResult, playServicesErrorCode, new PlayServicesCancelListener(this));
            return;
        }

        PermissionRequest mapRequest = PermissionRequestFactory.createRequest(ACCESS_FINE_LOCATION, R.string.MAP_TITLE);
        // The grant or denial arrives in onMapPermissionResult through the callback set in
        // initialize.
        getActionHelper().getActionProvider().forAction(PermissionRequest.class, SHOW_MAP_TAG).execute(mapRequest);
    }

    /**
     * resultCode and data are ignored, so any result finishes the action with null.
     */
    public static void onMapSettingsResult(ShowMapActionResolver resolver, int resultCode, Intent data) {
        resolver.complete(null);
    }


    /**
     * Ends the action with null no matter how the dialog was cancelled.
     */
    public static void onPlayServicesDialogCancelled(ShowMapActionResolver resolver, DialogInterface dialogInterface) {
        resolver.complete(null);
    }

    /**
     * Any result code, success or not, finishes the action with null.
     */
    public static void onPlayServicesResult(ShowMapActionResolver resolver, int resultCode, Intent data) {
        resolver.complete(null);
    }

    /**
     * granted is a Boolean that gets unboxed in the if, so a null value would throw
     * NullPointerException.
     */
    public static void onMapPermissionResult(ShowMapActionResolver resolver, PermissionRequest request, Boolean granted) {
        if (granted) {
            ActivityResultRegistry registry = resolver.getActionHelper().getManager().getErrorHandler();
            FragmentActivity activity = resolver.getActionHelper().getActivity();
            // Only the fragment's class and arguments go into the intent, not the instance itself.
            Fragment mapFragment = MapFragment.newInstance();
            // The result comes back to activityResultListener, which completes the action whatever
            // the outcome.
            registry.launchForResult(
                    SHOW_MAP_TAG,
                    ActivityIntents.createFragmentIntentWithArgs(
                            activity,
                            mapFragment.getClass(),
                            mapFragment.getArguments()
                    ), resolver.activityResultListener);
        } else {
            resolver.complete(null);
        }
    }
}
