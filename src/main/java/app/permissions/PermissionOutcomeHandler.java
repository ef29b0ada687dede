package app.permissions;

import a.oy.a_2;
import a.oy.l;
import a.px.x1;
import a.py.m0;
import a.py.o0;

import android.app.Activity;

import eu.pelravex.android.permissions.PermissionResult;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A {@code PermissionOutcomeHandler} class object is used to determine and execute the appropriate
 * action based on the result of a permission request.
 *
 * @param result               The result of a permission request.
 * @param ifGranted            Action to perform if all requested permissions are granted.
 * @param ifDenied             Action to perform if some permissions are denied but none is permanently denied.
 * @param ifPermanentlyRevoked Action to perform if some permissions are permanently revoked.
 */
public final class PermissionOutcomeHandler extends o0 implements l {
    public final PermissionResult result;
    public final a_2<x1> ifGranted;
    public final a_2<x1> ifPermanentlyRevoked;
    public final a_2<x1> ifDenied;

    /**
     * The argument order here puts permanently revoked before denied, unlike the PermissionGate
     * signatures.
     */
    public PermissionOutcomeHandler(PermissionResult result, a_2<x1> ifGranted,
                                    a_2<x1> ifPermanentlyRevoked, a_2<x1> ifDenied) {
        super(1);
        this.result = result;
        this.ifGranted = ifGranted;
        this.ifPermanentlyRevoked = ifPermanentlyRevoked;
        this.ifDenied = ifDenied;
    }

    @Override
    public Object C(Object o) {
        // Receives the Activity from the gate. Any other type fails the cast.
        handleActivity((Activity) o);
        return x1.a;
    }

    public final void handleActivity(@NotNull Activity activity) {
        m0.p(activity, "activity");
        // When every permission is granted, ifGranted runs and no denial checks are made.
        if (result.areAllGranted()) {
            ifGranted.n();
            return;
        }

        List<String> deniedPermissions = result.getDeniedPermissions();
        // The first denied permission reported as permanently denied selects ifPermanentlyRevoked,
        // and the remaining ones are not checked.
        if (!deniedPermissions.isEmpty()) {
            Iterator<String> iterator = deniedPermissions.iterator();
            while (iterator.hasNext()) {
                String str = iterator.next();
                if (PermissionUtils.hasActivityPermission(activity, str)) {
                    ifPermanentlyRevoked.n();
                    return;
                }
            }
        }
        // Reached when no denied permission is permanent, which includes an empty denied list.
        ifDenied.n();
    }
}
