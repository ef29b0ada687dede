/*
 * Implements Subject as a no-op: subscribing, unsubscribing and emitting all do nothing, and
 * typed() returns this same object cast to any event type.
 */
package app.events3

import app.events4.Listener
import app.events4.Predicate
import app.events4.Subject

object EmptyEventBus : Subject<Any> {

    fun <E> typed(): Subject<E> {
        return this as Subject<E>
    }

    override fun subscribe(predicate: Predicate<in Any>?, listener: Listener<in Any>?) {

    }

    override fun unsubscribe(predicate: Predicate<in Any>?, listener: Listener<in Any>?) {

    }

    override fun emit(event: Any?) {

    }
}
