package eu.pelravex.model.data;

/**
 * How a received package's data is applied to the cached copy: replace it, merge into it, or
 * remove it.
 */
public enum DataMode {
  Set,
  Merge,
  Remove
}
