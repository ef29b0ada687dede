package app.config5;

/**
 * Marker interface.
 */
public interface ConfigMarkerThree {
	
}
