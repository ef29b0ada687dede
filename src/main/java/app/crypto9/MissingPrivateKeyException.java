/*
 * Checked IOException thrown by requirePrivateKey when a source has no private key.
 */
package app.crypto9;

import java.io.IOException;

public final class MissingPrivateKeyException extends IOException {
}
