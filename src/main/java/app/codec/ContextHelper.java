package app.codec;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Gives access to a context; withContextHelper hands one to its block.
 */
public interface ContextHelper {

    @NotNull
    Context getContext();
}
