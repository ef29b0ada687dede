/*
 * Builds ItemMargins that set the four offsets of an item from four IntOperation providers, one
 * per side. applyOffsets asks each provider for a value from the default margin and the item's
 * span index. When the layout is not left-to-right, it puts the start provider on the right and
 * the end provider on the left. The nested Factory holds the presets, and each preset decides
 * which provider goes on which side. The static methods on the outer class forward to one shared
 * factory, and the $default bridges fill in omitted arguments according to bits in a mask.
 */
package app.adapter2;

import android.graphics.Rect;

import androidx.annotation.Px;

import app.view.bind.IntOperation;
import app.view.bind.PairSelector;
import app.view.bind.Spans;
import app.view.bind.ZeroIntCombiner;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Adds margins around items
 */
public final class MarginItemDecoration2 implements ItemMargins {
   /**
    * Provider for the leading side; applyOffsets puts its value on the left in left-to-right
    * layouts and on the right otherwise.
    */
   @NotNull
   public final IntOperation startProvider;
   /**
    * Top and bottom providers are used as they are, whatever the layout direction.
    */
   @NotNull
   public final IntOperation topProvider;
   /**
    * Provider for the trailing side, mirrored from startProvider: right in left-to-right layouts,
    * left otherwise.
    */
   @NotNull
   public final IntOperation endProvider;
   @NotNull
   public final IntOperation bottomProvider;
   /**
    * Single shared Factory that every static preset on this class forwards to; it is built through
    * the marker constructor because the no-argument one is private.
    */
   @NotNull
   public static final Factory factory = new Factory((kotlin.jvm.internal.DefaultConstructorMarker)null);

   /**
    * The null checks throw before any field is assigned, so an instance never holds a null
    * provider.
    */
   public MarginItemDecoration2(@NotNull IntOperation startMarginProvider, @NotNull IntOperation topMarginProvider, @NotNull IntOperation endMarginProvider, @NotNull IntOperation bottomMarginProvider) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startMarginProvider, "startMarginProvider");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topMarginProvider, "topMarginProvider");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endMarginProvider, "endMarginProvider");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomMarginProvider, "bottomMarginProvider");
      this.startProvider = startMarginProvider;
      this.topProvider = topMarginProvider;
      this.endProvider = endMarginProvider;
      this.bottomProvider = bottomMarginProvider;
   }

   /**
    * Each static preset below only forwards to a Factory method, so a change to a preset's
    * providers belongs in Factory.
    */
   @JvmStatic
   @NotNull
   public static final ItemMargins startAndEndMargins(@Px int startMargin, @Px int endMargin) {
      return factory.startAndEndMargins(startMargin, endMargin);
   }

   @JvmStatic
   @JvmOverloads
   @NotNull
   public static final ItemMargins topMargin(@Px int topMargin) {
      return factory.topMargin(topMargin);
   }

   @JvmStatic
   @JvmOverloads
   @NotNull
   public static final ItemMargins horizontalAndTopMargins(@Px int topMargin, @Px int horizontalMargin) {
      return factory.horizontalAndTopMargins(topMargin, horizontalMargin);
   }

   @JvmStatic
   @NotNull
   public static final ItemMargins horizontalAndBottomMargins(@Px int topMargin, @Px int horizontalMargin, @Px int bottomMargin) {
      return factory.horizontalAndBottomMargins(topMargin, horizontalMargin, bottomMargin);
   }

   @JvmStatic
   @NotNull
   public static final ItemMargins topAndBottomMargins(@Px int margin) {
      return factory.topAndBottomMargins(margin);
   }

   /**
    * Calls horizontalAndBottomMargins directly with a zero horizontal margin, like
    * Factory.verticalMargins: verticalMargins(8) gives top and bottom from Spans.trailing(8) and
    * both sides from Spans.zeroOrConstant(0).
    */
   @JvmStatic
   @NotNull
   public static final ItemMargins verticalMargins(@Px int margin) {
      return factory.horizontalAndBottomMargins(margin, 0, margin);
   }

   @JvmStatic
   @NotNull
   public static final ItemMargins topMarginWithBottom(@Px int topMargin, @Px int bottomMargin) {
      return factory.topMarginWithBottom(topMargin, bottomMargin);
   }

   @JvmStatic
   @NotNull
   public static final ItemMargins allMargins(@Px int margin) {
      return factory.allMargins(margin);
   }

   @JvmStatic
   @NotNull
   public static final ItemMargins spacedMargins(@Px int topMargin, @Px int horizontalMargin) {
      return factory.spacedMargins(topMargin, horizontalMargin);
   }

   @JvmStatic
   @NotNull
   public static final ItemMargins proportionalTopMargin(@Px int margin) {
      return factory.proportionalTopMargin(margin);
   }

   /**
    * defaultMargin is passed along, but Factory.create does not read it; it matters only in
    * create$default, which uses it for omitted providers.
    */
   @JvmStatic
   @NotNull
   public static final ItemMargins create(@Px int defaultMargin, @NotNull IntOperation startMargin, @NotNull IntOperation topMargin, @NotNull IntOperation endMargin, @NotNull IntOperation bottomMargin) {
      return factory.create(defaultMargin, startMargin, topMargin, endMargin, bottomMargin);
   }

   @JvmStatic
   @NotNull
   public static final ItemMargins bottomMargin(@Px int bottomMargin) {
      return factory.bottomMargin(bottomMargin);
   }

   @JvmStatic
   @NotNull
   public static final ItemMargins horizontalMargins(@Px int horizontalMargin) {
      return factory.horizontalMargins(horizontalMargin);
   }

   @JvmStatic
   @JvmOverloads
   @NotNull
   public static final ItemMargins defaultProportionalMargins(@Px int defaultMargin) {
      return factory.defaultProportionalMargins(defaultMargin);
   }

   @JvmStatic
   @JvmOverloads
   @NotNull
   public static final ItemMargins proportionalHorizontalMargins(@Px int horizontalMargin, @Px int defaultMargin) {
      return factory.proportionalHorizontalMargins(horizontalMargin, defaultMargin);
   }

   @Override
   public void applyOffsets(@NotNull Rect outRect, int defaultMargin, int spanIndex, boolean isLtr) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
      IntOperation leftMarginProvider;
      IntOperation rightMarginProvider;
      // Example: with isLtr false, the value from startProvider lands in outRect.right and the
      // value from endProvider in outRect.left.
      if(isLtr) {
         leftMarginProvider = this.startProvider;
         rightMarginProvider = this.endProvider;
      } else {
         leftMarginProvider = this.endProvider;
         rightMarginProvider = this.startProvider;
      }

      outRect.left = leftMarginProvider.combine(defaultMargin, spanIndex);
      outRect.top = this.topProvider.combine(defaultMargin, spanIndex);
      outRect.right = rightMarginProvider.combine(defaultMargin, spanIndex);
      outRect.bottom = this.bottomProvider.combine(defaultMargin, spanIndex);
   }

   public static final class Factory {
      /**
       * The marker argument is ignored; this constructor lets the static factory field be created
       * while the no-argument constructor stays private.
       */
      public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      private Factory() {
      }

      @JvmStatic
      @NotNull
      public final ItemMargins startAndEndMargins(@Px int start, @Px int end) {
         // Both start and end go into the start provider here; top and bottom get
         // ZeroIntCombiner(0).
         IntOperation startMargin = new PairSelector(start, end);
         return new MarginItemDecoration2(startMargin, new ZeroIntCombiner(0), Spans.trailing(start), new ZeroIntCombiner(0));
      }

      @JvmStatic
      @JvmOverloads
      @NotNull
      public final ItemMargins topMargin(@Px int top) {
         // Mask bit 2 marks horizontalMargin as omitted, so the bridge sets it to 0; topMargin(16)
         // therefore builds the same providers as horizontalAndTopMargins(16, 0).
         return horizontalAndTopMargins$default(this, top, 0, 2, null);
      }

      @JvmOverloads
      @JvmStatic
      @NotNull
      public final ItemMargins horizontalAndTopMargins(@Px int top, @Px int horizontalMargin) {
         // One provider instance serves both start and end; bottom is ZeroIntCombiner(0).
         IntOperation sideMargin = Spans.zeroOrConstant(horizontalMargin);
         return new MarginItemDecoration2(
                 sideMargin,
                 Spans.trailing(top),
                 sideMargin,
                 new ZeroIntCombiner(0)
         );
      }

      // default-argument bridge: horizontalMargin defaults to 0
      public static ItemMargins horizontalAndTopMargins$default(Factory instance, int top, int horizontalMargin, int mask, Object marker) {
         // Bit 2 stands for the second parameter, horizontalMargin; no other bit is tested and the
         // marker object is never read.
         if((mask & 2) != 0) {
            horizontalMargin = 0;
         }

         return instance.horizontalAndTopMargins(top, horizontalMargin);
      }

      @JvmStatic
      @NotNull
      public final ItemMargins horizontalAndBottomMargins(@Px int top, @Px int horizontalMargin, @Px int bottom) {
         // Same shared side provider as horizontalAndTopMargins, but the bottom comes from
         // Spans.trailing(bottom) instead of a zero combiner.
         IntOperation sideMargin = Spans.zeroOrConstant(horizontalMargin);
         return new MarginItemDecoration2(sideMargin, Spans.trailing(top), sideMargin, Spans.trailing(bottom));
      }

      @JvmStatic
      @NotNull
      public final ItemMargins topAndBottomMargins(@Px int margin) {
         return new MarginItemDecoration2(new ZeroIntCombiner(0), Spans.zeroOrConstant(margin), new ZeroIntCombiner(0), Spans.trailing(margin));
      }

      @JvmStatic
      @NotNull
      public final ItemMargins verticalMargins(@Px int margin) {
         return this.horizontalAndBottomMargins(margin, 0, margin);
      }

      @JvmStatic
      @NotNull
      public final ItemMargins topMarginWithBottom(@Px int top, @Px int bottom) {
         IntOperation start = new ZeroIntCombiner(0);
         IntOperation topMargin = new PairSelector(bottom, top);
         IntOperation end = new ZeroIntCombiner(0);
         return new MarginItemDecoration2(start, topMargin, end, Spans.trailing(bottom));
      }

      // default-argument bridge: bottom defaults to top
      public static ItemMargins topMarginWithBottom$default(Factory instance, int top, int bottom, int mask, Object marker) {
         // With bit 2 set, the bottom copies top, so topMarginWithBottom$default(f, 12, 0, 2,
         // null) builds the same providers as topMarginWithBottom(12, 12).
         if((mask & 2) != 0) {
            bottom = top;
         }

         return instance.topMarginWithBottom(top, bottom);
      }

      @JvmStatic
      @NotNull
      public final ItemMargins allMargins(@Px int margin) {
         // A single provider instance serves all four sides.
         IntOperation all = Spans.zeroOrConstant(margin);
         return new MarginItemDecoration2(all, all, all, all);
      }

      @JvmStatic
      @NotNull
      public final ItemMargins spacedMargins(@Px int topMargin, @Px int horizontalMargin) {
         // Sides use zeroOrConstant(horizontalMargin), and the top pair and the bottom provider
         // also take horizontalMargin, so topMargin reaches only the top provider.
         return new MarginItemDecoration2(
                 Spans.zeroOrConstant(horizontalMargin),
                 new PairSelector(horizontalMargin, topMargin),
                 Spans.zeroOrConstant(horizontalMargin), Spans.trailing(horizontalMargin)
         );
      }

      @JvmStatic
      @NotNull
      public final ItemMargins proportionalTopMargin(@Px int defaultMargin) {
         // Only the top gets a provider built from defaultMargin and 0; the other three sides are
         // ZeroIntCombiner(0).
         return new MarginItemDecoration2(
                 new ZeroIntCombiner(0),
                 new PairSelector(defaultMargin, 0),
                 new ZeroIntCombiner(0),
                 new ZeroIntCombiner(0)
         );
      }

      @JvmStatic
      @NotNull
      public final ItemMargins create(@Px int defaultMargin, @NotNull IntOperation startMargin, @NotNull IntOperation topMargin, @NotNull IntOperation endMargin, @NotNull IntOperation bottomMargin) {
         // The providers are null-checked here and again in the constructor.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startMargin, "startMargin");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topMargin, "topMargin");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endMargin, "endMargin");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomMargin, "bottomMargin");
         return new MarginItemDecoration2(startMargin, topMargin, endMargin, bottomMargin);
      }

      // default-argument bridge: missing providers default to the constant margin
      public static ItemMargins create$default(Factory instance, int defaultMargin, IntOperation startMargin, IntOperation topMargin, IntOperation endMargin, IntOperation bottomMargin, int mask, Object marker) {
         // Mask bits 2, 4, 8 and 16 mark start, top, end and bottom as omitted, and each omitted
         // one becomes Spans.zeroOrConstant(defaultMargin). Bit 1 is never tested, so
         // defaultMargin is always used as passed. Example: mask 20 (4 + 16) replaces top and
         // bottom and keeps the given start and end.
         if((mask & 2) != 0) {
            startMargin = Spans.zeroOrConstant(defaultMargin);
         }

         if((mask & 4) != 0) {
            topMargin = Spans.zeroOrConstant(defaultMargin);
         }

         if((mask & 8) != 0) {
            endMargin = Spans.zeroOrConstant(defaultMargin);
         }

         if((mask & 16) != 0) {
            bottomMargin = Spans.zeroOrConstant(defaultMargin);
         }

         return instance.create(defaultMargin, startMargin, topMargin, endMargin, bottomMargin);
      }

      @JvmStatic
      @NotNull
      public final ItemMargins bottomMargin(@Px int bottomMargin) {
         // Only the bottom gets a margin provider; the other three sides are separate
         // ZeroIntCombiner(0) instances.
         IntOperation start = new ZeroIntCombiner(0);
         IntOperation top = new ZeroIntCombiner(0);
         IntOperation end = new ZeroIntCombiner(0);
         return new MarginItemDecoration2(start, top, end, Spans.trailing(bottomMargin));
      }

      @JvmStatic
      @NotNull
      public final ItemMargins horizontalMargins(@Px int margin) {
         // Start and end share one zeroOrConstant provider; top and bottom are ZeroIntCombiner(0).
         IntOperation sideMargin = Spans.zeroOrConstant(margin);
         IntOperation top = new ZeroIntCombiner(0);
         return new MarginItemDecoration2(sideMargin, top, sideMargin, new ZeroIntCombiner(0));
      }

      @JvmStatic
      @JvmOverloads
      @NotNull
      public final ItemMargins defaultProportionalMargins(@Px int defaultMargin) {
         // Mask 2 marks defaultMargin as omitted, so the bridge sets it to the horizontal margin:
         // defaultProportionalMargins(8) becomes proportionalHorizontalMargins(8, 8).
         return proportionalHorizontalMargins$default(this, defaultMargin, 0, 2, null);
      }

      @JvmStatic
      @JvmOverloads
      @NotNull
      public final ItemMargins proportionalHorizontalMargins(@Px int horizontalMargin, @Px int defaultMargin) {
         // The top provider pairs defaultMargin with horizontalMargin, the sides share one
         // provider, and the bottom is ZeroIntCombiner(0).
         IntOperation sideMargin = Spans.zeroOrConstant(horizontalMargin);
         return new MarginItemDecoration2(
                 sideMargin,
                 new PairSelector(defaultMargin, horizontalMargin),
                 sideMargin,
                 new ZeroIntCombiner(0)
         );
      }

      // default-argument bridge: defaultMargin defaults to horizontalMargin
      public static ItemMargins proportionalHorizontalMargins$default(Factory instance, int horizontalMargin, int defaultMargin, int mask, Object marker) {
         // Only bit 2 is tested; with it clear, both values pass through unchanged.
         if((mask & 2) != 0) {
            defaultMargin = horizontalMargin;
         }

         return instance.proportionalHorizontalMargins(horizontalMargin, defaultMargin);
      }
   }
}
