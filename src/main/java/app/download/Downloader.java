/*
 * Streams an HTTP GET response into a file in 1024-byte chunks and reports a percentage after each
 * chunk. cancel() clears the running flag, which download checks after each read.
 */
package app.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {
	public boolean	running;

	public void download(final URL url, final String pathToTargetFile, ProgressListener progress) throws IOException {
		// Set at the start of every call, so a cancel() made before download begins has no effect.
		running = true;
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod("GET");
		connection.setDoOutput(false);
		connection.connect();
		File file = new File(pathToTargetFile);
		FileOutputStream fileOutput = new FileOutputStream(file);
		try {
			InputStream inputStream = connection.getInputStream();
			try {
				long totalSize = connection.getContentLength();
				long downloadedSize = 0L;
				byte[] buffer = new byte[1024];
				int bufferLength = 0;

				while ((bufferLength = inputStream.read(buffer)) != -1) {
					// cancel() aborts a running download
					if (!running) {
						// Thrown inside both try blocks, so both finally clauses still close the
						// input stream and the file before it leaves download; bytes already
						// written stay in the file.
						throw new ThreadDeath();
					}
					downloadedSize += bufferLength;
					if(progress != null)
					{
						// The cast to float keeps the fraction before scaling: 512 of 2048 bytes
						// gives 0.25 × 100 = 25. Progress is reported before the chunk is written.
						progress.onProgress((int) ((float) downloadedSize / totalSize * 100));
					}

					fileOutput.write(buffer, 0, bufferLength);
				}
			} finally {
				inputStream.close();
			}
		} finally {
			fileOutput.close();
		}
	}

	public void cancel() {
		running = false;
	}
}
