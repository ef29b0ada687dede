/*
 * Attaches or detaches a material BadgeDrawable on a view, waiting until the view has a settled
 * layout. attachBadge picks the direction, and the two OnLayout methods wrap the badge call in a
 * one-argument action. whenLaidOut then decides whether to run that action now or from a one-shot
 * layout listener.
 */
package app.view.bind;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BadgeUtilsKt {
   public static final void attachBadge(@NotNull View view, @NotNull BadgeDrawable badge, boolean attach) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(badge, "badge");
      if (attach) {
         attachBadgeOnLayout(view, badge);
      } else {
         detachBadgeOnLayout(view, badge);
      }

   }

   @SuppressLint({"UnsafeExperimentalUsageError"})
   public static final void attachBadgeOnLayout(@NotNull final View view, @NotNull final BadgeDrawable badge) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(badge, "badge");
      // Ignores the view passed to invoke and attaches to the captured view, with no custom parent
      // for the badge.
      final class AttachAction extends Lambda implements Function1 {
         AttachAction() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.attachTo((View)value);
            return Unit.INSTANCE;
         }

         public final void attachTo(@NotNull View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            BadgeUtils.attachBadgeDrawable(badge, view, null);
         }
      }
      Function1 action = new AttachAction();
      whenLaidOut(view, action);
   }

   // Runs the action right away when the view is already laid out, otherwise after its next layout pass.
   public static final void whenLaidOut(View view, final Function1<? super View, Unit> action) {
      // A view that has been laid out but still has a pending layout request counts as not ready,
      // so the badge waits for the coming pass.
      if (view.isLaidOut() && !view.isLayoutRequested()) {
         action.invoke(view);
      } else {
         view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
               // The listener removes itself before running, so the action fires at most once per
               // call even though layouts repeat.
               v.removeOnLayoutChangeListener(this);
               action.invoke(v);
            }
         });
      }

      // Both calls happen on either branch. Requesting layout makes sure a pass occurs, so a
      // deferred listener does get its onLayoutChange.
      view.invalidate();
      view.requestLayout();
   }

   @NotNull
   public static final BadgeDrawable createBadge(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      return BadgeDrawable.create(context);
   }

   @SuppressLint({"UnsafeExperimentalUsageError"})
   public static final void detachBadgeOnLayout(@NotNull final View view, @NotNull final BadgeDrawable badge) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(badge, "badge");
      // Mirrors AttachAction: it uses the captured view, not the invoke argument, and removes the
      // badge from it.
      final class DetachAction extends Lambda implements Function1 {
         DetachAction() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.detachFrom((View)value);
            return Unit.INSTANCE;
         }

         public final void detachFrom(@NotNull View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            BadgeUtils.detachBadgeDrawable(badge, view);
         }
      }
      Function1 action = new DetachAction();
      whenLaidOut(view, action);
   }
}
