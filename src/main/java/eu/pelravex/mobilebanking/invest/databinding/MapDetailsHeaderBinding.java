/*
 * Declares the binding type for the map_details_header layout, which holds a single label
 * TextView. Its static factories either inflate that layout or attach to a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal and the bind path ends
 * in ViewDataBinding.bind, each with the layout id fixed to R.layout.map_details_header. The
 * shorter overloads only fill in the default component and, for inflate(inflater), a null parent
 * with attachToRoot false.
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

public abstract class MapDetailsHeaderBinding extends ViewDataBinding {

	@NonNull
    public final TextView mapHeaderLabel;

	public MapDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView mapHeaderLabel
				) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mapHeaderLabel = mapHeaderLabel;
	}

    @NonNull
    public static MapDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the one DataBindingUtil.getDefaultComponent() returns.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MapDetailsHeaderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapDetailsHeaderBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id, and the cast assumes that the
        // binding found for the view is a MapDetailsHeaderBinding.
        return (MapDetailsHeaderBinding)ViewDataBinding.bind(component, view, R.layout.map_details_header);
    }
    @NonNull
    public static MapDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MapDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MapDetailsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_details_header, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MapDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, LayoutInflater adds the inflated view to root; when it is
        // false, root only supplies layout parameters.
        return (MapDetailsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_details_header, root, attachToRoot, component);
    }
}
