/*
 * Declares an empty final class with no members.
 */
package app.flow2;

public final class TimerHolder {

}
