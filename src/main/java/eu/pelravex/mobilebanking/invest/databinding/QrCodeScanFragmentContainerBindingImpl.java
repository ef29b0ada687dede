/*
 * Binds a layout whose only bound view is its FrameLayout root to the qrContainer field. The
 * public constructor maps the tree into a one-slot array with no id table, and the private
 * constructor casts slot 0 and marks the binding dirty. The flag methods share mDirtyFlags under
 * the instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QrCodeScanFragmentContainerBindingImpl extends QrCodeScanFragmentContainerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public QrCodeScanFragmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null because no view besides the root takes a slot, so a count of 1
        // covers only slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private QrCodeScanFragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag the mapping read from the root before storing this binding on it.
        this.qrContainer.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        // Once the constructor has called invalidateAll, the flags hold 1, so this reports true
        // until the first executeBindings.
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
        // Requested after the lock is released, so the scheduled pass can take the lock again in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are registered with 0 local fields, so no field change ever triggers a
        // rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
