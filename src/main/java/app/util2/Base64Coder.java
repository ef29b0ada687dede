package app.util2;

import android.util.Base64;

/**
 * Base64 encoding into characters.
 */
public final class Base64Coder
{
	private Base64Coder()
	{
	}

	/**
	 * Encodes len bytes of input from offset; flags are those of android.util.Base64.
	 */
	public static char[] encode(byte[] input, int offset, int len, int flags)
	{
		return Base64.encodeToString(input, offset, len, flags).toCharArray();
	}
}
