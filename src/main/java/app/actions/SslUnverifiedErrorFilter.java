/*
 * Predicate on ShowCommunicationError that is true only when the error's exception is an
 * SSLPeerUnverifiedException or a subclass, and false for a null exception since instanceof
 * rejects null; registerCommunicationErrorAction uses its shared INSTANCE.
 */
package app.actions;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SslUnverifiedErrorFilter extends Lambda<Boolean> implements Function1<ShowCommunicationError, Boolean> {
   public static final SslUnverifiedErrorFilter INSTANCE = new SslUnverifiedErrorFilter();

   public SslUnverifiedErrorFilter() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull ShowCommunicationError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getException() instanceof SSLPeerUnverifiedException;
   }
}
