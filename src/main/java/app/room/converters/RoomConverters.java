/*
 * Room type converters that store Date as epoch milliseconds (Long) and Uri as its string form.
 * Every method maps null to null in both directions.
 */
package app.room.converters;

import android.net.Uri;

import androidx.room.TypeConverter;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

public final class RoomConverters {
  @Nullable
  @TypeConverter
  public final Date toDate(@Nullable Long timestamp) {
    return timestamp != null ? new Date(timestamp) : (Date)null;
  }

  @Nullable
  @TypeConverter
  public final Long toTimestamp(@Nullable Date date) {
    if(date == null)
      return null;

    return date.getTime();
  }

  @Nullable
  @TypeConverter
  public final String uriToString(@Nullable Uri uri) {
    if(uri == null)
      return null;
    
    return uri.toString();
  }

  @Nullable
  @TypeConverter
  public final Uri parseUri(@Nullable String uriString) {
    // Uri.parse is used for any non-null string, including an empty one.
    return uriString != null ? Uri.parse(uriString): (Uri)null;
  }
}
