package eu.pelravex.model.data;

/**
 * Whether a package holds a single object or many.
 */
public enum PackageMode {
  MULTI,
  SINGLE
}
