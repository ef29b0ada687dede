package app.adapter2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * Concat adapter whose part list and margins are both managed by one ConcatAdapter.
 */
public final class MultiPartAdapter extends RecyclerConcatAdapter implements ConcatController, MarginsProvider {
    public final ConcatAdapter delegate;

    @Override
    public void addAdapter(PartAdapter partAdapter) {
        this.delegate.addAdapter(partAdapter);
    }

    @Override
    public void removeAdapter(PartAdapter partAdapter) {
        this.delegate.removeAdapter(partAdapter);
    }

    /**
     * May return null when the delegate holds no margins.
     */
    @Override
    @Nullable
    public ItemMargins getMargins() {
        return this.delegate.getMargins();
    }

    @Override
    public void setAdapters(List<? extends PartAdapter> list) {
        this.delegate.setAdapters(list);
    }

    /**
     * The same delegate is both the concat source and the controller, so part changes reach the
     * displayed adapter.
     */
    public MultiPartAdapter(ConcatAdapter multiPartAdapter) {
        super(multiPartAdapter);
        this.delegate = multiPartAdapter;
    }

    /**
     * When bit 1 of i is set, the passed delegate is ignored and a fresh ConcatAdapter is
     * used.
     */
    public MultiPartAdapter(ConcatAdapter delegate, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ConcatAdapter(null, 1, null) : delegate);
    }

    public MultiPartAdapter() {
        this(null, 1, null);
    }
}
