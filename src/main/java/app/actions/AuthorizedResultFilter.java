/*
 * Predicate on AuthorizeResult that returns its isAuthorized() value, held as one shared INSTANCE;
 * filterAuthorized uses it to gate consumers of authorization results.
 */
package app.actions;

import eu.pelravex.android.finance.modules.authorization.actions.AuthorizeResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AuthorizedResultFilter extends Lambda<Boolean> implements Function1<AuthorizeResult, Boolean> {
   public static final AuthorizedResultFilter INSTANCE = new AuthorizedResultFilter();

   public AuthorizedResultFilter() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull AuthorizeResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.isAuthorized();
   }
}
