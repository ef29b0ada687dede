/*
 * Declares the binding for the map_details_item layout, exposing a label TextView and a value
 * TextView. Its static factories inflate the layout or bind a view already inflated from it. The
 * non-deprecated overloads delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those in turn call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.map_details_item and cast the result to this type.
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

public abstract class MapDetailsItemBinding extends ViewDataBinding {

	@NonNull
    public final TextView detailsLabel;
	@NonNull
    public final TextView detailsValue;

	/**
	 * Receives the two text views already resolved by the subclass constructor; both are stored in
	 * final fields, so they cannot be reassigned.
	 */
	public MapDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView detailsLabel
			, TextView detailsValue
				) {
		super(_bindingComponent, _root, _localFieldCount);
		this.detailsLabel = detailsLabel;
		this.detailsValue = detailsValue;
	}

    @NonNull
    public static MapDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or root only lends it layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MapDetailsItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapDetailsItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // type.
        return (MapDetailsItemBinding)ViewDataBinding.bind(component, view, R.layout.map_details_item);
    }
    @NonNull
    public static MapDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false for attaching, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MapDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MapDetailsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_details_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MapDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MapDetailsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_details_item, root, attachToRoot, component);
    }
}
