package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} to which listeners can be attached together with the
 * {@link Executor} that runs them.
 */
public interface ExecutorFuture<V> extends Future<V>
{
  /**
   * Attaches a listener.
   * @param listener The listener to be invoked.
   * @param executor The executor that runs the listener.
   */
  void addListener(Runnable listener, Executor executor);
}
