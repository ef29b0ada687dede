package adapters.filter;

import a.oy.l;
import a.py.m0;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

public final class PartSizeCounter extends o0<Integer> implements l<PartAdapter.AdapterPart<Object>, Integer> {
    public static final PartSizeCounter INSTANCE = new PartSizeCounter();

    public PartSizeCounter() {
        super(1);
    }

    @Override
    @NotNull
    public final Integer C(@NotNull PartAdapter.AdapterPart<Object> adapterPart) {
        m0.p(adapterPart, "it");
        // Read fresh on every call, so the size follows the latest filter result.
        return Integer.valueOf(adapterPart.getItems().size());
    }
}
