/*
 * Empty final class with no declared fields, constructors or methods.
 */
package app.dialog2;

public final class DialogConfig {
}
