package app.secure;

/**
 * Builds a secure char sequence around a char array, taking ownership of the array.
 */
public interface Wrapper {

    ByteCodec wrap(char[] raw);
}
