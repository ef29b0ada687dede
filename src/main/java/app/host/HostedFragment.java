package app.host;

import androidx.annotation.StringRes;

/**
 * A window fragment as its host activity sees it.
 */
public interface HostedFragment {
    /**
     * Id of the window (menu resource id) the fragment shows.
     */
    int getMenuResId();

    /**
     * Shows the given string resource as the window title.
     */
    void setWindowTitleRes(@StringRes int titleRes);

    /**
     * Whether the fragment's content may be left or submitted as it is.
     */
    boolean isValid();
}
