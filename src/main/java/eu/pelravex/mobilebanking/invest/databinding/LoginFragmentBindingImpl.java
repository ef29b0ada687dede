/*
 * Concrete binding for login_fragment, whose root is a ScrollView. A single mapBindings call
 * collects the root and seven id views into an eight-slot array, the private constructor passes
 * them to the parent in its order, and the root is tagged with this binding. Since nothing is
 * bound, executeBindings only clears the dirty flags that invalidateAll set.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers run from 1 for login_label to 7 for login_button and index the bindings
        // array.
        sViewsWithIds.put(R.id.login_label, 1);
        sViewsWithIds.put(R.id.login_password_container, 2);
        sViewsWithIds.put(R.id.login_link_container, 3);
        sViewsWithIds.put(R.id.login_forgot_password_help, 4);
        sViewsWithIds.put(R.id.login_forgot_password, 5);
        sViewsWithIds.put(R.id.fingerprint, 6);
        sViewsWithIds.put(R.id.login_button, 7);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;

    /**
     * Stays at -1 only until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is root slot 0 plus seven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced mapping: fingerprint is slot 6, loginButton slot 7, loginForgotPassword slot 5,
        // and the link and password containers come from slots 3 and 2, so the list is not in
        // ascending order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Removes the marker tag, and setRootTag then stores this binding on the root.
        this.scrollView.setTag(null);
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; no view is updated.
            mDirtyFlags = 0L;
        }
    }
}
