/*
 * Marker interface that declares no members.
 */
package app.constants2;

public interface Tagged {
}
