package app.communication4;

/**
 * Contract for one method that returns a string value.
 */
public interface ValueSource {
	/**
	 * Returns {@link String} value.
	 * @return String value
	 */
	String getValue();
}
