/*
 * Wraps one Adapter in a Consumer that installs it on each AdapterLinearLayout passed to accept.
 * The nested factory builds these binders from an adapter, either directly or through a Factory
 * object, and rejects a null adapter with an exception.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Adapter;

import app.binding.Consumer;
import app.util.Factory;

import com.dorrebex.android.toolkit.adapters.AdapterLinearLayout;

import org.jetbrains.annotations.NotNull;

public final class AdapterLinearLayoutBinder implements Consumer<AdapterLinearLayout> {

    @NotNull
    public static final BinderFactory Companion = new BinderFactory(null);

    @NotNull
    public final Adapter adapter;

    public static final class BinderFactory {

        private BinderFactory() {
        }

        public BinderFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public static Consumer newBinder(Adapter adapter) {
            return createBinder(adapter);
        }

        public static final Consumer<AdapterLinearLayout> createBinder(Adapter adapter) {
            Object companion = AdapterLinearLayoutBinder.Companion;
            // A null adapter throws here, before any binder is built.
            Intrinsics.checkNotNull(adapter);
            return new AdapterLinearLayoutBinder(adapter);
        }

        @NotNull
        public final Factory<Consumer<? super AdapterLinearLayout>, Adapter> getFactory() {
            // The returned Factory's create calls back into createBinder, so both paths apply the
            // same null check.
            return new AdapterBinderFunction(0);
        }
    }

    public AdapterLinearLayoutBinder(@NotNull Adapter listAdapter) {
        Intrinsics.checkNotNullParameter(listAdapter, "listAdapter");
        this.adapter = listAdapter;
    }

    @Override
    public void accept(@NotNull AdapterLinearLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every view bound by one binder receives the same adapter instance.
        view.setAdapter(this.adapter);
    }
}
