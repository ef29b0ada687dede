/*
 * Gives typed access to the views of the all_receipt_item_header layout. Callers get an instance
 * from the static inflate or bind methods, which all pass that layout's resource id to
 * ViewDataBinding, and then read itemHeaderLabel directly. AllReceiptItemHeaderBindingImpl looks
 * the view up and passes it into the constructor.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public abstract class AllReceiptItemHeaderBinding extends ViewDataBinding {
    /**
     * Marked NonNull and set once in the constructor, so callers use it without a null check.
     */
    @NonNull
    public final TextView itemHeaderLabel;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    public AllReceiptItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemHeaderLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHeaderLabel = itemHeaderLabel;
    }

    @NonNull
    public static AllReceiptItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument inflate with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllReceiptItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, using the default binding component.
     */
    public static AllReceiptItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AllReceiptItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.all_receipt_item_header with the given component and
        // returns the binding for its root, adding that root to root only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_receipt_item_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AllReceiptItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_receipt_item_header, null, false, component);
    }

    @Deprecated
    public static AllReceiptItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an all_receipt_item_header layout.
        return (AllReceiptItemHeaderBinding)ViewDataBinding.bind(component, view, R.layout.all_receipt_item_header);
    }
}
