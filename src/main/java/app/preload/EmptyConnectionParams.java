/*
 * No-op connection-parameter callback passed by PreLoader.preload, so the request keeps the
 * defaults set in createRequest, including updateParams of FlagPair.NONE.
 */
package app.preload;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.communication4.CommunicationErrorInfo;

import org.jetbrains.annotations.NotNull;

public final class EmptyConnectionParams extends Lambda implements Function1 {

  public static final EmptyConnectionParams INSTANCE = new EmptyConnectionParams();

  public EmptyConnectionParams() {
    // Arity 1: a single CommunicationErrorInfo argument.
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    this.configure((CommunicationErrorInfo)o);
    return Unit.INSTANCE;
  }

  public final void configure(@NotNull CommunicationErrorInfo params) {
    // Leaves the default connection parameters unchanged.
  }
}
