package app.mapdisplay;

/**
 * Map host that must be ready before any map adapter, factory or map is used.
 */
public interface MapDisplay {
    void ensureReady();
}
