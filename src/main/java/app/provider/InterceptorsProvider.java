package app.provider;

import a.j00.n;
import a.qx.w0;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface InterceptorsProvider<Request> {
   @NotNull
   List<n> getInterceptors(Request request);

   @NotNull
   QueryCallback getCallback(Request request);

   public static final class InterceptorsProviderDefaults {
      @NotNull
      public static <Request> List<n> defaultInterceptors(@NotNull InterceptorsProvider<? super Request> provider, Request request) {
         return w0.a_5;
      }

      @NotNull
      public static <Request> QueryCallback defaultCallback(@NotNull InterceptorsProvider<? super Request> provider, Request request) {
         QueryCallback.QueryCallbackDefaults defaults = QueryCallback.DEFAULT;
         return defaults.getDefault();
      }
   }
}
