package app.model;

/**
 * An object that carries an id.
 */
public interface Identifiable {
    String getId();
}
