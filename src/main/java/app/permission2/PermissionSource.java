package app.permission2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * This class mirrors permission-related methods in {@link Activity} API and forwards them to raw {@link Activity} or
 * {@link androidx.fragment.app.Fragment}.
 */
public abstract class PermissionSource implements PermissionTarget {

    /**
     * Abstracts over getting {@link Context} from {@link Activity} or {@link androidx.fragment.app.Fragment}.
     *
     * @return context obtained from {@link Activity} or {@link androidx.fragment.app.Fragment} implementation
     */
    public abstract Context getContext();

    /**
     * The context is fetched on every call rather than cached, so the check follows whatever the
     * subclass currently returns.
     */
    @Override
    public int checkSelfPermission(@NonNull String permission) {
        Context context = getContext();
        return checkPermission(context, permission);
    }

    /**
     * Any runtime failure from the check ends as PERMISSION_DENIED, so callers see a request as
     * needed rather than an exception.
     */
    public static int checkPermission(Context context, String permission) {
        try {
            return ContextCompat.checkSelfPermission(context, permission);
        } catch (RuntimeException x) {
            // A failing permission check is treated as denied.
            return PackageManager.PERMISSION_DENIED;
        }
    }
}
