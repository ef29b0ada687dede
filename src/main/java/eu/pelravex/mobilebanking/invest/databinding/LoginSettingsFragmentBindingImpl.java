/*
 * Builds the concrete binding for the login settings screen. The constructor has
 * ViewDataBinding.mapBindings fill a seven-slot array from the root, using sViewsWithIds to place
 * each view with an id. It then hands those slots to the superclass and keeps slot 0 as the root
 * ScrollView. The dirty-flag methods form a minimal rebind cycle: invalidateAll sets the flag and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eu.pelravex.mobilebanking.invest.R;

public class LoginSettingsFragmentBindingImpl extends LoginSettingsFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_settings_on_off, 1);
        sViewsWithIds.put(R.id.login_settings_content_container, 2);
        sViewsWithIds.put(R.id.login_settings_shape_list, 3);
        sViewsWithIds.put(R.id.login_settings_color_list, 4);
        sViewsWithIds.put(R.id.mask_password_container, 5);
        sViewsWithIds.put(R.id.login_settings_save_button, 6);
    }

    /**
     * Starts as -1, with every bit set, and becomes 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final ScrollView rootScrollView;

    public LoginSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot index used, 6, plus one, so that every slot fits in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange tracking nothing. Slots go in the order
        // 4, 2, 1, 6, 3, 5, and each cast must match the type of the view at that id, so a layout
        // change to any of these views throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[2]
            , (CheckBox) bindings[1]
            , (Button) bindings[6]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[5]
        );
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
