/*
 * Context extractor that returns its argument unchanged. ContextLayoutFactory substitutes the
 * shared INSTANCE when its mask selects the default extractor, so inflation uses the parent's own
 * context.
 */
package app.view.bind;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IdentityContextExtractor extends Lambda implements Function1 {
   public static final IdentityContextExtractor INSTANCE = new IdentityContextExtractor();

   public IdentityContextExtractor() {
      super(1);
   }

   @NotNull
   public final Context extract(@NotNull Context it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it;
   }

   @Override
   public Object invoke(Object object) {
      return extract((Context) object);
   }
}
