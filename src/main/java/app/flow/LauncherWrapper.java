/*
 * Combines job creation with access to a busy token and declares wrapWithProgress for promises.
 * The static helper takes the token from the wrapper and delegates to ProgressJobs.withProgress,
 * which releases it on success or failure.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;
import app.progress2.BusyTokenProvider;

import org.jetbrains.annotations.NotNull;

public interface LauncherWrapper extends JobFactory, BusyTokenProvider {
    @NotNull
    <Param, Result> Promise<Param, Result> wrapWithProgress(@NotNull Promise<Param, Result> promise);

    public static final class ProgressExtensions {		
        @NotNull
        public static <Param, Result> Promise<Param, Result> withProgress(@NotNull LauncherWrapper $this$withProgress, @NotNull Promise<Param, Result> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ProgressJobs.withProgress($receiver, $this$withProgress.getBusyToken());
        }
    }
}
