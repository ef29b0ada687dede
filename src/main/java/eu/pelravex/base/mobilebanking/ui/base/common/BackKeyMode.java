package eu.pelravex.base.mobilebanking.ui.base.common;

/**
 * What the back key does in a window: the usual back navigation, leaving the application, or
 * going back to the last window.
 */
public enum BackKeyMode {
    NORMAL,
    EXIT_APP,
    BACK_TO_LASTWINDOW
}
