/*
 * Operations for changing the set of parts a combined adapter shows.
 */
package app.adapter2;

import java.util.List;

public interface ConcatController {
    void addAdapter(PartAdapter adapter);

    void removeAdapter(PartAdapter adapter);

    void setAdapters(List<? extends PartAdapter> list);
}
