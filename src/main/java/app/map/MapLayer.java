/*
 * Element type of polygon stroke pattern lists; it declares no methods.
 */
package app.map;

public interface MapLayer {
}
