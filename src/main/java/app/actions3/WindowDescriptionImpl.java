/*
 * Holds a fixed view ID and view index for a window description; getViewId and getViewIdentifier
 * return the same field, as do getViewIndex and getIndexValue.
 */
package app.actions3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WindowDescriptionImpl implements WindowDescription {

    @NotNull
    public final String viewId;

    @NotNull
    public final String viewIndex;

    public WindowDescriptionImpl(@NotNull String viewId, @NotNull String viewIndex) {
        // Throws when either argument is null, naming it "id" or "index", so all four getters
        // always return non-null strings.
        Intrinsics.checkNotNullParameter(viewId, "id");
        Intrinsics.checkNotNullParameter(viewIndex, "index");
        this.viewId = viewId;
        this.viewIndex = viewIndex;
    }

    @NotNull
    public final String getViewId() {
        return this.viewId;
    }

    @NotNull
    public final String getViewIndex() {
        return this.viewIndex;
    }

    @Override
    @NotNull
    public String getViewIdentifier() {
        return this.viewId;
    }

    @Override
    @NotNull
    public String getIndexValue() {
        return this.viewIndex;
    }
}
