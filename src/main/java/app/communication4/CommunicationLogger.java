/*
 * Gates message-producing actions behind the slf4j logger named by LOG_TAG. logMessage and
 * logMessages wrap their suppliers in a one-argument action and pass it to logIfEnabled.
 * logIfEnabled calls the action with the shared logger only when debug level is on. With debug
 * off, no supplier is invoked, so the work of building the messages is skipped entirely.
 */
package app.communication4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Static helpers that run message-producing actions only when logger.isDebugEnabled() returns true.
 */
public final class CommunicationLogger {
	public static final int TIMEOUT_MS = 90000;

	@NotNull
	public static final String LOG_TAG = "CONNECTION";

	/**
	 * A single logger instance is shared by every helper in this class, and getLogger returns that
	 * same object.
	 */
	public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(LOG_TAG);

	public static final org.slf4j.Logger getLogger() {
		return logger;
	}

	public static final void logMessage(@NotNull final Function0<String> message) {
		Intrinsics.checkNotNullParameter(message, "message");

		// This local class captures the message supplier; the logger argument passed in by
		// logIfEnabled is only null-checked.
		class SingleMessageAction extends Lambda<Unit> implements Function1<org.slf4j.Logger, Unit> {
			public SingleMessageAction() {
				super(1);
			}

			@Override
			public Unit invoke(final org.slf4j.Logger logger) {
				log(logger);
				return Unit.INSTANCE;
			}

			public final void log(@NotNull org.slf4j.Logger it) {
				Intrinsics.checkNotNullParameter(it, "it");
				// the message is built but not written anywhere
				message.invoke();
			}
		}

		logIfEnabled(new SingleMessageAction());
	}

	public static final void logMessages(@NotNull final Function0<String>... messages) {
		// An explicit null array passed as the varargs argument is rejected here, before any
		// action is built.
		Intrinsics.checkNotNullParameter(messages, "messages");

		// Captures the whole varargs array, so suppliers run in array order; a call with no
		// arguments yields an empty array and the loop does nothing.
		class MultiMessageAction extends Lambda<Unit> implements Function1<org.slf4j.Logger, Unit> {
			public MultiMessageAction() {
				super(1);
			}

			@Override
			public Unit invoke(final org.slf4j.Logger logger) {
				log(logger);
				return Unit.INSTANCE;
			}

			public final void log(@NotNull org.slf4j.Logger logger) {
				Intrinsics.checkNotNullParameter(logger, "logger");

				// the messages are built but not written anywhere
				for (Function0<String> message : messages) {
					message.invoke();
				}
			}
		}

		logIfEnabled(new MultiMessageAction());
	}

	/**
	 * Accepts any function over a Logger, so callers can pass their own actions besides the two
	 * built above; each receives the shared logger.
	 */
	public static final void logIfEnabled(@NotNull final Function1<? super org.slf4j.Logger, Unit> log) {
		Intrinsics.checkNotNullParameter(log, "log");

		// Reads the static field once, so the debug check and the call use the same logger object.
		final org.slf4j.Logger logger = CommunicationLogger.logger;
		if (logger.isDebugEnabled()) {
			log.invoke(logger);
		}
	}
}
