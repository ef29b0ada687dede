package app.events4;

import app.mapping.KeyExtractor;

/**
 * Maps the source event and passes the result to the target.
 *
 * @param <FROM_EVENT> The driving event.
 * @param <RESULT_EVENT> The result of the mapping.
 */
public class MappingListener<FROM_EVENT, RESULT_EVENT> implements Listener<FROM_EVENT> {

    public final Listener<? super RESULT_EVENT> target;

    public final KeyExtractor<? super FROM_EVENT, ? extends RESULT_EVENT> mapper;

    public MappingListener(Listener<? super RESULT_EVENT> target,
                           KeyExtractor<? super FROM_EVENT, ? extends RESULT_EVENT> mapper) {
        this.target = target;
        this.mapper = mapper;
    }

    @Override
    public void onEvent(FROM_EVENT event) {
        // The mapped value is passed on as is, null included. No filter is checked here, so
        // filtering must happen at registration.
        target.onEvent(mapper.extract(event));
    }
}
