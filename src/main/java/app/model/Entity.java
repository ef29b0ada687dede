package app.model;

/**
 * Marks a business object received from the bank.
 */
public interface Entity {
}
