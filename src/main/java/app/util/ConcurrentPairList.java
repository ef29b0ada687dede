package app.util;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * MutableRuleList that may be added to and iterated from several threads at once. Its iterator
 * does not fail on concurrent changes and supports remove.
 *
 * @param <T> element type
 */
public class ConcurrentPairList<T> extends ConcurrentLinkedQueue<T> implements MutableRuleList<T> {
}
