/*
 * Two-stage inactivity timer: after the first timeout it posts an InactivityFlag action, and after
 * the second it posts an InactivityStatus action, both through the injected ActionProvider2.
 * Timeout and check messages go through a main-looper MessageScheduler and are dispatched by
 * handlerCallback. reset() restarts them while status is WORKING, and the periodic
 * checkInactivity() compares elapsed real time with lastActivityTime to catch timeouts directly. A
 * timeout that fires while the app is in the background holds its event until AppForegroundTracker
 * reports foreground. Results of the two actions come back through sessionListener and
 * killAppListener, which resume monitoring, restart the app, stop the monitor or kill the app.
 */
package eu.pelravex.android.finance.modules.inactivity;

import app.action.Action2;
import app.action.ActionCallback;
import app.action.ActionProvider2;
import app.codec.MessageScheduler;
import app.format.AppRestarter;
import app.format.WeakHandlerCallback;
import app.inactivity2.InactivityFlag;
import app.inactivity2.InactivityMonitor;
import app.inactivity2.InactivityStatus;
import app.session.AppForegroundTracker;
import app.session.AppForegroundTracker.ForegroundListener;
import app.view.bind.MainThread;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;

import eu.pelravex.android.finance.utils.KillApplicationAction;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultInactivityMonitor implements InactivityMonitor {
  public static final int MILLIS_PER_SECOND = 1000;
  /**
   * Defaults: the first timeout is 5 minutes (300000 ms) and the second is 7 minutes (300000 +
   * 120000 = 420000 ms), both measured from the last activity.
   */
  public static final int FIRST_TIMEOUT_MS = 5 * 60 * MILLIS_PER_SECOND;
  public static final int SECOND_TIMEOUT_MS = FIRST_TIMEOUT_MS + 2 * 60 * MILLIS_PER_SECOND;

  /**
   * These what codes only tell the three queued messages apart in handlerCallback and
   * removeMessages().
   */
  public static final int CHECK_TIMER_MSG = 303030;
  public static final int FIRST_TIMEOUT_MSG = 101010;
  public static final int SECOND_TIMEOUT_MSG = 202020;
  public static final int MIN_CHECK_INTERVAL_MS = 3 * MILLIS_PER_SECOND;

  /** Offset in currently elapsed real-time. Set in test purposes only. */
  @VisibleForTesting
  public static long elapsedOffset = 0;

  public final MessageScheduler handler;
  public Logger logger = LoggerFactory.getLogger("InactivityMonitor");

  /**
   * Elapsed-time stamp from getElapsedTime(), taken at the last restartTimers(); checkInactivity()
   * measures both timeouts from it.
   */
  public long lastActivityTime;
  public int firstTimeoutMs = FIRST_TIMEOUT_MS;
  public int secondTimeoutMs = SECOND_TIMEOUT_MS;
  public long checkIntervalMs = MIN_CHECK_INTERVAL_MS;

  public MonitorStatus status = MonitorStatus.STOPPED;

  public ActionProvider2 eventBus;

  @Inject
  public DefaultInactivityMonitor(final ActionProvider2 eventBus) {
    this(eventBus, callback -> MessageScheduler
        .createWithLooper(Looper.getMainLooper(), callback));
  }

  private DefaultInactivityMonitor(
      final ActionProvider2 eventBus, final kotlin.jvm.functions.Function1<Handler.Callback, MessageScheduler> handlerCreator) {
    this.eventBus = eventBus;
    // Results of the two actions this monitor posts are routed to sessionListener and
    // killAppListener from construction onward.
    eventBus.forAction(InactivityFlag.class).setCallback(sessionListener);
    this.eventBus.forAction(InactivityStatus.class).setCallback(killAppListener);
    handler = handlerCreator.invoke(new WeakHandlerCallback(handlerCallback));
  }

  public static MessageScheduler createHandler(final Handler.Callback callback) {
    return MessageScheduler.createWithLooper(Looper.getMainLooper(), callback);
  }

  public static DefaultInactivityMonitor create(final ActionProvider2 eventBus) {
    return new DefaultInactivityMonitor(eventBus, callback -> MessageScheduler
        .createWithLooper(Looper.getMainLooper(), callback));
  }

  private final Handler.Callback handlerCallback = message -> {
    switch (message.what) {
      case FIRST_TIMEOUT_MSG:
        onFirstTimeout();
        break;
      case SECOND_TIMEOUT_MSG:
        onSecondTimeout();
        break;
      case CHECK_TIMER_MSG:
        checkInactivity();
        break;
      default:
        // Unknown what codes return false, so the message is not reported as handled.
        return false;
    }
    return true;
  };

  public void onFirstTimeout() {
    // Any first-timeout message still queued is cleared, so the same timeout is not handled again
    // from the queue.
    cancelFirstTimeoutAlarm();
    runWhenForeground("runOnFirstTimeout", MonitorStatus.FIRST_TIMEOUT_HANDLING,
        this::postFirstTimeoutEvent, firstTimeoutListener);
  }

  public void onSecondTimeout() {
    cancelSecondTimeoutAlarm();
    runWhenForeground("runOnSecondTimeout", MonitorStatus.SECOND_TIMEOUT_HANDLING,
            this::postSecondTimeoutEvent, secondTimeoutListener);
  }

  public final void runWhenForeground(
      String callName,
      MonitorStatus monitorStatus,
      Runnable runnable,
      AppForegroundTracker.ForegroundListener foregroundListener
  ) {
    log(callName);
    // Status is set before the foreground check because postEvent() only posts while status still
    // equals the stage it was given; this also lets a deferred event post later.
    status = monitorStatus;
    if (AppForegroundTracker.getInstance().isInBackground()) {
      log("app in background");
      // In the background the event waits for the given listener, which posts it on the next
      // switch to foreground.
      AppForegroundTracker.getInstance().addListener(foregroundListener);
    } else {
      runnable.run();
    }
  }

  public final void postFirstTimeoutEvent() {
    postEvent(new InactivityFlag(), MonitorStatus.FIRST_TIMEOUT_HANDLING);
  }

  public final void postSecondTimeoutEvent() {
    postEvent(new InactivityStatus(), MonitorStatus.SECOND_TIMEOUT_HANDLING);
  }

  public final void restartTimers() {
    cancelTimers();
    handler.sendMessageAt(FIRST_TIMEOUT_MSG, this.firstTimeoutMs);
    handler.sendMessageAt(SECOND_TIMEOUT_MSG, this.secondTimeoutMs);
    scheduleCheck();
    // Queued messages are cleared first so a restart never leaves duplicate timers;
    // lastActivityTime then marks the new starting point for checkInactivity().
    lastActivityTime = getElapsedTime();
  }

  public static long getElapsedTime() {
    // elapsedOffset starts at 0; tests raise it to move the clock forward without waiting.
    return SystemClock.elapsedRealtime() + DefaultInactivityMonitor.elapsedOffset;
  }

  public final void scheduleCheck() {
    handler.sendMessageAt(CHECK_TIMER_MSG, this.checkIntervalMs);
  }

  public final ForegroundListener firstTimeoutListener = new ForegroundListener() {
    @Override
    public void onForegroundChanged(boolean foreground) {
      if (foreground) {
        postFirstTimeoutEvent();
        // The listener removes itself after one delivery, so a later foreground switch does not
        // post the flag again.
        AppForegroundTracker.getInstance().removeListener(this);
      }
    }
  };

  public final ForegroundListener secondTimeoutListener = new ForegroundListener() {
    @Override
    public void onForegroundChanged(final boolean foreground) {
      if (foreground) {
        postSecondTimeoutEvent();
        AppForegroundTracker.getInstance().removeListener(this);
      } else {
        // On a background notification the first-timeout listener is dropped, so a deferred
        // first-timeout flag is not posted once the second stage is under way.
        AppForegroundTracker.getInstance().removeListener(firstTimeoutListener);
      }
    }
  };

  public final ActionCallback<? super InactivityFlag, ? super Boolean> sessionListener = (event, result) -> {
    // Only an explicit true resumes monitoring; false or null stops monitoring and restarts the
    // app.
    if (result != null && result) {
      onResumed();
    } else {
      stopMonitoring();
      AppRestarter.restart();
    }
  };

  public final ActionCallback<InactivityStatus, Boolean> killAppListener = (inactivityStatus, result) -> handleLogoutResult(
      this, inactivityStatus, result);

  public static void handleLogoutResult(
      DefaultInactivityMonitor inactivityMonitor, final InactivityStatus inactivityStatus, final Boolean result) {
    inactivityMonitor.stopMonitoring();
    // An explicit true leaves the monitor stopped; false or null runs KillApplicationAction after
    // monitoring has been stopped.
    if (result != null && result) {
      inactivityMonitor.stop();
    } else {
      final ActionProvider2 eventBus = inactivityMonitor.eventBus;
      eventBus.execute(new KillApplicationAction());
    }
  }

  public final void onResumed() {
    status = MonitorStatus.WORKING;
    reset();
  }

  public final void stopMonitoring() {
    stop();
  }

  public final void updateTimeouts(Integer first, Integer second) {
    if (first != null) {
      this.firstTimeoutMs = MILLIS_PER_SECOND * first;
    }
    if (second != null) {
      this.secondTimeoutMs = MILLIS_PER_SECOND * second;
    }
    // Arguments are in seconds, and the check interval is the smallest of 3 s and both timeouts.
    // With the default second timeout, updateTimeouts(2, null) gives a first timeout of 2000 ms
    // and an interval of 2000 ms; updateTimeouts(60, 120) gives an interval of 3000 ms. Values
    // above 2147483 seconds overflow the int multiplication.
    this.checkIntervalMs = Math.min(MIN_CHECK_INTERVAL_MS, Math.min(firstTimeoutMs, secondTimeoutMs));
  }

  @Override
  public void setTimeouts(final Integer first, final Integer second) {
    updateTimeouts(first, second);
    start();
  }

  @Override
  public boolean isActive() {
    return status == MonitorStatus.WORKING;
  }

  public final void checkInactivity() {
    long elapsed = getElapsedTime();
    // Trace with default timeouts and lastActivityTime 0. At elapsed 310000 in WORKING, this
    // branch fails (310000 <= 420000), so the WORKING branch runs onFirstTimeout() and schedules
    // another check. At 430000 in FIRST_TIMEOUT_HANDLING, this branch fires the second timeout and
    // schedules no further check. Once status is SECOND_TIMEOUT_HANDLING, this branch is skipped,
    // so the second timeout is not handled twice.
    if (status != MonitorStatus.SECOND_TIMEOUT_HANDLING && elapsed > lastActivityTime + secondTimeoutMs) {
      handler.removeMessages(FIRST_TIMEOUT_MSG);
      handler.removeMessages(SECOND_TIMEOUT_MSG);
      onSecondTimeout();
    } else if (status == MonitorStatus.WORKING) {
      if (elapsed > lastActivityTime + firstTimeoutMs) {
        handler.removeMessages(FIRST_TIMEOUT_MSG);
        onFirstTimeout();
      }
      scheduleCheck();
    } else if (status == MonitorStatus.FIRST_TIMEOUT_HANDLING) {
      scheduleCheck();
    }
  }

  public final void postEvent(Action2<?> event, final MonitorStatus params) {
    MainThread.executeOnPool(() -> {
      // This runs on a pool thread, and the event is dropped if status has moved on by then, for
      // example after stop() or when the second stage has replaced the first.
      if (params == status) {
        eventBus.execute(event);
      }
    });
  }

  @Override
  public void reset() {
    // Only WORKING restarts the timers, so activity reported while stopped or during timeout
    // handling does not restart them.
    switch (status) {
      case WORKING:
        restartTimers();
        break;
    }
  }

  public int getFirstTimeoutSeconds() {
    return firstTimeoutMs / MILLIS_PER_SECOND;
  }

  @Override
  public void start() {
    // A monitor in a timeout-handling status keeps that status, and reset() then does nothing.
    if (status == MonitorStatus.STOPPED) {
      status = MonitorStatus.WORKING;
    }
    reset();
    log("start");
  }

  @Override
  public void stop() {
    log("stop");
    // Both foreground listeners are removed along with the queued messages, so no deferred event
    // is posted after stopping.
    status = MonitorStatus.STOPPED;
    AppForegroundTracker.getInstance().removeListener(firstTimeoutListener);
    AppForegroundTracker.getInstance().removeListener(secondTimeoutListener);
    cancelTimers();
  }

  public MonitorStatus getStatus() {
    return status;
  }

  public int getSecondTimeoutSeconds() {
    return secondTimeoutMs / MILLIS_PER_SECOND;
  }

  public final void log(String text) {
    logger.isDebugEnabled();
  }

  public final void cancelFirstTimeoutAlarm() {
    this.handler.removeMessages(FIRST_TIMEOUT_MSG);
  }

  public final void cancelTimers() {
    cancelFirstTimeoutAlarm();
    cancelSecondTimeoutAlarm();
    this.handler.removeMessages(CHECK_TIMER_MSG);
  }

  public final void cancelSecondTimeoutAlarm() {
    this.handler.removeMessages(SECOND_TIMEOUT_MSG);
  }

  public enum MonitorStatus {
    /**
     * STOPPED is the initial status and the one set by stop(); start() moves it to WORKING.
     */
    STOPPED,
    /** Means user is able to work. */
    WORKING,
    /** Action on first timeout is executing. */
    FIRST_TIMEOUT_HANDLING,
    /** Action on second timeout is executing. */
    SECOND_TIMEOUT_HANDLING;
  }
}
