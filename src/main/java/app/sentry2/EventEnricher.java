package app.sentry2;

import io.sentry.event.EventBuilder;

/**
 * Allows the enrichment of event before fire to Sentry.
 */
public interface EventEnricher {

  /**
   * Enrich the given event to the Sentry.
   * 
   * @param aBuilder the event builder
   */
  public void enrich(EventBuilder aBuilder);

}
