package app.permissions;

import app.binding.Pipe;

import eu.pelravex.android.permissions.PermissionResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Represents an entity capable of creating permission requests.
 */
public interface PermissionRequestSource {
    /**
     * Creates a new permission request.
     *
     * @return A {@link Pipe} that sends a list of permissions and emits the corresponding result.
     */
    @NotNull
    Pipe<List<String>, PermissionResult> createRequest();
}
