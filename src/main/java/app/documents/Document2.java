package app.documents;

/**
 * Document sent to or updated on the service.
 */
public interface Document2 {
}
