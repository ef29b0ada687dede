/*
 * Listener registry for adapter parts. Listeners learn of whole changes through onChanged, or of
 * detailed updates through a DiffReceiver that replays them onto a ListUpdateCallback.
 */
package app.adapter2;

import androidx.recyclerview.widget.ListUpdateCallback;

import org.jetbrains.annotations.NotNull;

public interface PartListenerRegistry {

    public interface DiffReceiver {
        void dispatchUpdatesTo(@NotNull ListUpdateCallback callback);
    }

    public interface Listener {
        void onChanged();

        void onDiffReady(@NotNull DiffReceiver diffReceiver);
    }

    void addListener(@NotNull Listener listener);

    void removeListener(@NotNull Listener listener);
}
