/*
 * Empty final class with no fields, methods or declared constructors.
 */
package app.placeholder;

public final class ReservedE {
}
