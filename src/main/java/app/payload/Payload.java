package app.payload;

/**
 * Content handed to a launch target.
 */
public interface Payload {
}
