/*
 * Declares the binding for one row of the nearest-objects list, map_nearest_list_item. It exposes
 * three image views, three text views and the description layout, with static factories to inflate
 * the row or bind one already inflated. Every inflate path ends in ViewDataBinding.inflateInternal
 * and the bind path in ViewDataBinding.bind, always with R.layout.map_nearest_list_item. The
 * non-deprecated overloads add only DataBindingUtil.getDefaultComponent() and, for
 * inflate(inflater), a null parent with attachToRoot false.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public abstract class MapNearestListItemBinding extends ViewDataBinding {

	@NonNull
    public final LinearLayout nearestDescription;
	@NonNull
    public final TextView nearestObjectAddress;
	@NonNull
    public final TextView nearestObjectDist;
	@NonNull
    public final ImageView nearestObjectIco;
	@NonNull
    public final TextView nearestObjectName;
	@NonNull
    public final ImageView nearestObjectPoint;
	@NonNull
    public final ImageView nearestObjectRoute;

	/**
	 * Parameters are in alphabetical order of field name, not in layout order. Three are TextView
	 * and three are ImageView, so swapping two of the same type still compiles and silently
	 * exchanges the fields.
	 */
	public MapNearestListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
			, LinearLayout nearestDescription
			, TextView nearestObjectAddress
			, TextView nearestObjectDist
			, ImageView nearestObjectIco
			, TextView nearestObjectName
			, ImageView nearestObjectPoint
			, ImageView nearestObjectRoute
				) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nearestDescription = nearestDescription;
		this.nearestObjectAddress = nearestObjectAddress;
		this.nearestObjectDist = nearestObjectDist;
		this.nearestObjectIco = nearestObjectIco;
		this.nearestObjectName = nearestObjectName;
		this.nearestObjectPoint = nearestObjectPoint;
		this.nearestObjectRoute = nearestObjectRoute;
	}

    @NonNull
    public static MapNearestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the row layout parameters from that
        // parent without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MapNearestListItemBinding bind(@NonNull View view) {
        // Returns a binding for a view that was already inflated, using the component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapNearestListItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (MapNearestListItemBinding)ViewDataBinding.bind(component, view, R.layout.map_nearest_list_item);
    }
    @NonNull
    public static MapNearestListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is given, the inflated row gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MapNearestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MapNearestListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_nearest_list_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MapNearestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if inflateInternal yields a binding of another class.
        return (MapNearestListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_nearest_list_item, root, attachToRoot, component);
    }
}
