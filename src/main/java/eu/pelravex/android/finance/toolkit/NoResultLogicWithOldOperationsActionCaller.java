/*
 * Void-result caller whose inherited default result is null.
 */
package eu.pelravex.android.finance.toolkit;

public abstract class NoResultLogicWithOldOperationsActionCaller extends NullableResultLogicWithOldOperationsActionCaller<Void> {

}
