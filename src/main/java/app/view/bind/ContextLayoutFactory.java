/*
 * Inflates a layout resource for a parent ViewGroup, first passing the parent's context through
 * contextExtractor so inflation can use a different context. createView reads the parent context,
 * applies the extractor and builds a LayoutInflater from the result. It then hands itself, as the
 * layout-resource provider, to ViewInflateKt.inflate.
 */
package app.view.bind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ContextLayoutFactory implements LayoutResProvider, ViewFactory2 {
   @NotNull
   public final Function1<Context, Context> contextExtractor;
   @LayoutRes
   public final int layoutRes;
   public final boolean attachToParent;

   public ContextLayoutFactory(@NotNull Function1<? super Context, ? extends Context> contextExtractor, @LayoutRes int layoutRes, boolean attachToParent) {
      super();
      Intrinsics.checkNotNullParameter(contextExtractor, "contextExtractor");
      this.contextExtractor = (Function1)contextExtractor;
      this.layoutRes = layoutRes;
      this.attachToParent = attachToParent;
   }

   // Bit 1 of the mask selects the identity context extractor, bit 4 attaches to the parent.
   public ContextLayoutFactory(Function1 contextExtractor, int layoutRes, boolean attachToParent, int mask, DefaultConstructorMarker marker) {
      // Example: mask 5 ignores both the passed extractor and the flag, giving
      // IdentityContextExtractor and attachToParent true. Mask 0 keeps both arguments as given.
      this((mask & 1) != 0 ? IdentityContextExtractor.INSTANCE : contextExtractor, layoutRes, (mask & 4) != 0 || attachToParent);
   }

   @Override
   @NotNull
   public View createView(@NotNull ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Function1<Context, Context> extractor = this.contextExtractor;
      Context parentContext = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(parentContext, "getContext(...)");
      Context context = extractor.invoke(parentContext);
      // The parent becomes the inflation root only when attachToParent is set; otherwise null is
      // passed.
      Object root = this.attachToParent ? parent : null;
      LayoutInflater from = LayoutInflater.from(context);
      Intrinsics.checkNotNullExpressionValue(from, "from(...)");
      return ViewInflateKt.inflate((LayoutResProvider)this, from, (ViewGroup)root);
   }

   @Override
   public int getLayoutRes() {
      return this.layoutRes;
   }
}
