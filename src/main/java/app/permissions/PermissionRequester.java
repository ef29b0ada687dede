/*
 * Bridges a list of permission names to the platform's multiple-permission request and hands the
 * answer to listeners as a PermissionResult. Input arrives through accept, which starts the
 * registered launcher once. The result map comes back through onActivityResult, is turned into
 * matching name and grant-code arrays, and is pushed to every added consumer. A pending flag
 * blocks overlapping launches and is saved and restored through the state registry, so a request
 * still open across recreation keeps later requests blocked until its result arrives.
 */
package app.permissions;

import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.activity.launch.LauncherRegistry;
import app.activity.launch.LauncherRegistry.Launcher;
import app.binding.Consumer;
import app.binding.ConsumerComposite;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.lifecycle4.StateProvider;
import app.lifecycle4.StateRegistry;

import android.content.pm.PackageManager;

import eu.pelravex.android.permissions.PermissionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handles permission requests and emits the result.
 */
public final class PermissionRequester implements Pipe, androidx.activity.result.ActivityResultCallback,
        StateProvider {
    /**
     * Obtained from the registry in the constructor under the request code; every launch goes
     * through it.
     */
    @NotNull
    public final Launcher<String[]> launcher;
    /**
     * Fan-out target for results; each consumer added through addConsumer or subscribe receives
     * every PermissionResult.
     */
    @NotNull
    public final ConsumerComposite<PermissionResult> resultChannel = new ConsumerComposite<>();
    /**
     * True from a launch until its result is processed; while it is true, new requests are
     * dropped, not queued.
     */
    public boolean requestPending;

    /**
     * Creates a new instance of {@code PermissionRequester}.
     *
     * @param permissionManager   The manager used to launch permission requests.
     * @param requestCode         The code identifying this permission request.
     * @param saveCode            The identifier for persisting the request's state.
     * @param instanceStateRestorer The saver/restorer of instance state
     */
    public PermissionRequester(
            @NotNull LauncherRegistry permissionManager,
            @NotNull String requestCode,
            @NotNull String saveCode,
            @NotNull StateRegistry instanceStateRestorer
    ) {
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        Intrinsics.checkNotNullParameter(requestCode, "requestCode");
        Intrinsics.checkNotNullParameter(saveCode, "saveCode");
        Intrinsics.checkNotNullParameter(instanceStateRestorer, "instanceStateRestorer");
        // This instance is registered as the result callback, so launcher results come back
        // through onActivityResult(Object).
        launcher = permissionManager.registerLauncher(
                requestCode,
                new ActivityResultContracts.RequestMultiplePermissions(),
                this
        );
        // Ties this instance to the save code so that collectState and restoreState carry the
        // pending flag.
        instanceStateRestorer.register(saveCode, this);
    }

    @Override
    public void onActivityResult(Object result) {
        onPermissionsResult((Map<String, Boolean>) result);
    }

    @NotNull
    @Override
    public Subscribable subscribe(Consumer consumer) {
        return addConsumer(consumer);
    }

    @NotNull
    @Override
    public Pipe addConsumer(@NotNull Consumer result) {
        Intrinsics.checkNotNullParameter(result, "result");
        resultChannel.add(result);
        // Returning this requester means chained consumers all attach to the same result channel.
        return this;
    }

    public void requestPermissions(@NotNull List<String> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "param");
        // A second list sent while a request is open is ignored, and its permissions are not
        // requested later.
        if (requestPending) {
            return;
        }

        requestPending = true;
        Launcher.LauncherDefaults.launchWithDefaults(launcher, permissions.toArray(new String[0]), null, 2, null);
    }

    @Override
    public void accept(Object permissions) {
        requestPermissions((List<String>) permissions);
    }

    /**
     * Processes the result of a permission request, notifying listeners of the outcome.
     *
     * @param result A map of permission names to their grant status.
     */
    public void onPermissionsResult(@NotNull Map<String, Boolean> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Cleared before consumers run, so a consumer may start a new request from inside its
        // callback.
        requestPending = false;
        Set<Map.Entry<String, Boolean>> entries = result.entrySet();
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry<String, Boolean> entry : entries) {
            names.add(entry.getKey());
        }
        // Both lists walk the same entry set in the same order, so index i matches in names and
        // codes; for example {CAMERA=true, RECORD_AUDIO=false} gives names [CAMERA, RECORD_AUDIO]
        // and codes [PERMISSION_GRANTED, PERMISSION_DENIED].
        ArrayList<Integer> grantResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry<String, Boolean> entry : entries) {
            grantResults.add(entry.getValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        }
        resultChannel.accept(
                new PermissionResult(
                        names.toArray(new String[0]),
                        CollectionsKt.toIntArray(grantResults)
                )
        );
    }

    public void setPending(boolean bool) {
        this.requestPending = bool;
    }

    @Override
    @Nullable
    public Boolean collectState() {

        // Only true is ever saved; an idle requester contributes null.
        if (!requestPending) {
            return null;
        }
        return requestPending ? true : null;
    }

    @Override
    public void restoreState(Object state) {
        // Restoring true marks a request from before recreation as still open.
        requestPending = (boolean) state;
    }
}
