package app.util;

import java.util.Collection;

/**
 * A list of registrations that can be added to while it is kept, and whose iterator supports
 * remove.
 *
 * @param <T> element type
 */
public interface MutableRuleList<T> extends Collection<T> {
}
