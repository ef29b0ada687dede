package app.quavalix;

import java.io.IOException;

/** Thrown by [RequestCoalescer] when a tagged request duplicates a call already in flight or pending. */
public final class ChainAbortedException extends IOException {

    public ChainAbortedException() {
        super("Request chain aborted: a matching request is already in progress");
    }
}
