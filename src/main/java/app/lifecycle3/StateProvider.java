/*
 * Exposes an observable stream of Unit signals for subscribers.
 */
package app.lifecycle3;

import app.events4.Observable2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface StateProvider {
    @NotNull
    Observable2<Unit> getStates();
}
