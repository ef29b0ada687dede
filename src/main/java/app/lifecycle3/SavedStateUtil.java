/*
 * Connects state objects to AndroidX saved-state storage under a string key. Each helper reads the
 * state restored under that key and registers a provider that fills a fresh Bundle when state is
 * saved. It then returns either a StateStore or the restored value.
 */
package app.lifecycle3;

import app.lifecycle4.StateRegistry;
import app.lifecycle4.StateStore;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavedStateUtil {
    @NotNull
    public static final StateRegistry registerStateRestorer(@NotNull final SavedStateRegistryOwner savedStateRegistryOwner, @NotNull final String key) {
        Intrinsics.checkNotNullParameter(savedStateRegistryOwner, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // consumeRestoredStateForKey returns the restored bundle once and removes it, or returns
        // null when nothing was saved. The StateStore takes that result as its starting state.
        final StateStore stateStore = new StateStore(savedStateRegistryOwner.getSavedStateRegistry().consumeRestoredStateForKey(key), key);
        // The registry rejects a second provider for the same key, so each key can be registered
        // only once per owner.
        savedStateRegistryOwner.getSavedStateRegistry().registerSavedStateProvider(key, () -> {
            final Bundle bundle = new Bundle();
            stateStore.saveToBundle(bundle);
            return bundle;
        });
        return stateStore;
    }

    @NotNull
    public static final StateRegistry registerHandleRestorer(@NotNull final androidx.lifecycle.SavedStateHandle savedStateHandle, @NotNull final String key) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // The value under the key must be a Bundle or null; any other stored type makes this cast
        // fail.
        final StateStore stateStore = new StateStore((Bundle)savedStateHandle.get(key), key);
        savedStateHandle.setSavedStateProvider(key, () -> {
            final Bundle bundle = new Bundle();
            stateStore.saveToBundle(bundle);
            return bundle;
        });
        return stateStore;
    }

    // Applies the default key when bit 0 of the mask is set.
    public static StateRegistry registerStateRestorer$default(final SavedStateRegistryOwner savedStateRegistryOwner, String s, final int i, final Object o) {
        if ((i & 0x1) != 0x0) {
            s = "SavedStateRegistryOwner.createInstanceStateRestorer";
        }
        return registerStateRestorer(savedStateRegistryOwner, s);
    }

    public static StateRegistry registerHandleRestorer$default(final androidx.lifecycle.SavedStateHandle savedStateHandle, String s, final int i, final Object o) {
        // If mask bit 0 is set (for example, mask 1), the default key replaces the given one. With
        // mask 0 the given key is kept. The last parameter is ignored.
        if ((i & 0x1) != 0x0) {
            s = "SavedStateHandle.createInstanceStateRestorer";
        }
        return registerHandleRestorer(savedStateHandle, s);
    }

    @Nullable
    public static final <V> V consumeSavedState(@NotNull final SavedStateRegistryOwner owner, @NotNull final String key, @NotNull final Function1<? super Bundle, Unit> save, @NotNull final Function1<? super Bundle, ? extends V> restore) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(save, "save");
        Intrinsics.checkNotNullParameter(restore, "restore");
        final Bundle restored = owner.getSavedStateRegistry().consumeRestoredStateForKey(key);
        // The save callback runs on a new, empty Bundle each time the registry saves state.
        owner.getSavedStateRegistry().registerSavedStateProvider(key, () -> {
            final Bundle bundle = new Bundle();
            save.invoke(bundle);
            return bundle;
        });
        // A null means no state was restored, such as on first creation, and restore is not called
        // in that case.
        if (restored != null) {
            return restore.invoke(restored);
        }
        return null;
    }
}
