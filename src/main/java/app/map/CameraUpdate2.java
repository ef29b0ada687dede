/*
 * Opaque camera change value that CameraUpdateFactory2 builds in this document.
 */
package app.map;

public interface CameraUpdate2 {
}
