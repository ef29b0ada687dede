package app.util2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;

/**
 * Stream helpers.
 */
public final class StreamUtils
{
	private StreamUtils()
	{
	}

	/**
	 * Reads the stream to its end as text in the given charset and writes it to the writer. Neither
	 * is closed.
	 */
	public static void copy(InputStream in, Writer writer, String charsetName) throws IOException
	{
		Reader reader = new InputStreamReader(in, charsetName);
		char[] buffer = new char[4096];
		int count;
		while ((count = reader.read(buffer)) != -1)
		{
			writer.write(buffer, 0, count);
		}
	}
}
