/*
 * Empty marker interface with no methods; it only tags types.
 */
package app.marker;

public interface Marker2 {
}
