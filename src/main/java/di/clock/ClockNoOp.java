/*
 * Empty final class with no members or behavior.
 */
package di.clock;

public final class ClockNoOp {
}
