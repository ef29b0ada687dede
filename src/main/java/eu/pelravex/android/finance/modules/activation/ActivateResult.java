/*
 * Lists the three outcomes an activation flow can report.
 */
package eu.pelravex.android.finance.modules.activation;

public enum ActivateResult {
    ACTIVATED, CANCELED, ACTIVATED_AND_LOGGED;
}
