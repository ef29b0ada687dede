/*
 * Generic marker interface with no methods, parameterized by the tagged object type.
 */
package app.ui.listener;

public interface Tagged<OBJECT> {
}
