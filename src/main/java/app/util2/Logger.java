/*
 * Writes messages to the Android log at debug, info or warn priority by splitting them on newlines
 * and emitting the lines in groups as separate log entries.
 */
package app.util2;

import android.util.Log;

public class Logger {
	
	public static final int CHUNK_SIZE = 100;
	
	public static void debug(String tag, String msg) {
		logChunked(Log.DEBUG, tag, msg);
	}
	
	public static void info(String tag, String msg) {
		logChunked(Log.INFO, tag, msg);
	}
	
	public static void logChunked(int logLevel, String tag, String msg) {
		String sParts[] = msg.split("\n");
		StringBuffer message = new StringBuffer();
		
		for (int partCounter = 0; partCounter < sParts.length; partCounter++) {
			message.append(sParts[partCounter]).append("\n");
			// The flush fires at indices 100, 200 and so on, so with 250 lines the entries hold
			// 101, 100 and 49 lines.
			if (isChunkEnd(partCounter)) {
				Log.println(logLevel, tag, message.toString());
				message = new StringBuffer();
			}
		}
		// Flushes leftover lines; an empty message splits into one empty part and is logged as a
		// lone newline.
		if (message.length() > 0) {
			Log.println(logLevel, tag, message.toString());
		}
	}
	
	public static boolean isChunkEnd(int partCounter) {
		return partCounter % CHUNK_SIZE == 0 && partCounter != 0; 
	}

	public static void warn(String tag, String msg) {
		logChunked(Log.WARN, 
				tag, msg);
	}
}
