/*
 * The three result values that a ShowCommunicationError action can produce.
 */
package eu.pelravex.android.finance.repository.error;

public enum ShowCommunicationErrorResult {

	ERROR, WARNING, REFRESH
}
