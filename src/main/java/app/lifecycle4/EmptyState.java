/*
 * Stateless provider singleton that saves nothing and ignores restores. Registering it under a key
 * leaves that key out of collected state.
 */
package app.lifecycle4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyState implements StateProvider<Object> {

    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Nullable
    @Override
    public Object collectState() {
        return null;
    }

    @Override
    public void restoreState(@NonNull Object state) {
    }
}
