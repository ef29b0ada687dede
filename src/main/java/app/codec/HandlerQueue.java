/*
 * MessageScheduler backed by an Android Handler on a given Looper. Messages carry only a what code
 * and are delivered to the supplied Handler.Callback on that looper's thread.
 */
package app.codec;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

public final class HandlerQueue implements MessageScheduler {
  @NotNull
  public final Handler handler;

  public HandlerQueue(@NotNull Looper looper, @NotNull Handler.Callback callback) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(looper, "looper");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
    this.handler = new Handler(looper, callback);
  }

  @Override
  public boolean sendMessageAt(int what, long delayMillis) {
    return this.handler.sendEmptyMessageDelayed(what, delayMillis);
  }

  @Override
  public void removeMessages(int what) {
    this.handler.removeMessages(what);
  }
}
