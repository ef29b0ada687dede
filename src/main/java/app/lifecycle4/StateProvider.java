package app.lifecycle4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A null from collectState means nothing to save; restoreState always receives a non-null value.
 */
public interface StateProvider<S> {

    @Nullable
    S collectState();

    void restoreState(@NonNull S state);
}
