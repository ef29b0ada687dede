package app.visibility

// Runs the block between acquire() and release(), skipping it if the resource is already done.
suspend inline fun Resource.useResourceSuspend(block: suspend () -> Unit) {
    if (isDone()) return
    acquire()
    try {
        block()
    } finally {
        // Runs even if block throws, so every executed block gets its release.
        release()
    }
}
