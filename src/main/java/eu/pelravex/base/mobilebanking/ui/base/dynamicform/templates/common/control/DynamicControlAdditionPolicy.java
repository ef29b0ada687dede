package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.control;

/**
 * Whether a built form control stands once in the form or may be added many times (in a column, or side by side in one line).
 */
public enum DynamicControlAdditionPolicy {
    SINGLE,
    MANY,
    MANY_IN_LINE
}
