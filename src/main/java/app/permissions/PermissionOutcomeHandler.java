package app.permissions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
public final class PermissionOutcomeHandler extends Lambda implements Function1 {
    public final PermissionResult result;
    public final Function0<Unit> ifGranted;
    public final Function0<Unit> ifPermanentlyRevoked;
    public final Function0<Unit> ifDenied;

    /**
     * The argument order here puts permanently revoked before denied, unlike the PermissionGate
     * signatures.
     */
    public PermissionOutcomeHandler(PermissionResult result, Function0<Unit> ifGranted,
                                    Function0<Unit> ifPermanentlyRevoked, Function0<Unit> ifDenied) {
        super(1);
        this.result = result;
        this.ifGranted = ifGranted;
        this.ifPermanentlyRevoked = ifPermanentlyRevoked;
        this.ifDenied = ifDenied;
    }

    @Override
    public Object invoke(Object o) {
        // Receives the Activity from the gate. Any other type fails the cast.
        handleActivity((Activity) o);
        return Unit.INSTANCE;
    }

    public final void handleActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // When every permission is granted, ifGranted runs and no denial checks are made.
        if (result.areAllGranted()) {
            ifGranted.invoke();
            return;
        }

        List<String> deniedPermissions = result.getDeniedPermissions();
        // The first denied permission reported as permanently denied selects ifPermanentlyRevoked,
        // and the remaining ones are not checked.
        if (!deniedPermissions.isEmpty()) {
            Iterator<String> iterator = deniedPermissions.iterator();
            while (iterator.hasNext()) {
                if (PermissionUtils.hasActivityPermission(activity, iterator.next())) {
                    ifPermanentlyRevoked.invoke();
                    return;
                }
            }
        }
        // Reached when no denied permission is permanent, which includes an empty denied list.
        ifDenied.invoke();
    }
}
