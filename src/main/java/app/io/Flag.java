package app.io;

/**
 * Marker {@code interface}.
 */
public interface Flag {

}
