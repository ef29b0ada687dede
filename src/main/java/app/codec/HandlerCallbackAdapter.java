package app.codec;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallbackAdapter implements Handler.Callback {
  public final CountDownTimer2 owner;

  public HandlerCallbackAdapter(CountDownTimer2 countDownTimer) {
    this.owner = countDownTimer;
  }

  @Override
  public final boolean handleMessage(Message p0) {
    CountDownTimer2.onTickMessage(this.owner, p0);
    // Returning true marks the message as consumed, so the Handler does not also dispatch it
    // itself.
    return true;
  }
}
