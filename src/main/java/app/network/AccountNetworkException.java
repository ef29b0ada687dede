/*
 * A checked exception with no members of its own; it extends NetworkErrorException, so it can be
 * caught as that.
 */
package app.network;

import android.accounts.NetworkErrorException;

public class AccountNetworkException extends NetworkErrorException {
}
