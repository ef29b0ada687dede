package app.actions;

/**
 * Handlers of a dynamic form's actions, set on the form by its screen.
 */
public interface FormActions {
}
