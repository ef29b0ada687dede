/*
 * Checked I/O error type that passes a message, a cause, or both straight to the matching
 * IOException constructor.
 */
package app.io;

import java.io.IOException;

public final class StorageException extends IOException {

  /**
   * The serial version ID.
   */
  public static final long serialVersionUID = 1L;

  public StorageException(String message) {
    super(message);
  }

  public StorageException(String message, Throwable cause) {
    super(message, cause);
  }

  public StorageException(Throwable cause) {
    super(cause);
  }
}
