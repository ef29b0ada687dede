/*
 * Declares a token source. Tokens reach a registered callback, getToken may return null, signToken
 * takes a key and a token and can throw IOException, and requestToken returns a Play services
 * Task.
 */
package app.auth3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

@KeepForSdk
public interface TokenProvider {
	@KeepForSdk
	interface TokenCallback {
		@KeepForSdk
		void onToken(String token);
	}
	
	@KeepForSdk
	void setCallback(TokenCallback callback);
	
	@Nullable
	@KeepForSdk
	String getToken();
	
	@KeepForSdk
	void signToken(@NonNull String key, @NonNull String token) throws IOException;
	
	@NonNull
	@KeepForSdk
	Task<String> requestToken();
	
	@KeepForSdk
	String getId();
}
