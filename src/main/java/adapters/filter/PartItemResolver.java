/*
 * Two-argument function that takes a part and a position and returns the view spec from that
 * part's own ItemViewProvider. The part itself is passed as the item source, so the provider reads
 * items straight from it.
 */
package adapters.filter;

import app.list2.ItemViewSpec;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartItemResolver extends Lambda implements Function2 {
    public static final PartItemResolver INSTANCE = new PartItemResolver();

    public PartItemResolver() {
        super(2);
    }

    @Nullable
    public final ItemViewSpec<Object> resolvePartItem(@NotNull PartAdapter.AdapterPart<Object> adapterPart, int i) {
        Intrinsics.checkNotNullParameter(adapterPart, "part");
        return adapterPart.getSource().getItemView(i, adapterPart);
    }

    @Override
    public Object invoke(Object part, Object position) {
        // The raw arguments are cast: the first must be an AdapterPart and the second a Number.
        return resolvePartItem((PartAdapter.AdapterPart) part, ((Number) position).intValue());
    }
}
