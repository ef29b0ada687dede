/*
 * Receives download progress from Downloader as a whole-number percentage after each chunk.
 */
package app.download;

public interface ProgressListener
{
	
	public void onProgress(int aPercentage);
	
}
