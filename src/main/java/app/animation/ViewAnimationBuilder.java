/*
 * Collects per-model animators for one view and applies them all when it receives a model. Methods
 * such as alphaWith, translateXWith and translateYWith append Function2 animators, and accept runs
 * them in insertion order, each setting a view property from the model. Every animator resolves
 * its interpolator at run time, falling back to the default supplier, and translations are added
 * to start values held in mutable fields, so changing either later affects animators already
 * added. Restorers for properties changed outside the animators go into a caller-supplied
 * collection, and the view's visible bounds are measured once, on first use.
 */
package app.animation;

import app.view.bind.ViewExtensionsKt;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewAnimationBuilder<V extends View, T> implements app.binding.Consumer<T> {
   @NotNull
   public final V view;
   /**
    * The caller's collection is stored as is: animateSpanTextSize and animateAutoSizeText add
    * closures here that put changed properties back.
    */
   @NotNull
   public final Collection<Function0<Unit>> restorers;
   /**
    * Base added to every X offset at run time; it defaults to the view's translationX at
    * construction.
    */
   @NotNull
   public Number startTranslationX;
   @NotNull
   public Number startTranslationY;
   /**
    * Default interpolator supplier, invoked afresh each time resolveInterpolator gets a null
    * argument.
    */
   @NotNull
   public Function0<? extends TimeInterpolator> interpolator;
   /**
    * Run in insertion order by accept; nothing here removes entries.
    */
   @NotNull
   public final ArrayList<Function2<V, T, Unit>> animators;
   /**
    * Visible rect of the view, computed at the first getBounds call and then cached, so later
    * layout changes are not seen.
    */
   @NotNull
   public final Lazy bounds$delegate;

   /**
    * Mask 12 sets bits 4 and 8, so both start translations come from the view's current
    * translation.
    */
   @JvmOverloads
   public ViewAnimationBuilder(@NotNull V view, @NotNull Collection<Function0<Unit>> notAnimatedPropertiesRestorers, @NotNull Function0<? extends TimeInterpolator> defaultInterpolator) {
      this(view, notAnimatedPropertiesRestorers, null, null, defaultInterpolator, 12, null);
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(notAnimatedPropertiesRestorers, "notAnimatedPropertiesRestorers");
      Intrinsics.checkNotNullParameter(defaultInterpolator, "defaultInterpolator");
   }

   /**
    * Mask 8 keeps the given start X and takes start Y from the view.
    */
   @JvmOverloads
   public ViewAnimationBuilder(@NotNull V view, @NotNull Collection<Function0<Unit>> notAnimatedPropertiesRestorers, @NotNull Number startTranslationX, @NotNull Function0<? extends TimeInterpolator> defaultInterpolator) {
      this(view, notAnimatedPropertiesRestorers, startTranslationX, null, defaultInterpolator, 8, null);
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(notAnimatedPropertiesRestorers, "notAnimatedPropertiesRestorers");
      Intrinsics.checkNotNullParameter(startTranslationX, "startTranslationX");
      Intrinsics.checkNotNullParameter(defaultInterpolator, "defaultInterpolator");
   }

   @JvmOverloads
   public ViewAnimationBuilder(@NotNull V view, @NotNull Collection<Function0<Unit>> notAnimatedPropertiesRestorers, @NotNull Number startTranslationX, @NotNull Number startTranslationY, @NotNull Function0<? extends TimeInterpolator> defaultInterpolator) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(notAnimatedPropertiesRestorers, "notAnimatedPropertiesRestorers");
      Intrinsics.checkNotNullParameter(startTranslationX, "startTranslationX");
      Intrinsics.checkNotNullParameter(startTranslationY, "startTranslationY");
      Intrinsics.checkNotNullParameter(defaultInterpolator, "defaultInterpolator");

      this.view = view;
      this.restorers = notAnimatedPropertiesRestorers;
      this.startTranslationX = startTranslationX;
      this.startTranslationY = startTranslationY;
      this.interpolator = defaultInterpolator;
      this.animators = new ArrayList();
      Function0 boundsProvider = (Function0)(new Function0<Rect>() {
         @NotNull
         public final Rect invoke() {
            return ViewExtensionsKt.getVisibleRect(view);
         }
      });
      this.bounds$delegate = LazyKt.lazy(boundsProvider);
   }

   // Fills in the view's current translation for start values left out by the mask.
   public ViewAnimationBuilder(View view, Collection restorers, Number startTranslationX, Number startTranslationY, Function0 defaultInterpolator, int mask, DefaultConstructorMarker marker) {
      // Bit 4 controls X and bit 8 controls Y. The generic cast to V is not checked at run time.
      this((V) view, restorers, (mask & 4) != 0 ? Float.valueOf(view.getTranslationX()) : startTranslationX, (mask & 8) != 0 ? Float.valueOf(view.getTranslationY()) : startTranslationY, defaultInterpolator);
   }

   /**
    * Here and in the $default helpers below, a set mask bit for the interpolator position replaces
    * it with null, which makes the animator use the builder's default.
    */
   public static void moveByHeight$default(ViewAnimationBuilder builder, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 1) != 0) {
         interpolator = null;
      }

      builder.moveByHeight(interpolator);
   }

   public static void moveToView$default(ViewAnimationBuilder builder, View targetView, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 2) != 0) {
         interpolator = null;
      }

      builder.moveToView(targetView, interpolator);
   }

   public static ViewAnimationBuilder translateXWith$default(ViewAnimationBuilder builder, Function1 translationX, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 2) != 0) {
         interpolator = null;
      }

      return builder.translateXWith(translationX, interpolator);
   }

   public static ViewAnimationBuilder translateXBy$default(ViewAnimationBuilder builder, Number translationX, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 2) != 0) {
         interpolator = null;
      }

      return builder.translateXBy(translationX, interpolator);
   }

   public static void fadeOutBelow$default(ViewAnimationBuilder builder, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 1) != 0) {
         interpolator = null;
      }

      builder.fadeOutBelow(interpolator);
   }

   public static ViewAnimationBuilder translateYWith$default(ViewAnimationBuilder builder, Function1 translationY, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 2) != 0) {
         interpolator = null;
      }

      return builder.translateYWith(translationY, interpolator);
   }

   public static ViewAnimationBuilder translateYBy$default(ViewAnimationBuilder builder, Number translationY, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 2) != 0) {
         interpolator = null;
      }

      return builder.translateYBy(translationY, interpolator);
   }

   public static void slideOutLeft$default(ViewAnimationBuilder builder, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 1) != 0) {
         interpolator = null;
      }

      builder.slideOutLeft(interpolator);
   }

   public static ViewAnimationBuilder alphaWith$default(ViewAnimationBuilder builder, Function1 alpha, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 2) != 0) {
         interpolator = null;
      }

      return builder.alphaWith(alpha, interpolator);
   }

   public static ViewAnimationBuilder alphaBy$default(ViewAnimationBuilder builder, Number alpha, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 2) != 0) {
         interpolator = null;
      }

      return builder.alphaBy(alpha, interpolator);
   }

   public static void fadeOutLeft$default(ViewAnimationBuilder builder, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 1) != 0) {
         interpolator = null;
      }

      builder.fadeOutLeft(interpolator);
   }

   public static ViewAnimationBuilder fadeOut$default(ViewAnimationBuilder builder, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 1) != 0) {
         interpolator = null;
      }

      return builder.fadeOut(interpolator);
   }

   public static void slideOutRight$default(ViewAnimationBuilder builder, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 1) != 0) {
         interpolator = null;
      }

      builder.slideOutRight(interpolator);
   }

   public static ViewAnimationBuilder fadeIn$default(ViewAnimationBuilder builder, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 1) != 0) {
         interpolator = null;
      }

      return builder.fadeIn(interpolator);
   }

   public static void fadeOutRight$default(ViewAnimationBuilder builder, TimeInterpolator interpolator, int mask, Object marker) {
      if ((mask & 1) != 0) {
         interpolator = null;
      }

      builder.fadeOutRight(interpolator);
   }

   @NotNull
   public final V getView() {
      return this.view;
   }

   public final void moveToView(@NotNull View targetView, @Nullable TimeInterpolator interpolator) {
      Intrinsics.checkNotNullParameter(targetView, "targetView");
      // The offset is the gap between visible tops: target top 300 and own top 100 give +200,
      // added as a constant Y animator.
      this.translateYBy(ViewExtensionsKt.getVisibleRect(targetView).top - this.getBounds().top, interpolator);
   }

   @NotNull
   public final ViewAnimationBuilder<V, T> setInterpolator(@NotNull TimeInterpolator interpolator) {
      Intrinsics.checkNotNullParameter(interpolator, "interpolator");
      this.interpolator = (Function0)(new ConstantInterpolator(interpolator));
      return this;
   }

   @NotNull
   public final TimeInterpolator resolveInterpolator(@Nullable TimeInterpolator interpolator) {
      // Null selects the default. The supplier is called on every resolution, so each run of an
      // animator sees the current default.
      return interpolator == null ? this.interpolator.invoke() : interpolator;
   }

   public final void moveByHeight(@Nullable TimeInterpolator interpolator) {
      // Moves down by the visible height: top 100 and bottom 350 give +250.
      this.translateYBy(this.getBounds().height(), interpolator);
   }

   @NotNull
   public final ViewAnimationBuilder<V, T> translateXWith(@NotNull Function1<? super T, ? extends Number> translationX, @Nullable TimeInterpolator interpolator) {
      Intrinsics.checkNotNullParameter(translationX, "translationX");
      this.addAnimator((Function2)(new Function2<V, T, Unit>() {
         public Unit invoke(V v, T model) {
            applyTranslationX(v, model);
            return Unit.INSTANCE;
         }

         public final void applyTranslationX(@NotNull V v, T model) {
            Intrinsics.checkNotNullParameter(v, "v");
            float startValue = ViewAnimationBuilder.this.startTranslationX.floatValue();
            // No clamp here, unlike translateYWith: start 10 and an interpolated 60 give 70 even
            // if the model asked for 50.
            v.setTranslationX(startValue + ViewAnimationBuilder.this.resolveInterpolator(interpolator).getInterpolation(((Number)translationX.invoke(model)).floatValue()));
         }
      }));
      return this;
   }

   @NotNull
   public final ViewAnimationBuilder<V, T> translateXBy(@NotNull Number translationX, @Nullable TimeInterpolator interpolator) {
      Intrinsics.checkNotNullParameter(translationX, "translationX");
      // The model is ignored; the result is startTranslationX plus the interpolated constant,
      // unclamped.
      return this.translateXWith((Function1)(new ConstantTranslationXFunction(translationX)), interpolator);
   }

   public final void fadeOutBelow(@Nullable TimeInterpolator interpolator) {
      // Adds two animators sharing the interpolator: alpha toward 0, and a Y move by the view's
      // height.
      this.fadeOut(interpolator);
      this.moveByHeight(interpolator);
   }

   @NotNull
   public final ViewAnimationBuilder<V, T> translateYWith(@NotNull Function1<? super T, ? extends Number> translationY, @Nullable TimeInterpolator interpolator) {
      Intrinsics.checkNotNullParameter(translationY, "translationY");
      // Goes through TranslationYFunction, which, unlike the X path, stops the offset at the
      // model's target.
      this.addAnimator(new TranslationYFunction(translationY, this, interpolator));
      return this;
   }

   @NotNull
   public final ViewAnimationBuilder<V, T> translateYBy(@NotNull Number translationY, @Nullable TimeInterpolator interpolator) {
      Intrinsics.checkNotNullParameter(translationY, "translationY");
      // The model is ignored; offsets are still clamped and added to startTranslationY.
      return this.translateYWith((Function1)(new ConstantTranslationYFunction(translationY)), interpolator);
   }


   public final void slideOutLeft(@Nullable TimeInterpolator interpolator) {
      // Negative visible width: width 300 gives -300.
      this.translateXBy(-this.getBounds().width(), interpolator);
   }

   @NotNull
   public final ViewAnimationBuilder<V, T> addAnimator(@NotNull Function2<? super V, ? super T, Unit> animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      ((Collection)this.animators).add(animator);
      return this;
   }

   @NotNull
   public final ViewAnimationBuilder<V, T> alphaWith(@NotNull Function1<? super T, ? extends Number> alpha, @Nullable TimeInterpolator interpolator) {
      Intrinsics.checkNotNullParameter(alpha, "alpha");
      this.addAnimator(new AlphaFunction(alpha, this, interpolator));
      return this;
   }

   @Override
   public void accept(T model) {
        // This is a for-each over an ArrayList, so an animator that adds another during this loop
        // triggers ConcurrentModificationException.
        for (var animator : animators) {
            animator.invoke(view, model);
        }
   }

   @NotNull
   public final ViewAnimationBuilder<V, T> alphaBy(@NotNull Number alpha, @Nullable TimeInterpolator interpolator) {
      Intrinsics.checkNotNullParameter(alpha, "alpha");
      // Wraps the constant so the model is ignored; whether alpha is a Float or an Integer still
      // decides AlphaFunction's branch.
      return this.alphaWith((Function1)(new ConstantAlphaFunction(alpha)), interpolator);
   }


   public final void fadeOutLeft(@Nullable TimeInterpolator interpolator) {
      this.fadeOut(interpolator);
      // Same pairing as fadeOutBelow, but the move is to the left by the visible width.
      this.slideOutLeft(interpolator);
   }

   @NotNull
   public final ViewAnimationBuilder<V, T> fadeOut(@Nullable TimeInterpolator interpolator) {
      // Passing a Float 0.0 matters, because AlphaFunction's zero branch only matches a Float.
      return this.alphaBy(0.0F, interpolator);
   }

   public final void slideOutRight(@Nullable TimeInterpolator interpolator) {
      // Uses the visible right edge, not the width: right 400 gives +400.
      this.translateXBy(this.getBounds().right, interpolator);
   }

   @NotNull
   public final ViewAnimationBuilder<V, T> fadeIn(@Nullable TimeInterpolator interpolator) {
      // Alpha becomes min(f(1), 1), so a linear interpolator gives 1.
      return this.alphaBy(1.0F, interpolator);
   }

   public final void fadeOutRight(@Nullable TimeInterpolator interpolator) {
      this.fadeOut(interpolator);
      // Same pairing as fadeOutLeft, but the move is to the right by the visible right edge.
      this.slideOutRight(interpolator);
   }

   public final Rect getBounds() {
      // The first call runs getVisibleRect on the view; afterwards the same Rect object is
      // returned, so mutating it changes later results.
      return (Rect)this.bounds$delegate.getValue();
   }

   @NotNull
   public final Collection<Function0<Unit>> getRestorers() {
      // Returns the caller's collection itself, so additions made through it reach the caller.
      return this.restorers;
   }

   @NotNull
   public final Number getStartTranslationX() {
      return this.startTranslationX;
   }

   @NotNull
   public final Number getStartTranslationY() {
      return this.startTranslationY;
   }

   public final void setStartTranslationX(@NotNull Number value) {
      // Takes effect on the next accept, for every X animator already added.
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.startTranslationX = value;
   }

   public final void setStartTranslationY(@NotNull Number value) {
      // Same for Y; TranslationYFunction reads it on each call.
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.startTranslationY = value;
   }
}
