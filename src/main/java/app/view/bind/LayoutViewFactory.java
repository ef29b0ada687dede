/*
 * ViewFactory that inflates a layout resource with LayoutInflater, optionally under a root
 * ViewGroup. The static methods forward to Companion, the only caller of the constructor that
 * takes a root. of, ofLayout and ofView all build the same factory with no root and no attachment;
 * they differ only in the bound on V. attachedTo and inflatedIn keep a container, with and without
 * attaching. Every createView call inflates anew, so one factory yields a new view per call.
 */
package app.view.bind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayoutViewFactory<V> implements ViewFactory<V> {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final int layoutRes;
   /**
    * Non-null only for attachedTo and inflatedIn factories. With inflatedIn, the root supplies
    * layout parameters for the inflated view without adding the view to it.
    */
   @Nullable
   public final ViewGroup root;
   public final boolean attachToRoot;

   @JvmStatic
   @NotNull
   public static final <V> ViewFactory<V> of(@LayoutRes int layoutId) {
      return Companion.of(layoutId);
   }

   @JvmStatic
   @NotNull
   public static final <V extends android.view.ViewGroup> ViewFactory<V> attachedTo(@LayoutRes int layoutId, @NotNull V parent) {
      return Companion.attachedTo(layoutId, parent);
   }

   @JvmStatic
   @NotNull
   public static final <V> ViewFactory<V> inflatedIn(@LayoutRes int layoutId, @NotNull ViewGroup root) {
      return Companion.inflatedIn(layoutId, root);
   }

   @JvmStatic
   @NotNull
   public static final <V> ViewFactory<V> ofLayout(@LayoutRes int layoutId) {
      return Companion.ofLayout(layoutId);
   }

   @JvmStatic
   @NotNull
   public static final <V extends View> ViewFactory<V> ofView(@LayoutRes int layoutId) {
      return Companion.ofView(layoutId);
   }

   @Override
   public V createView(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // With attachToRoot true, LayoutInflater adds the inflated content to root and returns root
      // itself. An attachedTo factory therefore returns the container, and each call appends
      // another copy of the layout. The cast is unchecked, so a V that does not match the returned
      // view fails only where the caller uses it.
      return (V)LayoutInflater.from(context).inflate(this.layoutRes, this.root, this.attachToRoot);
   }

   public LayoutViewFactory(int layoutRes, ViewGroup root, boolean attachToRoot, DefaultConstructorMarker marker) {
      this(layoutRes, root, attachToRoot);
   }

   private LayoutViewFactory(@LayoutRes int layoutRes, ViewGroup root, boolean attachToRoot) {
      this.layoutRes = layoutRes;
      this.root = root;
      this.attachToRoot = attachToRoot;
   }

   public LayoutViewFactory(@LayoutRes int layoutRes) {
      this(layoutRes, (ViewGroup)null, false);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @JvmStatic
      @NotNull
      public final <V> ViewFactory<V> of(@LayoutRes int layoutId) {
         return new LayoutViewFactory<>(layoutId);
      }

      /**
       * V is bound to ViewGroup because createView on this factory returns the container, not the
       * layout's own root view.
       */
      @JvmStatic
      @NotNull
      public final <V extends ViewGroup> ViewFactory<V> attachedTo(@LayoutRes int layoutId, @NotNull V container) {
         Intrinsics.checkNotNullParameter(container, "container");
         return new LayoutViewFactory<>(layoutId, container, true, (DefaultConstructorMarker)null);
      }

      @JvmStatic
      @NotNull
      public final <V> ViewFactory<V> inflatedIn(@LayoutRes int layoutId, @NotNull ViewGroup container) {
         Intrinsics.checkNotNullParameter(container, "container");
         return new LayoutViewFactory<>(layoutId, container, false, (DefaultConstructorMarker)null);
      }

      @JvmStatic
      @NotNull
      public final <V> ViewFactory<V> ofLayout(@LayoutRes int layoutId) {
         return new LayoutViewFactory<>(layoutId);
      }

      @JvmStatic
      @NotNull
      public final <V extends View> ViewFactory<V> ofView(@LayoutRes int layoutId) {
         return new LayoutViewFactory<>(layoutId);
      }
   }
}
