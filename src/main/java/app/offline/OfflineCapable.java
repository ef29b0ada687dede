package app.offline;

/**
 * Adds no methods, so implementing it changes no behaviour by itself.
 */
public interface OfflineCapable {
// tag interface
}
