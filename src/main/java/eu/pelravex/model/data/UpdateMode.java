package eu.pelravex.model.data;

/**
 * Update mode a package header carries in its "U" element; BankingPackage derives the data and
 * refresh modes from it.
 */
public enum UpdateMode {
  DOUBT,
  CLEAR,
  FORCE_REFRESH,
  UPDATE,
  USE_CURRENT
}
