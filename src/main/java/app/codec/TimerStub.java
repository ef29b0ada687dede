/*
 * Empty final class with no members or behaviour.
 */
package app.codec;

public final class TimerStub {
}
