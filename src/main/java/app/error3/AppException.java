/*
 * Unchecked exception with an optional message, so callers need not declare it.
 */
package app.error3;

public class AppException extends RuntimeException {

    public static final long serialVersionUID = 1L;


    public AppException() {
        super();
    }


    public AppException(String message) {
        super(message);
    }
}
