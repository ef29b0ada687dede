/*
 * Per-request hooks that HttpQueryExecutor calls around one exchange. onRequestBytes decides the
 * body actually sent, and onResponseBytes transforms the raw reply before decompression and
 * checks. onResponse sees only fully parsed successes. onError may return an exception to throw
 * for a non-200 status. DEFAULT points to the defaults holder, whose getDefault returns a callback
 * that passes bytes through and does nothing else.
 */
package app.provider;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface QueryCallback {
   @NotNull
   QueryCallback.QueryCallbackDefaults DEFAULT = QueryCallbackDefaults.INSTANCE;

   /**
    * The returned bytes are posted as the body, but the signature and length headers were already
    * computed from the original bytes.
    */
   @NotNull
   byte[] onRequestBytes(@NotNull Request.Builder okHttpRequest, @NotNull byte[] requestBytes);

   /**
    * Receives the body exactly as read from the wire; the returned bytes are what gets
    * decompressed and checked.
    */
   @NotNull
   byte[] onResponseBytes(@NotNull Response response, @NotNull byte[] content);

   void onResponse(@NotNull Response response, @NotNull CommunicationResponse communicationResponse);

   /**
    * Returning null makes the executor throw a StatusCodeException with the status and
    * description.
    */
   @Nullable
   Exception onError(int httpStatus, @NotNull String description, @NotNull Response response);

   /**
    * Static bodies for the default callback: both byte hooks return their input, and the others do
    * nothing or return null.
    */
   public static final class QueryCallbackHelpers {
      @NotNull
      public static byte[] passThroughResponse(@NotNull QueryCallback callback, @NotNull Response http, @NotNull byte[] content) {
         return content;
      }

      @NotNull
      public static byte[] passThroughRequest(@NotNull QueryCallback callback, @NotNull Request.Builder okHttpRequest, @NotNull byte[] requestBytes) {
         return requestBytes;
      }

      public static void noopOnResponse(@NotNull QueryCallback callback, @NotNull Response http, @NotNull CommunicationResponse communicationResponse) {
      }

      @Nullable
      public static Exception noopOnError(@NotNull QueryCallback callback, int httpStatus, @NotNull String description, @NotNull Response response) {
         return null;
      }
   }

   public static final class QueryCallbackDefaults {
      @NotNull
      public static final QueryCallback DEFAULT_CALLBACK;
      public static final QueryCallback.QueryCallbackDefaults INSTANCE;

      private QueryCallbackDefaults() {
      }

      @NotNull
      public final QueryCallback getDefault() {
         return DEFAULT_CALLBACK;
      }

      static {
         // INSTANCE is assigned before DEFAULT_CALLBACK, and both are set once, here, during class
         // initialization.
         QueryCallback.QueryCallbackDefaults instance = new QueryCallback.QueryCallbackDefaults();
         INSTANCE = instance;
         DEFAULT_CALLBACK = new QueryCallback() {
            @Override
            @NotNull
            public byte[] onResponseBytes(@NotNull Response response, @NotNull byte[] content) {
               return QueryCallback.QueryCallbackHelpers.passThroughResponse(this, response, content);
            }

            @Override
            @NotNull
            public byte[] onRequestBytes(@NotNull Request.Builder okHttpRequest, @NotNull byte[] requestBytes) {
               return QueryCallback.QueryCallbackHelpers.passThroughRequest(this, okHttpRequest, requestBytes);
            }

            @Override
            public void onResponse(@NotNull Response response, @NotNull CommunicationResponse communicationResponse) {
               QueryCallback.QueryCallbackHelpers.noopOnResponse(this, response, communicationResponse);
            }

            @Override
            @Nullable
            public Exception onError(int httpStatus, @NotNull String description, @NotNull Response response) {
               return QueryCallback.QueryCallbackHelpers.noopOnError(this, httpStatus, description, response);
            }
         };
      }
   }
}
