/*
 * Process-wide registry that maps a unique name to a TypedStore, kept in a static HashMap.
 * obtainStore returns the store already held under that name, or creates and records a
 * HashTypedStore, and in both cases subscribes a StoreRemover to the given finish notifier. When a
 * StoreRemover runs, it removes the map entry for its name, so a later obtainStore with that name
 * gets a new HashTypedStore.
 */
package app.lifecycle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class StoreRegistry {

    public static final StoreRegistry INSTANCE = new StoreRegistry();
    public static final Map<String, TypedStore> stores = new HashMap<>();

    private StoreRegistry() {
    }

    @NotNull
    public final Map<String, TypedStore> getStores() {
        return stores;
    }

    @NotNull
    public final TypedStore obtainStore(@NotNull String uniqueName, @NotNull StateProvider finishNotifier) {
        Intrinsics.checkNotNullParameter(uniqueName, "uniqueName");
        Intrinsics.checkNotNullParameter(finishNotifier, "finishNotifier");
        Map<String, TypedStore> storeMap = stores;
        // Example: two obtainStore calls with the same name return the same store and subscribe
        // two removers.
        TypedStore typedStore = storeMap.get(uniqueName);
        if (typedStore == null) {
            typedStore = new HashTypedStore();
            storeMap.put(uniqueName, typedStore);
        }
        // drops the store once the owner finishes
        StateSubscriptions.subscribe(finishNotifier, new StoreRemover(uniqueName));
        return typedStore;
    }

    public static final class StoreRemover extends Lambda implements Function0 {

        public final String uniqueName;

        @Override
        public Object invoke() {
            removeStore();
            return Unit.INSTANCE;
        }

        public final void removeStore() {
            // Removes by name only, so a remover that runs after a new store was created under the
            // same name drops that new store.
            StoreRegistry.INSTANCE.getStores().remove(this.uniqueName);
        }

        public StoreRemover(String str) {
            super(0);
            this.uniqueName = str;
        }
    }
}
