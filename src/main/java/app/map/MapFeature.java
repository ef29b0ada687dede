/*
 * Empty marker type that carries no methods; MapHandle.setMapStyle takes a loaded style as this
 * type.
 */
package app.map;

public interface MapFeature {
}
