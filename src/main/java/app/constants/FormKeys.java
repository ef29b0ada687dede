/*
 * Namespaced string keys, each with the FORM: prefix, for form-related entries that are looked up
 * by key.
 */
package app.constants;

public class FormKeys {

    public static final String PROCESSOR = "FORM:PROCESSOR";

    public static final String VALIDATOR = "FORM:VALIDATOR";

    public static final String MESSAGE_FACTORY = "FORM:MESSAGE_FACTORY";
}
