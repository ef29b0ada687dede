/*
 * Turns a counter of outstanding waits into delayed show-progress and show-content actions posted
 * on a main-thread Handler. acquire and release change count, and only the 0-to-1 and 1-to-0
 * transitions call notifyListeners. notifyListeners records when content was requested, runs
 * applyProgress to queue or cancel messages, then tells every listener. Queued messages come back
 * through handleMessage, which calls the subclass's showFirstProgress, showProgress or
 * showContent. A pending content message is dropped when progress is needed again, and a pending
 * progress message is dropped when content is needed first, so a wait that ends before its
 * progress message runs shows nothing.
 */
package app.progress3;

import app.format.WeakHandlerCallback;
import app.di.ComponentRegistry;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Базовый класс менеджера прогресса.
 *
 * <p>Менеджер собирает количество захваченных и освобожденных прогрессов и через {@link Handler}
 * с задержками переключает показ прогресса и контента.
 */
public abstract class BaseProgressManager implements ProgressHandle {

  /**
   * Fallback for contentDelay in the constructor, in milliseconds.
   */
  public static final long DEFAULT_DELAY = 500;
  public static final String PROGRESS_MANAGER_BASE = "PROGRESS_MANAGER_BASE";
  /**
   * Время после показа контента, в течение которого показ считается недавним.
   */
  public static final long DEFAULT_SHOW_DELAY = 500;
  /**
   * Handler message codes; the three values differ, so hasMessages and removeMessages act on one
   * kind only.
   */
  public static final int MSG_SHOW_PROGRESS = 564767;
  /**
   * Сообщение первого показа прогресса.
   */
  public static final int MSG_SHOW_FIRST_PROGRESS = 564878;
  public static final int MSG_SHOW_CONTENT = 9863435;
  /**
   * When true, applyProgress and handleMessage call log at each decision.
   */
  public static boolean debug = false;
  public Handler handler;
  /**
   * Uptime in ms of the last notifyListeners(false), when content was last requested; while it is
   * 0, scheduleProgress never shortens its delay.
   */
  public long lastShownTime;
  /**
   * Uptime in ms of the last scheduleProgress call, used to shorten the next progress delay.
   */
  public long lastMessageTime;
  /**
   * Количество ожиданий контента. Отображается прогресс, если {@code count > 0}.
   */
  public int count;
  /**
   * Список слушателей.
   */
  public Collection<ProgressHandle.Listener> listeners = new LinkedHashSet<>(1);
  /**
   * Задержка показа контента.
   */
  public long contentDelay;
  /**
   * Минимальное время показа контента.
   */
  public long minShowTime;
  /**
   * Флаг первого показа прогресса.
   */
  public boolean firstProgress = true;
  /**
   * слушатель хендлера.
   */
  private final Handler.Callback messageCallback = message -> BaseProgressManager.this.handleMessage(message.what);

  /**
   * Создает базовый класс.
   */
  public BaseProgressManager() {
    // Messages are handled on the main looper, so the show methods run on the main thread; each
    // message's what code is routed to handleMessage.
    handler = new Handler(Looper.getMainLooper(), new WeakHandlerCallback(messageCallback));
    // Each delay is looked up by provider type with a mapper that reads the millisecond value from
    // the provider; the fallbacks are 500 ms for contentDelay and 0 for minShowTime. With
    // minShowTime 0, progress is shown synchronously.
    this.contentDelay = ComponentRegistry.getOrDefault(ShowContentDelayProvider.class, new ProgressDelayMapper(), DEFAULT_DELAY);
    this.minShowTime = ComponentRegistry.getOrDefault(ShowProgressDelayProvider.class, new ContentDelayMapper(), 0L);
  }

  @Override
  public boolean addListener(@NonNull Listener listener) {
    final boolean added = listeners.add(listener);
    // A newly added listener immediately gets the current visibility; one that is already
    // registered is not added again.
    if (added) {
      // Уведомляем вновь поступившего об уже видимой обратной связи.
      listener.onChanged(isProgressVisible());
    }
    return added;
  }

  @Override
  public void acquire() {
    // Only the first acquisition, 0 to 1, notifies; nested acquisitions just count.
    if (++count == 1) {
      notifyListeners(true);
    }
  }

  /**
   * Decides what to queue for a new state. Progress on the very first call always schedules the
   * first-progress message. Later progress either cancels a pending content message, leaving the
   * current progress on screen, or schedules a progress message. Content either cancels pending
   * progress messages and calls onProgressHidden, or schedules the content message after
   * contentDelay. Every call, content included, clears firstProgress.
   */
  public void applyProgress(boolean progress) {
    if (debug) {
      log(String.format("progress %s", progress));
    }
    if (progress && firstProgress) {
      if (debug) {
        log("sending first progress message");
      }
      scheduleProgress(MSG_SHOW_FIRST_PROGRESS);
    } else if (progress) {
      if (!hasMessage(MSG_SHOW_CONTENT)) {
        if (debug) {
          log("hasn't content messages");
        }
        if (debug) {
          log("sending progress message");
        }
        scheduleProgress(MSG_SHOW_PROGRESS);
      } else {
        if (debug) {
          log("has content messages");
        }
        removeMessage(MSG_SHOW_CONTENT);
        if (debug) {
          log("remove content messages");
        }
      }
    } else {
      if (hasMessage(MSG_SHOW_FIRST_PROGRESS) || hasMessage(MSG_SHOW_PROGRESS)) {
        cancelPending();
        onProgressHidden();
      } else {
        if (debug) {
          log("sending content message");
        }
        scheduleContent();
      }
    }

    // после первого уведомления считаем, что мы больше не первые.
    firstProgress = false;
  }

  /**
   * Hook called when pending progress was cancelled before being shown; empty here.
   */
  public void onProgressHidden() {
  }

  public final void notifyListeners(boolean progress) {
    if (!progress) {
      // Records when content was requested, so scheduleProgress can tell whether progress comes
      // back soon after.
      lastShownTime = SystemClock.uptimeMillis();
    }
    // Messages are queued or cancelled before listeners hear the new state.
    applyProgress(progress);
    for (Listener listener : listeners) {
      listener.onChanged(progress);
    }
  }

  /**
   * Returns true for the three known codes, marking the message as handled, and false for any
   * other.
   */
  public final boolean handleMessage(int what) {
    switch (what) {
      case MSG_SHOW_FIRST_PROGRESS:
        if (debug) {
          log("starting first progress");
        }
        showFirstProgress();
        return true;
      case MSG_SHOW_PROGRESS:
        if (debug) {
          log("starting progress anim");
        }
        showProgress();
        return true;
      case MSG_SHOW_CONTENT:
        if (debug) {
          log("starting content anim");
        }
        showContent();
        return true;
      default:
        return false;
    }
  }

  public final boolean hasMessage(int what) {
    return handler.hasMessages(what);
  }

  /**
   * Обновить отображение
   */
  public void refresh() {
    // Re-sends the state implied by count without needing a transition; with count 0 this queues
    // the content message again.
    notifyListeners(count > 0);
  }

  public boolean isContentPending() {
    return hasMessage(MSG_SHOW_CONTENT);
  }

  public void log(String message) {
    toString();
  }

  public abstract void showFirstProgress();

  public abstract void showProgress();

  public abstract void showContent();

  public final void removeMessage(int msgShowProgress) {
    handler.removeMessages(msgShowProgress);
  }

  /**
   * Отменяет все запланированные сообщения.
   */
  public void cancelAll() {
    // Drops all three message kinds, so nothing already queued will show progress or content.
    removeMessage(MSG_SHOW_CONTENT);
    cancelPending();
  }

  public final void cancelPending() {
    removeMessage(MSG_SHOW_PROGRESS);
    removeMessage(MSG_SHOW_FIRST_PROGRESS);
  }

  public final void sendMessage(int what, long at) {
    // at is a delay in ms, not a time; zero runs handleMessage at once on the calling thread
    // instead of posting.
    if (at == 0) {
      handleMessage(what);
    } else {
      handler.sendEmptyMessageDelayed(what, at);
    }
  }

  @Override
  public boolean removeListener(@NonNull Listener listener) {
    return listeners.remove(listener);
  }

  public final void scheduleContent() {
    handler.sendEmptyMessageDelayed(MSG_SHOW_CONTENT, this.contentDelay);
  }

  public final void scheduleProgress(int what) {
    long delay = this.minShowTime;
    final long now = SystemClock.uptimeMillis();
    // Если контент показан недавно, задержка уменьшается на время с последнего сообщения.
    if (minShowTime > 0L && lastShownTime > 0L && now - lastShownTime < DEFAULT_SHOW_DELAY) {
      long timeSinceLast = now - lastMessageTime;
      if (timeSinceLast < minShowTime) {
        delay = minShowTime - timeSinceLast;
      } else {
        delay = 0L;
      }
    }
    // Updated on every call, even when no shortening applied.
    lastMessageTime = now;
    sendMessage(what, delay);
  }

  public void setContentDelay(long contentDelay) {
    this.contentDelay = contentDelay;
  }

  /**
   * Задает минимальное время видимости.
   *
   * @param minShowTime время в мс.
   */
  public void setMinShowTime(long minShowTime) {
    this.minShowTime = minShowTime;
  }

  @Override
  public void release() {
    // Only the last release, 1 to 0, notifies, so releases must match acquisitions.
    if (--count == 0) {
      notifyListeners(false);
    }
  }
}
