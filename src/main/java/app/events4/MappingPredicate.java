/*
 * Tests a source event by mapping it with mapper and applying predicate to the result.
 * EventRegistry pairs it with a MappingListener that uses the same mapper, so a delivered event is
 * mapped twice.
 */
package app.events4;

import app.mapping.KeyExtractor;

public class MappingPredicate<FROM_EVENT, RESULT_EVENT> implements Predicate<FROM_EVENT> {

    public final Predicate<? super RESULT_EVENT> predicate;

    public final KeyExtractor<? super FROM_EVENT, ? extends RESULT_EVENT> mapper;

    public MappingPredicate(KeyExtractor<? super FROM_EVENT, ? extends RESULT_EVENT> mapper,
                            Predicate<? super RESULT_EVENT> predicate) {
        this.mapper = mapper;
        this.predicate = predicate;
    }

    @Override
    public boolean test(FROM_EVENT event) {
        RESULT_EVENT mappedEvent = mapper.extract(event);
        return predicate.test(mappedEvent);
    }
}
