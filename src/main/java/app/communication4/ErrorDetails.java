/*
 * Read-only view of an error's message and code, either of which may be null;
 * CommunicationErrorInfo implements it.
 */
package app.communication4;

import androidx.annotation.Nullable;

public interface ErrorDetails {
	@Nullable
	String getErrorMessage();

	@Nullable
	Integer getErrorCode();
}
