/*
 * Buffers items and replays them to a single observer tied to a lifecycle. addAndNotify stores
 * every item and calls the current observer at once. observe installs a new observer, replays
 * everything buffered, then clears the observer when the owner's lifecycle reports destroy. Items
 * leave the buffer only through remove or removeMatching, so each later observe call replays them
 * again, including those already delivered.
 */
package app.lifecycle.callbacks;

import kotlin.collections.CollectionsKt;
import app.util.CollectionUtilsKt;

import androidx.lifecycle.LifecycleOwner;

import com.dorrebex.android.toolkit.lifecycle.ArchLifecycleDestroyEventObserver;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObserverBuffer<T> {
    @NotNull
    public ArrayList<T> items = new ArrayList();
    /**
     * Holds at most one observer, and observe replaces any earlier one. It is null before the
     * first observe and after the owner is destroyed.
     */
    @Nullable
    public Function1<? super T, Unit> observer;

    /**
     * With no observer set, the item is only stored. For example, adding A and B with no observer
     * and then calling observe delivers A, then B, inside observe.
     */
    public final void addAndNotify(T item) {
        this.items.add(item);
        Function1<? super T, Unit> current = this.observer;
        if (current != null) {
            current.invoke(item);
        }

    }

    @Nullable
    public final Function1<T, Unit> getObserver() {
        return (Function1)this.observer;
    }

    public final void setObserver(@Nullable Function1<? super T, Unit> observer) {
        this.observer = observer;
    }

    public final void removeMatching(@NotNull Function1<? super T, Boolean> filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        CollectionsKt.removeAll(this.items, filter);
    }

    public final void remove(T item) {
        this.items.remove(item);
    }

    public final void observe(@NotNull LifecycleOwner destroyNotifier, @NotNull Function1<? super T, Unit> observer) {
        Intrinsics.checkNotNullParameter(destroyNotifier, "destroyNotifier");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
        // replay the buffered items to the new observer
        for (Object item : (ArrayList) CollectionUtilsKt.copyToArrayList(this.items)) {
            observer.invoke((T) item);
        }

        final class ClearObserver extends Lambda implements Function0 {
            ClearObserver() {
                super(0);
            }

            public Object invoke() {
                this.clearObserver();
                return Unit.INSTANCE;
            }

            private final void clearObserver() {
                ObserverBuffer.this.setObserver((Function1)null);
            }
        }

        // Registered after the replay. The destroy event of this owner sets the observer back to
        // null, so later addAndNotify calls only buffer.
        destroyNotifier.getLifecycle().addObserver(new ArchLifecycleDestroyEventObserver((Function0)(new ClearObserver())));
    }
}
