/*
 * Computes a SHA-1 login hash from a hex mask, a password and a session key. computeHash decodes
 * the mask from hex, drops '*' bytes from the password, writes the remaining password bytes into
 * the mask's 0xFF slots, puts the session key bytes in front, hashes the result and returns
 * lowercase hex. The other static helpers are the byte and hex conversions this path uses.
 */
package app.access;

import com.dorrebex.datatypes.Hex;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class PasswordHasher
{

	/**
	 * Keeps only the low 8 bits of each char, one byte per char, so characters above 0xFF lose
	 * their high byte.
	 */
	public static byte[] toBytes(String expression)
	{
		byte[] result = new byte[expression.length()];
		for (int i = 0; i < expression.length(); i++)
		{
			result[i] = (byte) expression.charAt(i);
		}
		return result;
	}

	/**
	 * A decoded mask byte equal to 0xFF marks a slot that applyMask fills with the next password
	 * byte.
	 */
	public static final byte MASK_MARKER = -1;
	public static final byte[] HEX_DIGITS = new byte[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
			'c', 'd', 'e', 'f' };

	/**
	 * Uses two passes: the first counts the bytes that are not '*' to size the result, and the
	 * second copies them in order. For example, "a*b" gives {'a','b'}.
	 */
	public static byte[] stripStars(byte[] aBytes)
	{

		int stars = 0;
		for (int i = 0; i < aBytes.length; i++)
		{
			if(aBytes[i] != '*')
				stars ++;
		}

		byte[] result = new byte[stars];

		int pos = 0;
		for (int i = 0; i < aBytes.length; i++)
		{
			if(aBytes[i] != '*') { result[pos] = aBytes[i]; pos++;}

		}
		return result;
	}

	/**
	 * Edits aMask in place and returns the same array, taking password bytes left to right, one
	 * per marker. More markers than password bytes throws ArrayIndexOutOfBoundsException, and
	 * extra password bytes are ignored. For example, {0x10, 0xFF, 0xFF} with "ab" becomes {0x10,
	 * 'a', 'b'}.
	 */
	public static byte[] applyMask(byte[] aMask, byte[] aPassword)
	{
		int passwordIndex = 0;
		for (int i = 0; i < aMask.length; i++)
		{
			if (aMask[i] == MASK_MARKER)
			{
				aMask[i] = aPassword[passwordIndex];
				passwordIndex++;
			}
		}
		return aMask;
	}

	/**
	 * Writes two hex digits per byte, high nibble first. Masking with 0xff before the shift keeps
	 * a negative byte's index in 0..15, so -1 gives "ff".
	 */
	public static String toHex(byte[] aBytes) throws UnsupportedEncodingException
	{
		byte[] hexResult = new byte[aBytes.length * 2];
		int pos = 0;
		for (byte b : aBytes)
		{
			hexResult[pos++] = HEX_DIGITS[(b & 0xff) >>> 4];
			hexResult[pos++] = HEX_DIGITS[b & 0x0f];
		}
		return new String(hexResult, "ASCII");
	}

	/**
	 * Needs an even number of hex digits, because an odd count throws on the last substring. For
	 * "a3", 10 is shifted to 160, cast to byte -96, and adding 3 gives -93, which is 0xA3.
	 */
	public static byte[] fromHex(String expression)
	{
		byte[] result = new byte[expression.length() / 2 ];

		for(int i = 0; i < expression.length(); i = i+2) {

			byte first = Byte.valueOf(expression.substring(i, i + 1), 16);
			byte second = Byte.valueOf(expression.substring(i+1, i + 2), 16);
			first = (byte)(first << 4);
			result[i / 2] = (byte) (first + second);
		}
		return result;
	}

	public static byte[] sha1(byte[] arrayToCrypt) throws Exception
	{
		MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
		return sha1.digest(arrayToCrypt);
	}

	/**
	 * The session key bytes come first in the digest input, so the same password and mask give a
	 * different hash for each session key.
	 */
	public static String computeHash(String passwordMask, String password, String sessionKey) throws Exception
	{
		byte[] passwordBytes = toBytes(password);
		byte[] passwordMaskBytes = fromHex(passwordMask);
		byte[] sessionKeyBytes = toBytes(sessionKey);

		applyMask(passwordMaskBytes, stripStars(passwordBytes));

		byte[] sha1_result = new byte[sessionKeyBytes.length + passwordMaskBytes.length];

		for (int i = 0; i < sessionKeyBytes.length; i++)
		{
			sha1_result[i] = sessionKeyBytes[i];
		}

		for (int i = sessionKeyBytes.length; i < passwordMaskBytes.length + sessionKeyBytes.length; i++)
		{
			sha1_result[i] = passwordMaskBytes[i - sessionKeyBytes.length];
		}

		return toHex(sha1(sha1_result));
	}

	/**
	 * aParams[0] is the password and aParams[1] the session key; fewer than two values throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String encryptPassword(Hex encryptKey, String... aParams) throws Exception
	{
		return computeHash(encryptKey.toString(), aParams[0],  aParams[1]);
	}


}
