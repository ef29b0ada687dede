/*
 * Lists the two kinds of summary dialog: operation or login.
 */
package eu.pelravex.base.mobilebanking.ui.base.authorization;

public enum eSummaryDialogType {
    Operation,
    Login
}
