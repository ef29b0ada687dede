package app.sentry2;

import io.sentry.event.Event;

/**
 * Filter for event before distribution.
 */
public interface EventFilter {

  /**
   * Returns true when the event should pass on for distribution.
   */
  boolean accept(Event aEvent);

}
