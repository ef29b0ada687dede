/*
 * Concrete binding for fingerprint_dialog. In one pass it looks up six id views plus the root
 * RelativeLayout, passes them to the parent constructor in that constructor's parameter order, and
 * tags the root with itself. No variables or observable fields exist, so executeBindings only
 * clears the dirty flags and never touches a view.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public class FingerprintDialogBindingImpl extends FingerprintDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot in the bindings array, 1 to 6, and slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.image_container, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.hint, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    /**
     * All bits are set until the constructor finishes; after that only 0x1 or 0 occur.
     */
    public long mDirtyFlags = -1L;

    public FingerprintDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 is the root slot plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FingerprintDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters: cancel is slot 6 and title is
        // slot 1, so the array is read backwards here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's marker tag before setRootTag records this binding.
        this.relativeLayout.setTag(null);
        setRootTag(root);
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
        // requestRebind queues executeBindings instead of running it at once.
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
        // Returns true for every id, yet nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
