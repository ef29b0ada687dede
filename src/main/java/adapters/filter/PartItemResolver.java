package adapters.filter;

import app.list2.ItemViewSpec;
import a.oy.p;
import a.py.m0;
import a.py.o0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartItemResolver extends o0 implements p {
    public static final PartItemResolver INSTANCE = new PartItemResolver();

    public PartItemResolver() {
        super(2);
    }

    @Nullable
    public final ItemViewSpec<Object> resolvePartItem(@NotNull PartAdapter.AdapterPart<Object> adapterPart, int i) {
        m0.p(adapterPart, "part");
        // The part itself acts as the item provider for its source's getItemView call.
        return adapterPart.getSource().getItemView(i, adapterPart);
    }

    @Override
    public Object E0(Object obj, Object obj2) {
        return resolvePartItem((PartAdapter.AdapterPart) obj, ((Number) obj2).intValue());
    }
}
