/*
 * Watches how long the user has been inactive and escalates through two timeouts. A
 * java.util.Timer calls checkInactivity every 3 seconds, and the status moves from WORKING to
 * FIRST_TIMEOUT_HANDLING to SECOND_TIMEOUT_HANDLING. When a timeout passes and a SessionManager
 * exists with an active session, a callback is registered with it. Otherwise a runnable is posted
 * to the UI handler. The constructor subscribes listeners for user-activity and session events on
 * the event hub. start() must run before any timeout can be posted, because it creates uiHandler.
 */
package eu.pelravex.android.finance.modules.inactivity;

import android.os.Handler;

import com.dorrebex.android.actions.ActionListener;

import session.SessionManager;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class InactivityMonitor {

    private static final int MILLIS_PER_SECOND = 1000;

    // 5 min
    public static final int DEFAULT_FIRST_TIMEOUT_MILLIS = 300000;

    // 7 min
    public static final int DEFAULT_SECOND_TIMEOUT_MILLIS = 420000;

    /**
     * With this period a timeout is detected up to about 3 seconds after it actually passes.
     */
    private static final long CHECK_PERIOD_MILLIS = 3000;

    int firstTimeoutMillis = DEFAULT_FIRST_TIMEOUT_MILLIS;
    int secondTimeoutMillis = DEFAULT_SECOND_TIMEOUT_MILLIS;
    private Timer timer = new Timer();

    /**
     * Created lazily in start(). A Handler built with no arguments binds to the calling thread's
     * Looper, so the runnables run on the thread that first called start().
     */
    private Handler uiHandler;

    long lastActivityTime = 0;
    private MonitorStatus status = MonitorStatus.STOPPED;
    TimerTask checkTask = new MonitorTask();

    SessionManager.Callback firstTimeoutCallback;
    private SessionManager.Callback secondTimeoutCallback;
    events.EventHub eventBus;

    /**
     * Both listeners are built with this monitor and subscribed in the constructor.
     */
    private final ActionListener<? super UserActivityEvent, ? super Boolean> activityListener =
            new UserActivityListener(this);

    private final ActionListener<? super SessionEvent, ? super Boolean> sessionEventListener =
            new SessionEventListener(this);

    @Inject
    public InactivityMonitor(events.EventHub eventBus) {
        this.eventBus = eventBus;
        this.eventBus.getDispatcher().ofType(UserActivityEvent.class).subscribe(activityListener);
        this.eventBus.getDispatcher().ofType(SessionEvent.class).subscribe(sessionEventListener);
    }

    /**
     * Runs on the Timer thread and is synchronized with stop(). Both limits are measured from the
     * same lastActivityTime. With the defaults, the first timeout fires after 300 s of inactivity
     * and the second at 420 s, which is 120 s after the first, not 420 s after it.
     */
    final synchronized void checkInactivity() {
        long currentTime = System.currentTimeMillis();
        long timePassed = currentTime - lastActivityTime;

        if (status == MonitorStatus.WORKING) {
            if (isExpired(timePassed, firstTimeoutMillis)) {
                // The status changes before dispatch, so later ticks do not fire the first timeout
                // again.
                status = MonitorStatus.FIRST_TIMEOUT_HANDLING;
                final SessionManager sessionManager = SessionManager.getInstance();
                if (sessionManager == null) {
                    postFirstTimeout();
                } else {
                    firstTimeoutCallback = new FirstTimeoutCallback(this, sessionManager);
                    // With an active session the timeout is handed to the session manager as a
                    // callback; without one it is posted straight to the UI thread.
                    if (sessionManager.isActive()) {
                        sessionManager.addCallback(firstTimeoutCallback);
                    } else {
                        postFirstTimeout();
                    }
                }
            }
        } else if (status == MonitorStatus.FIRST_TIMEOUT_HANDLING) {
            if (isExpired(timePassed, secondTimeoutMillis)) {
                status = MonitorStatus.SECOND_TIMEOUT_HANDLING;
                final SessionManager sessionManager = SessionManager.getInstance();
                if (sessionManager == null) {
                    postSecondTimeout();
                } else {
                    secondTimeoutCallback = new SecondTimeoutCallback(this, sessionManager);
                    if (sessionManager.isActive()) {
                        sessionManager.addCallback(secondTimeoutCallback);
                    } else {
                        postSecondTimeout();
                    }
                }
            }
        }

    }

    /**
     * A null value keeps the current limit. For example, (60, null) sets the first limit to 60000
     * ms and leaves the second unchanged. It then calls start().
     */
    public final void setTimeouts(Integer firstTimeoutSeconds, Integer secondTimeoutSeconds) {
        applyTimeouts(firstTimeoutSeconds, secondTimeoutSeconds);
        start();
    }

    private void applyTimeouts(Integer firstTimeoutSeconds, Integer secondTimeoutSeconds) {
        if (firstTimeoutSeconds != null) {
            // The int multiplication overflows for values above 2147483 seconds.
            firstTimeoutMillis = firstTimeoutSeconds * MILLIS_PER_SECOND;
        }
        if (secondTimeoutSeconds != null) {
            secondTimeoutMillis = secondTimeoutSeconds * MILLIS_PER_SECOND;
        }
    }

    /**
     * Only schedules when STOPPED. A running monitor keeps its timer, and the call just counts as
     * activity.
     */
    public final void start() {
        if (uiHandler == null) {
            uiHandler = new Handler();
        }

        if (status == MonitorStatus.STOPPED) {
            // A fresh Timer and TimerTask are needed because stop() cancels both, and a cancelled
            // java.util.Timer or TimerTask cannot be scheduled again.
            timer = new Timer();
            checkTask = new MonitorTask();
            lastActivityTime = System.currentTimeMillis();
            status = MonitorStatus.WORKING;

            timer.schedule(checkTask, CHECK_PERIOD_MILLIS, CHECK_PERIOD_MILLIS);
        }
        recordActivity();
    }

    /**
     * Ignored outside WORKING, so activity during timeout handling does not reset the clock. Only
     * resume() or a restart does.
     */
    public final void recordActivity() {
        switch (status) {
        case WORKING:
            lastActivityTime = System.currentTimeMillis();
            break;
        default:
            return;
        }
    }

    /**
     * Does the same dispatch as the second-timeout branch of checkInactivity, but leaves status
     * unchanged.
     */
    private void startSecondTimeout() {
        final SessionManager sessionManager = SessionManager.getInstance();

        if (sessionManager == null) {
            postSecondTimeout();
        } else {
            secondTimeoutCallback = new SecondTimeoutCallback(this, sessionManager);
            if (sessionManager.isActive()) {
                sessionManager.addCallback(secondTimeoutCallback);
            } else {
                postSecondTimeout();
            }
        }
    }

    /**
     * Requires uiHandler, which start() creates.
     */
    final void postSecondTimeout() {
        uiHandler.post(new SecondTimeoutRunnable(this));
    }

    /**
     * Does the same dispatch as the first-timeout branch of checkInactivity, but leaves status
     * unchanged.
     */
    private void startFirstTimeout() {
        final SessionManager sessionManager = SessionManager.getInstance();

        if (sessionManager == null) {
            postFirstTimeout();
        } else {
            firstTimeoutCallback = new FirstTimeoutCallback(this, sessionManager);

            if (sessionManager.isActive()) {
                sessionManager.addCallback(firstTimeoutCallback);
            } else {
                postFirstTimeout();
            }

        }
    }

    final void postFirstTimeout() {
        uiHandler.post(new FirstTimeoutRunnable(this));
    }

    /**
     * After this call, a later start() builds a new timer and task.
     */
    public final synchronized void stop() {
        status = MonitorStatus.STOPPED;
        checkTask.cancel();
        timer.cancel();
    }

    private void stopInternal() {
        stop();
    }

    /**
     * Returns to WORKING and resets the inactivity clock through recordActivity. Timer scheduling
     * is left to start().
     */
    public final void resume() {
        status = MonitorStatus.WORKING;
        recordActivity();
    }

    public final MonitorStatus getStatus() {
        return status;
    }

    private boolean isWorking() {
        return status == MonitorStatus.WORKING;
    }

    /**
     * Despite its name, the first argument is elapsed time. The comparison is strict, so elapsed
     * time equal to the limit is not yet expired.
     */
    private static boolean isExpired(long taskStartedTime, int maxTimeDiff) {
        return taskStartedTime > maxTimeDiff;
    }

    public enum MonitorStatus {
        STOPPED, WORKING, FIRST_TIMEOUT_HANDLING, SECOND_TIMEOUT_HANDLING;
    }

    /**
     * An inner class, so each run calls back into the enclosing monitor from the Timer thread.
     */
    final class MonitorTask extends TimerTask {

        @Override
        public final void run() {
            checkInactivity();
        }
    }
}
