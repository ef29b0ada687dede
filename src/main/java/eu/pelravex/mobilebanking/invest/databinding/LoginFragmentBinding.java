/*
 * Gives the login screen's code direct references to the seven id views of login_fragment: the
 * fingerprint icon, the login button, the forgot password link with its help icon, the label and
 * two LinearLayout containers. The static inflate and bind methods route to ViewDataBinding with
 * R.layout.login_fragment. The LoginFragmentBindingImpl that results fills the constructor from
 * its view lookup, and the parent class owns the root view and scheduling.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public abstract class LoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fingerprint;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView loginForgotPassword;
    @NonNull
    public final ImageView loginForgotPasswordHelp;
    @NonNull
    public final TextView loginLabel;
    @NonNull
    public final LinearLayout loginLinkContainer;
    /**
     * Separate containers for the password area and the links, so a caller can show or hide each
     * group as a unit.
     */
    @NonNull
    public final LinearLayout loginPasswordContainer;

    /**
     * The seven views follow the three base arguments in field declaration order. The subclass
     * must match this order, because the two ImageViews, two TextViews or two LinearLayouts could
     * be swapped without a compile error.
     */
    public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fingerprint, Button loginButton, TextView loginForgotPassword, ImageView loginForgotPasswordHelp, TextView loginLabel, LinearLayout loginLinkContainer, LinearLayout loginPasswordContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fingerprint = fingerprint;
        this.loginButton = loginButton;
        this.loginForgotPassword = loginForgotPassword;
        this.loginForgotPasswordHelp = loginForgotPasswordHelp;
        this.loginLabel = loginLabel;
        this.loginLinkContainer = loginLinkContainer;
        this.loginPasswordContainer = loginPasswordContainer;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument inflate with DataBindingUtil.getDefaultComponent() as the component. root may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller places getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from login_fragment, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates login_fragment with the given component and adds the root to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, null, false, component);
    }

    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a login_fragment layout.
        return (LoginFragmentBinding)ViewDataBinding.bind(component, view, R.layout.login_fragment);
    }
}
