package com.dorrebex.android.vendor.services.tasks;

import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

/**
 * getCode returns null when an implementation has no code to report.
 */
public interface Status extends Parcelable {

  /**
   * Gets code.
   *
   * @return the code
   */
  @Nullable
  Integer getCode();
}
