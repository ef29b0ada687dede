package app.timing;

import javax.annotation.processing.Generated;

@Generated("com.google.auto.value.processor.AutoValueProcessor")
final class AutoValue_Timestamp extends Timestamp {

  private final long wallTime;

  private final long elapsedRealtime;

  private final long uptime;

  AutoValue_Timestamp(
      long wallTime,
      long elapsedRealtime,
      long uptime) {
    this.wallTime = wallTime;
    this.elapsedRealtime = elapsedRealtime;
    this.uptime = uptime;
  }

  @Override
  public long getWallTime() {
    return wallTime;
  }

  @Override
  public long getElapsedRealtime() {
    return elapsedRealtime;
  }

  @Override
  public long getUptime() {
    return uptime;
  }

  @Override
  public String toString() {
    return "Timestamp{"
        + "wallTime=" + wallTime + ", "
        + "elapsedRealtime=" + elapsedRealtime + ", "
        + "uptime=" + uptime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Timestamp) {
      Timestamp that = (Timestamp) o;
      return this.wallTime == that.getWallTime()
          && this.elapsedRealtime == that.getElapsedRealtime()
          && this.uptime == that.getUptime();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((wallTime >>> 32) ^ wallTime);
    h$ *= 1000003;
    h$ ^= (int) ((elapsedRealtime >>> 32) ^ elapsedRealtime);
    h$ *= 1000003;
    h$ ^= (int) ((uptime >>> 32) ^ uptime);
    return h$;
  }

}
