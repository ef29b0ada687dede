/*
 * A checked exception type with no fields or constructors of its own.
 */
package app.network;

public class ServiceException extends Exception {
}
