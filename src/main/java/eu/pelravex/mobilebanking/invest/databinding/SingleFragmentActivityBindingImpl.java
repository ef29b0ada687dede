/*
 * Binds the single_fragment_activity layout, whose LinearLayout root is kept in mboundView0 and is
 * not one of the base class fields. The public constructor maps the tree into six slots: slot 0
 * for the root and slots 1 to 5 from sViewsWithIds. The private constructor casts those slots into
 * the base class's five view fields and then marks the binding dirty. mDirtyFlags, under the
 * instance lock, ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SingleFragmentActivityBindingImpl extends SingleFragmentActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow these numbers, for example the drawer layout goes to slot 2 and the
        // background container to slot 3, matching the bindings[2] and bindings[3] casts below.
        sViewsWithIds.put(eu.pelravex.mobilebanking.invest.R.id.toolbar, 1);
        sViewsWithIds.put(eu.pelravex.mobilebanking.invest.R.id.drawer_layout, 2);
        sViewsWithIds.put(eu.pelravex.mobilebanking.invest.R.id.background_container, 3);
        sViewsWithIds.put(eu.pelravex.mobilebanking.invest.R.id.single_fragment, 4);
        sViewsWithIds.put(eu.pelravex.mobilebanking.invest.R.id.navigation_drawer_content, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SingleFragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SingleFragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slots 3, 2, 5, 4, 1. The
        // two FrameLayouts come from slots 5 and 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root is held here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's mapping tag, then stores this binding on the root view.
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    /**
     * True from construction, since invalidateAll leaves the flags at 1, until executeBindings
     * resets them.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are registered, so this returns false for any change.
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
            // With no bound expressions, the pass only zeroes the flags.
            this.mDirtyFlags = 0L;
        }
    }
}
