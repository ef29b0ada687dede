/*
 * Computes a file digest with a named MessageDigest algorithm, reading the file in 8192-byte
 * chunks, and returns it as lowercase hex padded to two digits per digest byte. verifyFileHash
 * calls hashFile and compares the result with an expected hex string. An unknown algorithm or a
 * missing file gives null, and a read error is rethrown as a RuntimeException.
 */
package app.format;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileHasher
{
	public static org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(FileHasher.class);

	public static String hashFile(File file, String algorithm)
	{
		MessageDigest digest;
		try
		{
			digest = MessageDigest.getInstance(algorithm);
		}
		catch (NoSuchAlgorithmException e)
		{
			if (logger.isErrorEnabled())
			{
			}
			return null;
		}
		InputStream inputStream;
		try
		{
			inputStream = new FileInputStream(file);
		}
		catch (FileNotFoundException e)
		{
			if (logger.isErrorEnabled())
			{
			}
			return null;
		}

		byte[] buffer = new byte[8192];
		int read;

		try
		{
			// read returns -1 at end of stream, so the loop ends there.
			while ((read = inputStream.read(buffer)) > 0)
			{
				digest.update(buffer, 0, read);
			}
			byte[] md5sum = digest.digest();
			// Signum 1 reads the digest bytes as a positive number; a 16-byte digest gives a
			// padded width of 32 characters.
			BigInteger bigInt = new BigInteger(1, md5sum);
			// BigInteger drops leading zeros; padding to two hex digits per digest byte puts
			// them back.
			return String.format("%" + (md5sum.length * 2) + "s", bigInt.toString(16)).replace(' ', '0');
		}
		catch (IOException e)
		{
			throw new RuntimeException("Unable to process file for diggest", e);
		}
		finally
		{
			try
			{
				inputStream.close();
			}
			catch (IOException e)
			{
				if (logger.isErrorEnabled())
				{
				}
			}
		}
	}


	public static boolean verifyFileHash(String correctHash, String alg, File file)
	{
		// An empty expected hash or a null file fails before the file is read.
		if (TextUtils.isEmpty(correctHash) || file == null)
		{
			return false;
		}

		String recievedHash = hashFile(file, alg);
		if (recievedHash == null)
		{
			if (logger.isErrorEnabled())
			{
			}
			return false;
		}
		if (logger.isErrorEnabled())
		{
		}

		// The comparison ignores case, so an uppercase expected hash matches the lowercase output.
		return recievedHash.equalsIgnoreCase(correctHash);
	}
}
