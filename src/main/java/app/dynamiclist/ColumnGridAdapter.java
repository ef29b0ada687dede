/*
 * Lays a flat item list out as a grid with a fixed number of columns and hands the reordered list
 * to SimpleListAdapter. setItems copies the source into items2, and rebuild derives the displayed
 * order from that copy, so a change of columns or direction shows only after rebuild runs. In
 * flipped mode each row is reversed, and the short last row is right-aligned by putting empty
 * placeholder cells before its items.
 */
package app.dynamiclist;

import android.content.Context;

import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;
import java.util.List;

import app.listitem.BaseListItem;

public class ColumnGridAdapter extends SimpleListAdapter {
    /**
     * Blank filler cell: it draws an empty layout, holds no data and matches every filter, so
     * filtering never removes placeholders.
     */
    public class EmptyCellItem extends BaseListItem {

        public EmptyCellItem(Context mContext, Object object) {
            super(mContext, object);
        }

        @Override
        public Object createTag() {
            return new EmptyCellState();
        }

        @Override
        public void updateViews() {
        }

        @Override
        public int resolveLayoutResource() {
            return R.layout.empty_item_for_adapter;
        }

        @Override
        public boolean matchesFilter(String filter) {
            return true;
        }

        public class EmptyCellState {
        }
    }

    public int columns = 1;
    /**
     * Source items in their given order; each rebuild derives the grid order from this list.
     */
    public List<BaseListItem> items2;
    public boolean flipped;
    /**
     * Number of placeholders the latest flipped rebuild put before the items of the last row.
     */
    public int paddingCount;
    /**
     * Context given to placeholder cells; set it through setContext before a flipped rebuild that
     * pads, otherwise the placeholders are built with null.
     */
    public Context context;

    public ColumnGridAdapter() {
        super();
        items2 = new ArrayList<BaseListItem>();
    }

    public ColumnGridAdapter(List<BaseListItem> newItems, boolean isFLipped, int aColumnsCount) {
        super();

        items2 = new ArrayList<BaseListItem>();
        this.columns = aColumnsCount;
        this.flipped = isFLipped;
        setItems(newItems);
    }

    @Override
    public synchronized void setItems(List<BaseListItem> aItems) {
        // A null list leaves the current items in place and only notifies observers.
        if (aItems == null) {
            notifyDataSetChanged();
            return;
        }

        items2.clear();
        items2.addAll(aItems);
        viewTypeHelper.addAll(items2);
        rebuild();
    }

    public final void addPlaceholders(List<BaseListItem> result, int total) {
        for (int i = 0; i < total; i++) {
            result.add(new EmptyCellItem(context, null));
        }
    }

    public int getColumns() {
        return columns;
    }

    public Context getContext() {
        return context;
    }

    public int getPaddingCount() {
        return paddingCount;
    }

    public synchronized void setColumns(int columns) {
        // Zero or negative counts are ignored here; setLayout stores them unchecked, and rebuild
        // then only notifies.
        if (columns > 0) this.columns = columns;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public void setLayout(int columns, boolean flipped) {
        this.columns = columns;
        this.flipped = flipped;
        rebuild();
    }

    public synchronized void rebuild() {
        List<BaseListItem> items = new ArrayList<>();
        if (columns <= 0) {
            notifyDataSetChanged();
            return;
        }

        // Example: 7 items in 3 columns give fullLines 2 and padding 1; flipped, the order is
        // 2,1,0, 5,4,3, then two placeholders and item 6, while unflipped it is simply 0 to 6.
        int fullLines = items2.size() / columns;
        int padding = items2.size() % columns;
        if (flipped && columns > 1) {
            // Each row is laid out right to left; the incomplete last row is padded with empty cells first.
            for (int i = 0; i < fullLines; i++) {
                for (int p = columns - 1; p >= 0; p--) {
                    int position = columns * i + p;
                    items.add(items2.get(position));
                }
            }
            if (padding > 0) {
                this.paddingCount = this.columns - padding;

                addPlaceholders(items, paddingCount);

                for (int p = padding - 1; p >= 0; p--) {
                    items.add(items2.get((columns * fullLines) + p));
                }
            }
        } else {
            for (int i = 0; i < fullLines; i++) {
                for (int p = 0; p < columns; p++) {
                    items.add(items2.get((columns * i) + p));
                }
            }
            if (padding > 0) {
                for (int i = 0; i < padding; i++) {
                    items.add(items2.get((columns * fullLines) + i));
                }

                this.paddingCount = 0;
            }
        }

        super.setItems(items);
    }
}
