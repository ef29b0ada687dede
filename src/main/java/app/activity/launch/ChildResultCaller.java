/*
 * Forwards activity-result launches to a parent requester while recording each request code in the
 * inherited requestCodes collection. The ChildRequestRegistry base is built with the same parent
 * and the child's DestroyRegistry, so it holds the codes this child has issued. Both launch
 * methods follow the same order: record the code, then delegate to the parent with the arguments
 * unchanged.
 */
package app.activity.launch;

import app.activityresult.ActivityResultRequester;
import app.activityresult.RequestCodeRegistry;
import app.activityresult.ResultCallback;
import app.lifecycle4.DestroyRegistry;

import android.content.Intent;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildResultCaller extends ChildRequestRegistry implements ActivityResultRequester {
    @NotNull
    public final ActivityResultRequester parent;

    /**
     * Hands the base class the same parent object, seen as a RequestCodeRegistry.
     */
    @Override
    public RequestCodeRegistry getParent() {
        return this.parent;
    }

    @Override
    public void launchWithOptions(@NotNull String requestCode, @NotNull Intent intent, @Nullable ResultCallback intentHandler, @Nullable Bundle options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestCode, "requestCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        // The code is recorded before delegating, so it stays in requestCodes even if the parent
        // launch throws.
        this.requestCodes.add(requestCode);
        this.parent.launchWithOptions(requestCode, intent, intentHandler, options);
    }

    @Override
    public void launchForResult(@NotNull String requestCode, @NotNull Intent intent, @Nullable ResultCallback handler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestCode, "requestCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        // Same order as launchWithOptions: record first, then delegate without options.
        this.requestCodes.add(requestCode);
        this.parent.launchForResult(requestCode, intent, handler);
    }

    public ChildResultCaller(@NotNull ActivityResultRequester parent, @NotNull DestroyRegistry childDestroyNotifier) {
        super(parent, childDestroyNotifier);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childDestroyNotifier, "childDestroyNotifier");
        this.parent = parent;
    }

    /**
     * Returns the same object as getParent, typed as the requester.
     */
    @NotNull
    public ActivityResultRequester getParentCaller() {
        return this.parent;
    }
}
