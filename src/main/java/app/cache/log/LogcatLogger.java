package app.cache.log;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * A logger bound to an Android log tag. Tags must be 23 characters or less; create instances
 * through {@link LoggerRegistry}, which truncates tags to a suitable length for Android.
 */
public class LogcatLogger extends AbstractLogger {

	/**
	 * Maximum size of a message chunk. Messages longer than this are split into chunks.
	 */
	public static final int MAX_MESSAGE_LENGTH = 4000;

	public LogcatLogger(String name) {
		super(name);
	}

	@Override
	public void write(int priority, String message, @Nullable Throwable throwable) {
		String messageThrowablePair;
		if (throwable != null) {
			// The stack trace follows the message on a new line.
			messageThrowablePair = message + "\n" + Log.getStackTraceString(throwable);
		} else {
			messageThrowablePair = message;
		}
		// Chunking applies to the combined text, so long stack traces are split as well.
		writeChunked(priority, getName(), messageThrowablePair);
	}

	/**
	 * Splits messages longer than {@link #MAX_MESSAGE_LENGTH} into chunks.
	 *
	 * @param priority {@link Log} priority to log with.
	 * @param tag      Android tag to log.
	 * @param msg      Message to emit in the log.
	 */
	public final void writeChunked(int priority, String tag, String msg) {
		if (msg.length() > MAX_MESSAGE_LENGTH) {
			Log.println(priority, tag, msg.substring(0, MAX_MESSAGE_LENGTH));
			// Recurses on the remainder, one level per 4000 characters; e.g. a 9000-character
			// message recurses on 5000, then 1000 characters.
			writeChunked(priority, tag, msg.substring(MAX_MESSAGE_LENGTH));
		} else {
			Log.println(priority, tag, msg);
		}
	}
}
