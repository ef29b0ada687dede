/*
 * Configures a RecyclerView with a fixed adapter when applied as a one-argument function, adding a
 * vertical LinearLayoutManager only when the view has none.
 */
package app.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RecyclerAdapterSetup extends Lambda implements Function1 {
    public final RecyclerView.Adapter<?> adapter;

    public RecyclerAdapterSetup(RecyclerView.Adapter<?> adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object recyclerView) {
        configureRecycler((RecyclerView) recyclerView);
        return Unit.INSTANCE;
    }

    public final void configureRecycler(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        recyclerView.setAdapter(adapter);
        // An existing layout manager, for example one set in layout XML, is kept; without this
        // check it would be replaced every time the setup runs.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }
}
