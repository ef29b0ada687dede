/*
 * Logic action caller for actions whose result type is Void.
 */
package eu.pelravex.android.finance.toolkit;

public abstract class NoResultLogicActionCaller extends LogicActionCaller<Void> {

}
