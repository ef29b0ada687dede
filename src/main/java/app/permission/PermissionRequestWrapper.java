/*
 * Adapts PermissionManager to this package's PermissionRequest type. Its only addition is wrapping
 * the given LifecycleDispatcher in a new ObserverBinding before passing the target, the state
 * registry and that binding to the superclass.
 */
package app.permission;

import app.lifecycle.LifecycleDispatcher;
import app.lifecycle.ObserverBinding;
import app.lifecycle4.StateRegistry;
import app.permission2.PermissionManager;
import app.permission2.PermissionTarget;

import androidx.annotation.NonNull;

public class PermissionRequestWrapper extends PermissionManager implements PermissionRequest {

    public PermissionRequestWrapper(@NonNull PermissionTarget permissionTarget, @NonNull StateRegistry stateRegistry, final LifecycleDispatcher dispatcher) {
        super(permissionTarget, stateRegistry, new ObserverBinding(dispatcher));
    }
}
