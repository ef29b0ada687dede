package app.cache.log;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

import android.util.Log;

/**
 * Subclasses should not create new methods which switch on priority level. That type of logic should
 * go in {@link #isLoggable(int)} and the switching should remain in this class.
 */
public abstract class AbstractLogger extends MarkerIgnoringBase {

	/**
	 * Fixed so that serialized loggers stay compatible across changes to this class.
	 */
	public static final long serialVersionUID = -1227274521521287937L;

	public AbstractLogger(String name) {
		this.a_5 = name;
	}

	/**
	 * Each override maps to one fixed Android priority; D and Q0 both log a throwable at VERBOSE.
	 */
	@Override
	public void B(String pattern, Throwable t) {
		logThrowable(Log.INFO, pattern, t);
	}

	@Override
	public void C(String pattern, Throwable t) {
		logThrowable(Log.WARN, pattern, t);
	}

	@Override
	public void D(String pattern, Throwable t) {
		logThrowable(Log.VERBOSE, pattern, t);
	}


	@Override
	public void E0(String pattern, Object arg) {
		logFormatted(Log.ERROR, pattern, arg);
	}

	@Override
	public void M(String pattern, Object... arguments) {
		logFormatted(Log.VERBOSE, pattern, arguments);
	}


	@Override
	public void Q0(String pattern, Throwable t) {
		logThrowable(Log.VERBOSE, pattern, t);
	}

	@Override
	public void R(String pattern, Object arg1, Object arg2) {
		logFormatted(Log.INFO, pattern, arg1, arg2);
	}

	@Override
	public void R0(String pattern) {
		// Single-string calls go through logThrowable with a null throwable, so the text is not
		// treated as a pattern.
		logThrowable(Log.INFO, pattern, null);
	}

	@Override
	public void T0(String pattern) {
		logThrowable(Log.WARN, pattern, null);
	}

	@Override
	public void U0(String pattern) {
		logThrowable(Log.VERBOSE, pattern, null);
	}

	@Override
	public void W0(String pattern, Object... arguments) {
		logFormatted(Log.INFO, pattern, arguments);
	}

	/**
	 * All level checks delegate to isLoggable, so they agree with what the write path filters.
	 */
	@Override
	public boolean b() {
		return isLoggable(Log.WARN);
	}

	@Override
	public void c(String pattern, Object arg1, Object arg2) {
		logFormatted(Log.DEBUG, pattern, arg1, arg2);
	}

	@Override
	public void c0(String pattern, Object arg) {
		logFormatted(Log.INFO, pattern, arg);
	}

	@Override
	public void d0(String pattern, Object arg) {
		logFormatted(Log.WARN, pattern, arg);
	}

	@Override
	public boolean i() {
		return isLoggable(Log.DEBUG);
	}

	/**
	 * Ignores the priority: returns false for every level when this object is an a.vb0.b, and true
	 * otherwise. Level-based filtering belongs here, as the class rule says.
	 */
	public boolean isLoggable(int priority) {
		return !(this instanceof a.vb0.b);
	}

	@Override
	public void j(String pattern) {
		logThrowable(Log.ERROR, pattern, null);
	}

	@Override
	public void k(String pattern, Object arg1, Object arg2) {
		logFormatted(Log.VERBOSE, pattern, arg1, arg2);
	}

	@Override
	public void l(String pattern, Object... arguments) {
		logFormatted(Log.WARN, pattern, arguments);
	}

	@Override
	public boolean m() {
		return isLoggable(Log.INFO);
	}

	@Override
	public void n(String pattern, Object arg1, Object arg2) {
		logFormatted(Log.WARN, pattern, arg1, arg2);
	}

	@Override
	public boolean q() {
		return isLoggable(Log.VERBOSE);
	}

	@Override
	public void q0(String pattern, Object arg) {
		logFormatted(Log.VERBOSE, pattern, arg);
	}

	@Override
	public void r0(String pattern, Throwable t) {
		logThrowable(Log.ERROR, pattern, t);
	}

	@Override
	public void s(String pattern, Object... arguments) {
		logFormatted(Log.ERROR, pattern, arguments);
	}

	@Override
	public boolean s0() {
		return isLoggable(Log.ERROR);
	}

	@Override
	public void t0(String pattern) {
		logThrowable(Log.DEBUG, pattern, null);
	}

	@Override
	public void v0(String pattern, Object arg1, Object arg2) {
		logFormatted(Log.ERROR, pattern, arg1, arg2);
	}

	@Override
	public void x0(String pattern, Object arg) {
		logFormatted(Log.DEBUG, pattern, arg);
	}

	@Override
	public void y(String pattern, Object... arguments) {
		logFormatted(Log.DEBUG, pattern, arguments);
	}

	/**
	 * Print out a pattern and arguments at the given level.
	 *
	 * @param level     Log level priority.
	 * @param pattern   The message pattern
	 * @param arguments as passed into the pattern by the user.
	 */
	public final void logFormatted(int level, String pattern, Object... arguments) {
		// The check comes first so that disabled levels skip formatting entirely.
		if (isLoggable(level)) {
			FormattingTuple formattedMessage = MessageFormatter.arrayFormat(pattern, arguments);
			// The formatter yields both the final message and a throwable, which write receives
			// together.
			write(level, formattedMessage.a, formattedMessage.b);
		}
	}

	public final void logThrowable(int level, String pattern, Throwable t) {
		if (isLoggable(level)) {
			// The pattern is written verbatim; a null throwable means the message is written
			// alone.
			write(level, pattern, t);
		}
	}

	/**
	 * Write the formatted log message to the appropriate platform log.
	 *
	 * @param priority Priority of the message (VERBOSE, INFO, etc.)
	 * @param message  Final message with arguments applied.
	 * @param t        Throwable to log.
	 */
	public abstract void write(int priority, String message, Throwable t);

}
