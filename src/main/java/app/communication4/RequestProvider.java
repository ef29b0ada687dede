/*
 * Maps a request to the Operation that will handle it and produce a Result.
 */
package app.communication4;

import org.jetbrains.annotations.NotNull;

public interface RequestProvider<Request, Result> {
    @NotNull
    Operation<Request, Result> createHandler(Request request);
}
