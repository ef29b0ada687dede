package app.validation3;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Patterns shared by the pattern validators.
 */
public final class ValidationPatterns {

	private ValidationPatterns() {
	}

	public static final class Defaults {
		/**
		 * The platform's e-mail address pattern.
		 */
		public static final Pattern EMAIL = Patterns.EMAIL_ADDRESS;

		private Defaults() {
		}
	}
}
