/*
 * Exposes a Job through a single getter.
 */
package app.flow;

import org.jetbrains.annotations.NotNull;

public interface JobProvider<P, R> {
    @NotNull
    Job<P, R> getJob();
}
