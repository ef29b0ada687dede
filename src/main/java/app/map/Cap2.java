/*
 * Opaque line-end cap type that Polyline2 and PolylineOptions2 read and set.
 */
package app.map;

public interface Cap2 {
}
