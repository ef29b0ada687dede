/*
 * A one-method predicate on a TextEvent, so a lambda can implement it.
 */
package app.events;

public interface TextEventFilter
{
	boolean test(TextEvent aTextEvent);
}
