/*
 * Keeps a ColumnGridAdapter in step with this grid's measured column count and applies flip mode
 * when the language code resource is "ar"; other adapters are left alone. setAdapter calls
 * setFlipMode, which clears both flags and rebuilds the adapter. When a child view is added, the
 * hierarchy listener marks the grid flipped. If the adapter's column count differs from the
 * grid's, the listener resets the count, rebuilds the adapter and reattaches it. After layout, the
 * global layout listener notifies the adapter once per reset cycle, tracked by the updated flag.
 */
package eu.pelravex.base.mobilebanking.ui.base.grid;

import app.dynamiclist.ColumnGridAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ListAdapter;

import eu.pelravex.mobilebanking.R;

public class FlippedGridView extends GridView {

    /**
     * Set once the adapter has been notified after a layout; cleared by reset.
     */
    public boolean updated;

    /**
     * Set when a child is added under a ColumnGridAdapter, whatever the language; cleared by
     * reset.
     */
    public boolean flipped;

    public FlippedGridView(Context context) {
        super(context);
        setUp();
    }

    public FlippedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public FlippedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp();
    }

    public void setUp() {
        updated = false;
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {

            @Override
            public void onChildViewAdded(View parent, View child) {
                if (getAdapter() instanceof ColumnGridAdapter) {
                    ColumnGridAdapter adapter = (ColumnGridAdapter) getAdapter();
                    adapter.setContext(getContext());
                    setFlipped(true);
                    int cols = getNumColumns();
                    // Example: the adapter is built for 1 column and the grid lays out 3, so it
                    // gets setColumns(3), a rebuild and a reattach; on the next child add the
                    // counts match and nothing repeats.
                    if (adapter.getColumns() != cols) {
                        adapter.setColumns(cols);
                        adapter.rebuild();
                        // Reattaching runs setFlipMode again, which resets both flags, so the next
                        // layout triggers a fresh notify.
                        setAdapter(adapter);
                    }
                }

            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }

        });

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The updated guard limits this to one notify per reset; without it every global
                // layout would notify again and request another layout.
                if (!isUpdated() && isFlipped() && getAdapter() instanceof ColumnGridAdapter) {
                    ((ColumnGridAdapter) getAdapter()).notifyDataSetChanged();
                    setUpdated(true);
                }
            }

        });

    }

    public final boolean isFlipped() {
        return this.flipped;
    }

    public final boolean isUpdated() {
        return this.updated;
    }

    public void reset() {
        this.updated = false;
        this.flipped = false;
    }

    public final void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public final void setUpdated(boolean isUpdated) {
        this.updated = isUpdated;
    }

    public void setFlipMode(boolean flipMode) {
        if (getAdapter() instanceof ColumnGridAdapter) {
            // Clearing the flags lets the next child add and layout repeat the column sync and
            // notify.
            reset();
            ColumnGridAdapter ad = (ColumnGridAdapter) getAdapter();
            ad.setFlipped(flipMode);
            ad.rebuild();
        }

    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Case-insensitive, so a code of "AR" also enables flip mode.
        setFlipMode(getResources().getString(R.string.LANG_CODE).equalsIgnoreCase("ar"));
    }

}
