/*
 * Holds an optional numeric status code that can cross Parcel boundaries without depending on any
 * Play services type. Parceling writes a presence flag before the value, so a null code is encoded
 * as well.
 */
package com.dorrebex.android.vendor.services.tasks;

import android.os.Parcel;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class SimpleStatus implements Status {

  @Nullable
  public final Integer code;

  public SimpleStatus(@Nullable Integer code) {
    this.code = code;
  }

  @Nullable
  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NotNull Parcel out, int flags) {
    // The flag comes before the code: 0 means null, and 1 means an int follows. For example, code
    // 404 is written as 1 and then 404.
    if (code == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(code);
    }
  }

  public static final Creator<SimpleStatus> CREATOR = new Creator<SimpleStatus>() {
    @Override
    public SimpleStatus createFromParcel(@NotNull Parcel in) {
      int anInt = in.readInt();
      return new SimpleStatus(
        anInt == 0 ? null : in.readInt()
      );
    }

    @Override
    public SimpleStatus[] newArray(int size) {
      return new SimpleStatus[size];
    }
  };
}
