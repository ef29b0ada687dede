package app.monitor;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

/**
 * SessionTimer
 */
public class SessionTimer
{
	/**
	 * Defaults in ms: warning after 15 s, expiry after 25 s. Both are checked on 3 s ticks, so
	 * each can fire up to one tick late.
	 */
	public static final int SECOND_TIMEOUT_MS = 25000;
	public static final int FIRST_TIMEOUT_MS = 15000;

	///////////////////////////////////////////////////////////////////
	// public interface to configure and run the SessionTimer:
	///////////////////////////////////////////////////////////////////

	/**
	 * remove the first listener from the list of clients
	 */
	public void removeFirstListener()
	{
		// Removes the head of the queue, the listener added earliest. Queue.remove throws
		// NoSuchElementException when the queue is empty.
		listeners.remove();
	}

	/**
	 * add a client to the internal list of clients:
	 * @param aTasks
	 */
	public void addListener(SessionListener aTasks)
	{
		listeners.add(aTasks);
	}

	/**
	 * set first timeout to any number of miliseconds
	 * @param timeoutInMiliseconds
	 */
	public void setFirstTimeout(long timeoutInMiliseconds)
	{
		// A value set here lasts only until the next tick, because each tick calls resetTimeouts
		// first.
		firstTimeout = timeoutInMiliseconds;
	}

	/**
	 * set firstTimeout to some predefined value FIRST_TIMEOUT_MS
	 * set SecondTimeout to some predefined value SECOND_TIMEOUT_MS
	 */
	public void resetTimeouts()
	{
		this.firstTimeout = SessionTimer.FIRST_TIMEOUT_MS;
		this.secondTimeout = SessionTimer.SECOND_TIMEOUT_MS;
	}

	/**
	 * @param flag is "true"  => the first timeout already fired
	 */
	public void setFirstTimeoutFired(boolean flag)
	{
		this.firstTimeoutFired = flag;
	}

	/**
	 * set second timeout to any number of miliseconds
	 * @param timeoutInMiliseconds
	 */
	public void setSecondTimeout(long timeoutInMiliseconds)
	{
		// Like setFirstTimeout, this is overwritten by resetTimeouts on the next tick.
		this.secondTimeout = timeoutInMiliseconds;
	}

	/**
	 * @param reset --> "true" keeps the elapsed time and marks the first timeout as already fired
	 */
	public void reset(boolean reset)
	{
		// true keeps elapsed and marks the warning as already fired, so only the expiry can
		// follow. false restarts both stages from zero.
		this.startTime = System.currentTimeMillis();
		this.secondTimeoutFired = false;
		if (reset == true)
		{
			this.firstTimeoutFired = true;
		}
		else
		{
			this.elapsed = 0;
			this.firstTimeoutFired = false;
		}
	}

	/**
	 * start SessionTimer with a client aTasks => a SessionListener
	 * @param aTasks
	 */
	public void start(SessionListener aTasks)
	{
		this.startTime = System.currentTimeMillis();
		// Earlier listeners are dropped, so only aTasks is notified after start.
		listeners.clear();
		addListener(aTasks);
		startTimer();
	}

	/**
	 * creates the ticking timer if needed and marks it as running
	 */
	public final void startTimer()
	{
		// Only one Timer is ever created; later calls just set the running flags again.
		// Timer(true) runs on a daemon thread.
		if (timer == null)
		{
			TimerTask task = new TimerTask()
			{

				public void run()
				{
					// the timeouts are set back to the predefined values on every tick
					resetTimeouts();
					if (running)
					{
						elapsed = System.currentTimeMillis() - startTime;
						// else-if allows at most one notification per tick. Example with the
						// defaults: ticks at 3, 6, … s give the warning at 18 s and the expiry at
						// 27 s.
						if (!firstTimeoutFired && elapsed > firstTimeout)
						{
							firstTimeoutFired = true;
							notifyFirstTimeout();
						}
						else if (!secondTimeoutFired && elapsed > secondTimeout)
						{
							secondTimeoutFired = true;
							// Both flags are cleared on expiry, and resumeTimer does nothing once
							// secondTimeoutFired is set.
							running = wasRunning = false;

							notifySecondTimeout();
						}
					}
				}
			};
			timer = new Timer(true);
			timer.schedule(task, tickPeriod, tickPeriod);
		}
		running = wasRunning = true;
	}

	/**
	 * stop ticking completely
	 */
	public void stopTimer()
	{
		// The Timer thread keeps ticking; clearing running only skips the checks in run().
		running = wasRunning = false;
	}

	/**
	 * resumes the timer to run again
	 */
	public void resumeTimer()
	{
		//no resume once the second timeout fired
		if (!secondTimeoutFired & suspended)
		{
			// Only takes effect after suspend() has run, and it restores the state saved there.
			running = wasRunning;
			suspended = false;
			//adust start time so it will make the proper timeout computation
			startTime = System.currentTimeMillis() - elapsed;
		}
	}

	/**
	 * suspend the timer completely
	 * wasRunning is set to known what was the running state before call to suspend()
	 *       running is set to false to prevent any action caused by the ticking (in timer run method)
	 */
	public void suspend()
	{
		if (!suspended)
		{
			suspended = true;
			// Saving running lets resumeTimer restore a stopped timer as stopped rather than
			// always restart it.
			wasRunning = running;
			running = false;
		}
	}



	/////////////////////////////////////////////////////////////////////////////////
	//
	//	listener notification and state
	//
	////////////////////////////////////////////////////////////////////////////////

	public final void notifyFirstTimeout()
	{
		// Called from the timer's background thread when reached through a tick, not from the UI
		// thread.
		for (SessionListener aListener : listeners)
		{
			aListener.onSessionWarning();
		}
	}

	public final void notifySecondTimeout()
	{
		for (SessionListener aListener : listeners)
		{
			aListener.onSessionExpired();
		}
	}

	/**
	 * Insertion-ordered; notifications go out in the order the listeners were added.
	 */
	public Queue<SessionListener> listeners = new LinkedList<SessionListener>();

	// ticking timer
	public Timer timer;

	/**
	 * time is ticking every 3 seconds
	 */
	public int tickPeriod = 3000;

	/*
	 * after this time a warning for session expiration should be displayed
	 * (FIRST_TIMEOUT_MS after resetTimeouts())
	 */
	public long firstTimeout = 0;
	/*
	 * second timeout causes session to be expired
	 * (SECOND_TIMEOUT_MS after resetTimeouts())
	 */
	public long secondTimeout = 0;

	public long getFirstTimeout()
	{
		return this.firstTimeout;
	}

	public long getSecondTimeout()
	{
		return this.secondTimeout;
	}

	public long elapsed = 0;

	public long startTime = 0;

	public boolean firstTimeoutFired = false;

	public boolean secondTimeoutFired = false;

	public boolean isRunning()
	{
		return running;
	}

	public boolean isFirstTimeoutFired()
	{
		return firstTimeoutFired;
	}

	public boolean isSecondTimeoutFired()
	{
		return secondTimeoutFired;
	}

	public boolean running = false;

	public boolean wasRunning;

	/**
	 * flag set to indicate that timer was already suspended
	 */
	public boolean suspended = false;

	public void removeListener(SessionListener aTasks)
	{
		listeners.remove(aTasks);
	}

}
