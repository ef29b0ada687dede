/*
 * Supplies the ProgressHandle that callers report to; the result is declared non-null.
 */
package app.progress3;

import org.jetbrains.annotations.NotNull;

public interface ProgressManagerProvider {
    @NotNull
    ProgressHandle getProgressManager();
}
