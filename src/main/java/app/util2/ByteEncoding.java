package app.util2;

import android.util.Base64;

/**
 * Encodes bytes as text for request parameters: single-line Base64.
 */
public final class ByteEncoding
{
	private ByteEncoding()
	{
	}

	public static String encode(byte[] bytes)
	{
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}
}
