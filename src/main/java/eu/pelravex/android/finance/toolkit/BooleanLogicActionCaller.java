/*
 * Base for logic action callers whose result type is Boolean.
 */
package eu.pelravex.android.finance.toolkit;

public abstract class BooleanLogicActionCaller extends LogicActionCaller<Boolean> {
}
