/*
 * Empty subclass of IndexOutOfBoundsException, caught wherever that exception is.
 */
package app.error2;

public class BoundsError extends IndexOutOfBoundsException {
}
