package app.quavalix;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

/**
 * Request tag markers distinguishing preloaded resources from other requests.
 *
 * A request tagged with [tagAsPreloaded] is routed through the coalescing path of
 * [RequestCoalescer].
 */
public final class RequestTagsKt {

    /** Returns `true` if this request is tagged as a preloaded resource. */
    public static final boolean hasPreloadTag(@NotNull Request request) {
        // The tag stored under SharedDefaults.class is compared with the shared instance. A
        // request without that tag counts as untagged.
        return Intrinsics.areEqual(request.tag(SharedDefaults.class),
            SharedDefaults.instance);
    }

    /** Tags the request as a preloaded resource so [RequestCoalescer] can identify and coalesce it. */
    @NotNull
    public static final Request.Builder tagAsPreloaded(@NotNull Request.Builder builder) {
        // Keyed by class, so tagging again replaces the earlier tag rather than adding one.
        return builder.tag(SharedDefaults.class,
            SharedDefaults.instance);
    }
}
