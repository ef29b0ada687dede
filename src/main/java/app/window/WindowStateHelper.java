/*
 * Restores the fields of a window or another object from an arguments bundle and a saved-state
 * bundle, gated by a filter. The filter comes from an ErrorFilterProvider in the
 * ComponentRegistry. AcceptAllFilter is used when there is no provider or the provider returns no
 * filter.
 */
package app.window;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.bundlestate.ParameterBinder;
import app.bundlestate.SaveStateBinder;
import app.di.ComponentRegistry;

import eu.pelravex.android.finance.base.window.SimpleActivityWithWindowHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WindowStateHelper {
    public static final void restoreWindowState(@NotNull Object objectWithFields, @Nullable Bundle bundle, @Nullable Bundle bundle2) {
        Intrinsics.checkNotNullParameter(objectWithFields, "objectWithFields");
        // The class must match exactly, so only the plain base classes are skipped; their
        // subclasses still go through restoration.
        if (objectWithFields.getClass().equals(SimpleWindow2.class) || objectWithFields.getClass().equals(SimpleActivityWithWindowHelper.class)) {
            return;
        }
        ErrorFilterProvider errorFilterProvider = ComponentRegistry.get(ErrorFilterProvider.class);
        kotlin.jvm.functions.Function1<Object, Boolean> filter = errorFilterProvider != null ? errorFilterProvider.getFilter() : null;
        if (filter == null) {
            filter = AcceptAllFilter.INSTANCE;
        }
        // An object the filter rejects gets neither bundle restored.
        if (filter.invoke(objectWithFields)) {
            if (bundle != null) {
                // Arguments are bound before saved state, and each bundle that is null is skipped
                // on its own.
                ParameterBinder.restoreParameters(objectWithFields, bundle);
            }
            if (bundle2 != null) {
                SaveStateBinder.restoreAll(objectWithFields, bundle2);
            }
        }
    }
}
