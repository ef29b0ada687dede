/*
 * Wraps a possibly null Play services Status behind the app's Status interface and exposes only
 * its status code. The wrapped object is parceled whole and read back with this class's loader.
 */
package com.dorrebex.android.vendor.services.tasks.gms;

import android.os.Parcel;

import com.dorrebex.android.vendor.services.tasks.Status;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class GmsStatus implements Status {

  @Nullable
  public final com.google.android.gms.common.api.Status status;

  public GmsStatus(
    @Nullable final com.google.android.gms.common.api.Status status
  ) {
    this.status = status;
  }

  @Nullable
  @Override
  public Integer getCode() {
    // A missing status gives a null code instead of an exception, which matches the nullable
    // contract of getCode.
    return status == null ? null : status.getStatusCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NotNull Parcel out, int flags) {
    // writeParcelable accepts null, so an absent status round-trips through createFromParcel as
    // null.
    out.writeParcelable(status, flags);
  }

  public static final Creator<GmsStatus> CREATOR = new Creator<GmsStatus>() {
    @Override
    public GmsStatus createFromParcel(@NotNull Parcel in) {
      return new GmsStatus(in.readParcelable(GmsStatus.class.getClassLoader()));
    }

    @Override
    public GmsStatus[] newArray(int size) {
      return new GmsStatus[size];
    }
  };
}
