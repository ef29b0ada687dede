package app.util;

import java.util.LinkedList;

/**
 * MutableRuleList kept in a LinkedList; for use from one thread.
 *
 * @param <T> element type
 */
public class LinkedPairList<T> extends LinkedList<T> implements MutableRuleList<T> {
}
