package eu.pelravex.android.finance.view;

/**
 * Keyboard a password field offers: digits only, or full text.
 */
public enum PasswordType {
    TEXT,
    NUMBER
}
