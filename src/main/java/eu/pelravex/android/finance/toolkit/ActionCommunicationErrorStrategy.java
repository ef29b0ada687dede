/*
 * Two strategies for communication errors, returned by getCommunicationErrorStrategy;
 * RETURN_DEFAULT_RESULT is what Defaults supplies.
 */
package eu.pelravex.android.finance.toolkit;

public enum ActionCommunicationErrorStrategy {
    RETURN_DEFAULT_RESULT,
    DELEGATE_TO_PARENT
}
