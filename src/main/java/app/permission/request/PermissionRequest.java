/*
 * Describes a runtime permission request resolved by PermissionRequestHandler, which reads the
 * permission list and the optional message shown when a permission is permanently denied. The with
 * methods change this instance and return it for chaining.
 */
package app.permission.request;

import app.action.Action2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.android.actions.DefaultResolver;

import java.util.Arrays;
import java.util.List;

@DefaultResolver(PermissionRequestHandler.class)
public class PermissionRequest implements Action2<Boolean> {

    @Nullable
    public String message;
    @NonNull
    public List<String> permissions;

    public PermissionRequest(@NonNull List<String> permissions) {
        super();
        this.permissions = permissions;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @NonNull
    public List<String> getPermissions() {
        return permissions;
    }

    public PermissionRequest withPermanentRevokedMessage(@Nullable String permanentRevokedMessage) {
        this.message = permanentRevokedMessage;
        return this;
    }

    public PermissionRequest withPermissions(@NonNull String... permissions) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, so adding or removing
        // entries later throws.
        this.permissions = Arrays.asList(permissions);
        return this;
    }
}
