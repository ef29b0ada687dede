/*
 * Keeps no set of its own: the selection lives in each adapter item's Checkable state. select
 * finds the item's position by identity, updates the checked flags, asks the adapter to redraw the
 * changed rows and then tells the listener. getSelectedIndices rescans the whole adapter on each
 * call.
 */
package app.selection;

import android.widget.Checkable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Selection kept in the checked state of the adapter's Checkable items. With single selection,
 * selecting an item unchecks the others; with multi selection each item is set on its own.
 */
public class SelectionImpl implements Selection, SelectionBehaviour {

    public final AdapterWrapper adapter;
    public final boolean multiSelect;
    public OnSelectionChanged listener;

    public SelectionImpl(AdapterWrapper adapter, boolean multiSelect) {
        this.adapter = adapter;
        this.multiSelect = multiSelect;
    }

    @Override
    public void select(Object item, boolean selected) {
        int index = adapter.indexOf(item);
        // Items not held by the adapter, or not Checkable, are ignored, and the listener is not
        // called.
        if (index < 0 || !(item instanceof Checkable)) {
            return;
        }
        if (!multiSelect && selected) {
            for (int i = 0; i < adapter.getCount(); i++) {
                Object other = adapter.getAt(i);
                if (i != index && other instanceof Checkable && ((Checkable) other).isChecked()) {
                    ((Checkable) other).setChecked(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
        Checkable checkable = (Checkable) item;
        // Only a real change redraws the row, but the listener below is called even when nothing
        // changed.
        if (checkable.isChecked() != selected) {
            checkable.setChecked(selected);
            adapter.notifyItemChanged(index);
        }
        if (listener != null) {
            listener.onSelectionChanged(index, getSelectedIndices());
        }
    }

    @Override
    public Set<Integer> getSelectedIndices() {
        // Positions come out in ascending order; for example, rows 0 and 3 checked gives [0, 3].
        Set<Integer> selected = new LinkedHashSet<Integer>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getAt(i);
            if (item instanceof Checkable && ((Checkable) item).isChecked()) {
                selected.add(i);
            }
        }
        return selected;
    }

    @Override
    public void setOnSelectionChanged(OnSelectionChanged listener) {
        this.listener = listener;
    }
}
