/*
 * Function giving a part's size as the number of items in its current getItems list;
 * PartCollection passes it to AdapterSizeUtils.findItem.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PartSizeCounter extends Lambda<Integer> implements Function1<PartAdapter.AdapterPart<Object>, Integer> {
    public static final PartSizeCounter INSTANCE = new PartSizeCounter();

    public PartSizeCounter() {
        super(1);
    }

    @Override
    @NotNull
    public final Integer invoke(@NotNull PartAdapter.AdapterPart<Object> adapterPart) {
        Intrinsics.checkNotNullParameter(adapterPart, "it");
        // getItems is called each time, so for FilteredItemsPart the size follows the latest value
        // written to its current items.
        return Integer.valueOf(adapterPart.getItems().size());
    }
}
