/*
 * Concrete binding for the receipt header layout. The public constructor collects the layout's
 * views by id into an array, and the private one hands them to the parent, tags the root and marks
 * everything dirty. With no variables or observable fields, executeBindings only clears the dirty
 * flags, so a rebind leaves the views unchanged.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public class AllReceiptItemHeaderBindingImpl extends AllReceiptItemHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the label's id in slot 1 of the bindings array; slot 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.item_header_label, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the single bit
     * 0x1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AllReceiptItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers the root in slot 0 plus the one id view listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AllReceiptItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag on the root; setRootTag then records this binding on the root
        // view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the field count passed up is 0, so no
        // change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; the views keep whatever values the caller
            // set.
            mDirtyFlags = 0L;
        }
    }
}
