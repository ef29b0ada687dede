package app.model;

/**
 * Parameters a data package is requested with.
 */
public interface PackageParameters {
}
