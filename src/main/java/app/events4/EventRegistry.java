/*
 * Joins several differently typed sources into one observable of E. Each registered pair holds a
 * KeyExtractor that turns a source event into an E, and the source itself. Subscribing wraps the
 * caller's filter and listener so they see mapped events and subscribes the wrappers at every
 * source. Each wrapper is recorded under listener, filter and source, so unsubscribe can hand the
 * same wrapper back to its source.
 */
package app.events4;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mapping.KeyExtractor;

public class EventRegistry<E> implements Observable2<E> {

    public List<Pair<KeyExtractor<Object, E>, Observable2<Object>>> mappings = new ArrayList<>();
    /**
     * Maps listener to filter to source to the wrapper subscribed there; keys compare by equals
     * and hashCode.
     */
    public Map<Listener<? super E>, Map<Predicate<? super E>, Map<Observable2<Object>, Listener<Object>>>> registry = new HashMap<>();

    public EventRegistry() {

    }

    public <T> void register(KeyExtractor<? super T, ? extends E> mapper, Observable2<T> sink) {

        // The casts let sources of any type share one list; register's signature already ties the
        // mapper's input type to the source's event type.
        mappings.add(Pair.create((KeyExtractor<Object, E>) mapper, (Observable2<Object>) sink));
    }

    /**
     * MappingListener keeps Object's equals, so a source finds it only by identity; this stored
     * instance is the only handle that can remove it.
     */
    public final <T> void putRegistration(Observable2<T> sink,
                                          Predicate<? super E> filter, Listener<? super E> listener,
                                          /* Must be kept alive to allow deregistration */
                                          MappingListener<T, E> mappedListener) {

        getOrCreate(getOrCreate(registry, listener), filter).put((Observable2<Object>) sink, (Listener<Object>) mappedListener);
    }

    @Override
    public void unsubscribe(Predicate<? super E> filter, Listener<? super E> listener) {
        Map<Predicate<? super E>, Map<Observable2<Object>, Listener<Object>>> values = registry.get(listener);

        if (values != null) {
            // A null filter drops every filter recorded for this listener, but the now empty
            // listener entry stays in registry.
            if (filter == null) {

                /** Kill everything. */

                for(Map.Entry<Predicate<? super E>, Map<Observable2<Object>, Listener<Object>>> entry : values.entrySet()) {
                    unsubscribeAll(entry.getValue());
                }
                values.clear();
                return;
            }
            Map<Observable2<Object>, Listener<Object>> sinks = values.remove(filter);

            if (sinks != null) {
                unsubscribeAll(sinks);
            }
        }
    }

    public final void unsubscribeAll(Map<Observable2<Object>, Listener<Object>> sinks) {
        for(Map.Entry<Observable2<Object>, Listener<Object>> pair : sinks.entrySet()) {
            // Passes a null filter, which BaseSubject treats as matching any predicate, so the
            // wrapper is removed whatever MappingPredicate it was added with.
            pair.getKey().unsubscribe(null, pair.getValue());
        }
    }

    @Override
    public void subscribe(Predicate<? super E> filter, Listener<? super E> listener) {
        // Connects only the mappings registered before this call; a later register does not reach
        // listeners that already subscribed.
        for (Pair<KeyExtractor<Object, E>, Observable2<Object>> mapping : mappings) {

            connect(mapping.first, mapping.second, filter, listener);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T>
    Observable2<Object> castSink(Observable2<T> sink) {
        return (Observable2<Object>) sink;
    }

    @SuppressWarnings("unchecked")
    public final <T>
    KeyExtractor<Object, E> castMapper(KeyExtractor<T, ? extends E> mapper) {
        return (KeyExtractor<Object, E>) mapper;
    }

    @SuppressWarnings("unchecked")
    public final <T> Listener<Object> castListener(Listener<T> listener) {
        return (Listener<Object>) listener;
    }

    /**
     * Returns the inner map for key, first adding an empty HashMap if none is there. For example,
     * the first subscribe of listener l with filter f creates registry[l] and then registry[l][f].
     */
    public final <K, V, PK>
    Map<K, V> getOrCreate(Map<PK, Map<K, V>> map, PK key) {
        Map<K, V> value = map.get(key);

        if (value == null) {
            value = new HashMap<>();
            map.put(key, value);
        }
        return value;
    }

    public final <T> void connect(KeyExtractor<T, E> mapper, Observable2<T> source,
                                  Predicate<? super E> filter,
                                  Listener<? super E> listener) {

        MappingPredicate<T, E> mappingPredicate = new MappingPredicate<>(mapper, filter);

        MappingListener<T, E> mappedListener = new MappingListener<>(listener, mapper);

        // The source tests and delivers only mapped events, so filter and listener only ever see E
        // values.
        source.subscribe(mappingPredicate, mappedListener);

        putRegistration(source, filter, listener, mappedListener);
    }
}
