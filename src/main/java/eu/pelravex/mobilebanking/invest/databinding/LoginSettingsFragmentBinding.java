/*
 * Exposes the login_settings_fragment views as final fields: two RecyclerView lists, an on/off
 * check box, a save button, a content LinearLayout and a FrameLayout container. Callers create it
 * through the static inflate methods or wrap an existing root with bind, and each of these calls
 * ViewDataBinding with R.layout.login_settings_fragment. The parent class owns the root view and
 * rebind scheduling, and this class only stores what its constructor receives.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eu.pelravex.mobilebanking.invest.R;

public abstract class LoginSettingsFragmentBinding extends ViewDataBinding {
    /**
     * Neither list gets an adapter or layout manager here; the caller must set both before any
     * items appear.
     */
    @NonNull
    public final RecyclerView loginSettingsColorList;
    @NonNull
    public final LinearLayout loginSettingsContentContainer;
    @NonNull
    public final CheckBox loginSettingsOnOff;
    @NonNull
    public final Button loginSettingsSaveButton;
    @NonNull
    public final RecyclerView loginSettingsShapeList;
    @NonNull
    public final FrameLayout maskPasswordContainer;

    /**
     * The order is colour list, content container, check box, save button, shape list, mask
     * container. Both lists share the RecyclerView type, so swapping them would compile but wire
     * up the wrong list.
     */
    public LoginSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView loginSettingsColorList, LinearLayout loginSettingsContentContainer, CheckBox loginSettingsOnOff, Button loginSettingsSaveButton, RecyclerView loginSettingsShapeList, FrameLayout maskPasswordContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginSettingsColorList = loginSettingsColorList;
        this.loginSettingsContentContainer = loginSettingsContentContainer;
        this.loginSettingsOnOff = loginSettingsOnOff;
        this.loginSettingsSaveButton = loginSettingsSaveButton;
        this.loginSettingsShapeList = loginSettingsShapeList;
        this.maskPasswordContainer = maskPasswordContainer;
    }

    @NonNull
    public static LoginSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument inflate with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginSettingsFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from login_settings_fragment, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given component and adds the root to root only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_settings_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_settings_fragment, null, false, component);
    }

    @Deprecated
    public static LoginSettingsFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of a login_settings_fragment layout.
        return (LoginSettingsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.login_settings_fragment);
    }
}
