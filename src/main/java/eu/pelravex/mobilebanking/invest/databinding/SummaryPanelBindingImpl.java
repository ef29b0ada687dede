/*
 * Binds the summary_panel layout: a LinearLayout root kept in mboundView0 and the title and value
 * TextViews passed to the base class. The public constructor maps the tree into three slots, with
 * the root in slot 0 and the TextViews in slots 1 and 2 from sViewsWithIds. The private
 * constructor casts them and calls invalidateAll. mDirtyFlags, read and written under the instance
 * lock, records whether a rebind is owed.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SummaryPanelBindingImpl extends SummaryPanelBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title goes to slot 1 and the value to slot 2. The constructor's bindings[1] and
        // bindings[2] casts depend on this.
        sViewsWithIds.put(eu.pelravex.mobilebanking.invest.R.id.title, 1);
        sViewsWithIds.put(eu.pelravex.mobilebanking.invest.R.id.value, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SummaryPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SummaryPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The LinearLayout root is stored here since the base class exposes only the two
        // TextViews.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its mapping tag has been cleared.
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    /**
     * The flags are 1 once the constructor's invalidateAll has run, so this reports a pending pass
     * until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Called after leaving the synchronized block and schedules a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed with 0 local fields, so this always returns false.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No values are written to title or value here; the pass only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
