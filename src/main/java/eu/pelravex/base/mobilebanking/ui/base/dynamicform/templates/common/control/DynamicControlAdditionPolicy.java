package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.control;

/**
 * Whether a built form control stands once in the form or may be added many times.
 */
public enum DynamicControlAdditionPolicy {
    SINGLE,
    MANY
}
