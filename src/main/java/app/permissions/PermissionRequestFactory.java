package app.permissions;

import kotlin.jvm.internal.Intrinsics;
import app.activity.launch.LauncherRegistry;
import app.binding.Pipe;
import app.codec.NameGenerator;
import app.lifecycle4.StateRegistry;

import eu.pelravex.android.permissions.PermissionResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Default implementation of {@link PermissionRequestSource} for creating permission requests.
 *
 * @param permissionManager      The manager used to register and launch permission request actions.
 * @param namesHelper            Utility supplying the request and state keys.
 * @param instanceStateRestorer  The saver/restorer of instance state
 */
public final class PermissionRequestFactory implements PermissionRequestSource {

    /**
     * Held only to hand to each requester this factory creates.
     */
    @NotNull
    public final LauncherRegistry permissionManager;
    @NotNull
    public final NameGenerator namesHelper;
    @NotNull
    public final StateRegistry instanceStateRestorer;

    public PermissionRequestFactory(
            @NotNull LauncherRegistry permissionManager,
            @NotNull NameGenerator namesHelper,
            @NotNull StateRegistry instanceStateRestorer
    ) {
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        Intrinsics.checkNotNullParameter(namesHelper, "namesHelper");
        Intrinsics.checkNotNullParameter(instanceStateRestorer, "instanceStateRestorer");
        this.permissionManager = permissionManager;
        this.namesHelper = namesHelper;
        this.instanceStateRestorer = instanceStateRestorer;
    }

    @NotNull
    @Override
    public Pipe<List<String>, PermissionResult> createRequest() {

        // Each call builds a new requester, which registers itself with the launcher under
        // requestCodeKey and with the state registry under getLabel. The double cast only adapts
        // the raw generic type.
        return (Pipe<List<String>, PermissionResult>) (Pipe) new PermissionRequester(
                permissionManager,
                namesHelper.requestCodeKey(),
                namesHelper.getLabel(),
                instanceStateRestorer
        );
    }
}
