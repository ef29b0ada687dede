/*
 * Exposes the six views of the fingerprint_dialog layout as final fields: title, message, an image
 * inside its container, a hint and a cancel label. A dialog can then set text and listeners
 * without findViewById. The static inflate and bind methods pass R.layout.fingerprint_dialog to
 * ViewDataBinding and return the FingerprintDialogBindingImpl built for that layout's root.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public abstract class FingerprintDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ImageView image;
    /**
     * The RelativeLayout that holds image; both are exposed so either one can be changed on its
     * own.
     */
    @NonNull
    public final RelativeLayout imageContainer;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;

    /**
     * Parameters come in the order cancel, hint, image, imageContainer, message, title. The
     * subclass must pass views in exactly this order, since the types alone do not catch a swap
     * among the four TextViews.
     */
    public FingerprintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView hint, ImageView image, RelativeLayout imageContainer, TextView message, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.hint = hint;
        this.image = image;
        this.imageContainer = imageContainer;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument inflate with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view tree with no parent and does not attach it; the caller adds getRoot()
        // where it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FingerprintDialogBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fingerprint_dialog, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fingerprint_dialog with the given component and returns the binding for its
        // root, which is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fingerprint_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fingerprint_dialog, null, false, component);
    }

    @Deprecated
    public static FingerprintDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a fingerprint_dialog layout.
        return (FingerprintDialogBinding)ViewDataBinding.bind(component, view, R.layout.fingerprint_dialog);
    }
}
