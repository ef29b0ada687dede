/*
 * Lets callers read the wrapped cause from any exception type that implements it.
 */
package app.cert.error;

public interface CauseCarrier {

    Throwable getCause();
}
