package app.preload;

import a.oy.l;
import a.px.x1;
import a.py.o0;

import app.communication4.CommunicationErrorInfo;

import org.jetbrains.annotations.NotNull;

public final class EmptyConnectionParams extends o0 implements l {

  public static final EmptyConnectionParams INSTANCE = new EmptyConnectionParams();

  public EmptyConnectionParams() {
    super(1);
  }

  @Override
  public Object C(Object o) {
    // Arguments that are not a CommunicationErrorInfo throw ClassCastException.
    this.configure((CommunicationErrorInfo)o);
    return x1.a;
  }

  /**
   * updateParams therefore stays NONE, as createRequest set it.
   */
  public final void configure(@NotNull CommunicationErrorInfo params) {
    // Leaves the default connection parameters unchanged.
  }
}
