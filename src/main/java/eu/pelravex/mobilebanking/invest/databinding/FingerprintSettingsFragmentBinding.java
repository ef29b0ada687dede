/*
 * Typed holder for the check box, confirm button and info text of the
 * fingerprint_settings_fragment layout. It is obtained through the static inflate and bind
 * methods, which hand R.layout.fingerprint_settings_fragment to ViewDataBinding. The parent
 * ViewDataBinding manages the root view and rebind scheduling, and this class only stores the
 * three views it receives.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public abstract class FingerprintSettingsFragmentBinding extends ViewDataBinding {
    /**
     * The field is named checkBox, while the constructor parameter and the view id use checkbox.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final Button confirm;
    @NonNull
    public final TextView info;

    /**
     * Views arrive in the order check box, button, info; the subclass takes each one from its own
     * slot.
     */
    public FingerprintSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, Button confirm, TextView info) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkbox;
        this.confirm = confirm;
        this.info = info;
    }

    @NonNull
    public static FingerprintSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument inflate with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FingerprintSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so layout parameters from a container are not
        // applied until the caller adds the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FingerprintSettingsFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from fingerprint_settings_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerprintSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and adds it to root only when attachToRoot is true; root may be
        // null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fingerprint_settings_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FingerprintSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fingerprint_settings_fragment, null, false, component);
    }

    @Deprecated
    public static FingerprintSettingsFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view having been inflated from fingerprint_settings_fragment.
        return (FingerprintSettingsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fingerprint_settings_fragment);
    }
}
