package app.actions;

/**
 * Action element of a dynamic form, bound to the field named by its control id (none for the form's own actions).
 */
public interface FormAction {

    String getControlId();
}
