/*
 * Empty final class declaring no fields, methods or constructors of its own.
 */
package app.offline;

public final class ReservedHolder {
}
