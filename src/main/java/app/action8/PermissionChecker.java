/*
 * Answers permission checks at application level through ContextCompat, with no activity involved.
 */
package app.action8;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.permission.PermissionCallback;

public class PermissionChecker implements PermissionCallback {

    public final Application application;

    public PermissionChecker(Application application){
        this.application = application;
    }

    @Override
    public int checkSelfPermission(@NonNull String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED as an int.
        return ContextCompat.checkSelfPermission(application,permission);
    }

    @Override
    public void requestPermissions(@NonNull String[] permission, int requestCode) {

    }
}
