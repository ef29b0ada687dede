/*
 * Gives an activity or fragment an ActionStoreOwner backed by an ActionStoreViewModel, so the
 * store lives as long as that ViewModel. A fragment first asks ProviderLookup for an existing
 * owner and builds its own only when none is found.
 */
package app.action4;

import androidx.lifecycle.ViewModelStoreOwner;
import app.lookup.ProviderLookup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActionStoreKt {
    public static final ActionStoreViewModel createStore(ViewModelStoreOwner storeOwner) {
        ViewModelProvider viewModelProvider = new ViewModelProvider(storeOwner);
        // ViewModelProvider returns the instance the owner already holds, if any, so repeated
        // calls share one store.
        return viewModelProvider.get(ActionStoreViewModel.class);
    }

    @NotNull
    public static final ActionStoreOwner activityStore(@NotNull ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return createStore(activity);
    }

    @NotNull
    public static final ActionStoreOwner fragmentStore(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        ActionStoreOwner existingStore = ProviderLookup.find(fragment, ActionStoreOwner.class);
        return existingStore != null ? existingStore : createStore(fragment);
    }
}
