/*
 * Connects an inflated layout made of a RelativeLayout root, a RecyclerView and a TextView to the
 * view fields of its base binding. The public constructor collects the views into a three-slot
 * array, and the private constructor casts each slot to its view type and passes them to the
 * superclass. It then marks the binding dirty. mDirtyFlags is the only state the methods share,
 * always accessed under the instance lock: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, with no variables or observed fields to evaluate.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MapObjectDetailsFragmentBindingImpl extends MapObjectDetailsFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These numbers are indices into the array that mapBindings returns. The list view lands
        // in slot 1 and the empty-list text in slot 2, and the casts in the private constructor
        // depend on exactly that placement.
        sViewsWithIds.put(eu.pelravex.mobilebanking.invest.R.id.list_view, 1);
        sViewsWithIds.put(eu.pelravex.mobilebanking.invest.R.id.empty_list, 2);
    }

    public MapObjectDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the array: slot 0 for the root plus one slot for each id in
        // sViewsWithIds. Adding an id without raising the count would leave its slot out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapObjectDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observables are tracked. The views are handed over in
        // slot order 0, 2, 1. A slot holding a different view type than its cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the plain tag that mapBindings read to locate the root, then records this binding
        // on the root so it can later be looked up from the view.
        this.contentView.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    /**
     * The -1 initializer runs right after the superclass constructor returns, and invalidateAll in
     * the constructor body then sets 1. So this returns true from construction until the first
     * executeBindings.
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
        // Runs outside the lock and schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false, because with zero local fields nothing is observed whose change could
        // require a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because there are no expressions to write into the views.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
