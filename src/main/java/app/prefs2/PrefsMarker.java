package app.prefs2;

/**
 * Marker interface for prefs.
 */
public interface PrefsMarker
{
}
