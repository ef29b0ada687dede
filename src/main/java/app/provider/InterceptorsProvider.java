/*
 * Supplies per-request OkHttp interceptors and a QueryCallback to HttpQueryExecutor.
 */
package app.provider;

import okhttp3.Interceptor;
import kotlin.collections.EmptyList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface InterceptorsProvider<Request> {
   @NotNull
   List<Interceptor> getInterceptors(Request request);

   @NotNull
   QueryCallback getCallback(Request request);

   /**
    * The static helpers give an empty interceptor list and the shared default callback. They
    * ignore both arguments, and implementations must call them explicitly.
    */
   public static final class InterceptorsProviderDefaults {
      @NotNull
      public static <Request> List<Interceptor> defaultInterceptors(@NotNull InterceptorsProvider<? super Request> provider, Request request) {
         return EmptyList.INSTANCE;
      }

      @NotNull
      public static <Request> QueryCallback defaultCallback(@NotNull InterceptorsProvider<? super Request> provider, Request request) {
         QueryCallback.QueryCallbackDefaults defaults = QueryCallback.DEFAULT;
         return defaults.getDefault();
      }
   }
}
