package app.util2;

import android.util.Base64;

/**
 * Base64 encoding into a single-line string.
 */
public final class Base64Utils
{
	private Base64Utils()
	{
	}

	public static String encode(byte[] bytes)
	{
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}
}
