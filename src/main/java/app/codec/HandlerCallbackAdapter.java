/*
 * Routes every Handler message to CountDownTimer2.onTickMessage together with the owning timer,
 * and returns true so the Handler does no further handling.
 */
package app.codec;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallbackAdapter implements Handler.Callback {
  public final CountDownTimer2 owner;

  public HandlerCallbackAdapter(CountDownTimer2 countDownTimer) {
    this.owner = countDownTimer;
  }

  @Override
  public final boolean handleMessage(Message message) {
    CountDownTimer2.onTickMessage(this.owner, message);
    return true;
  }
}
