/*
 * Supplies a request-code key; NameGenerator returns a fresh one per call.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

public interface RequestKeyProvider {
    @NotNull
    String requestCodeKey();
}
