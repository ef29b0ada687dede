/*
 * Empty marker type for images that BitmapDescriptorFactory2 returns and Marker2.setIcon accepts.
 */
package app.map;

public interface BitmapDescriptor2 {
}
