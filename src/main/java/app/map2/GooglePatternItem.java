/*
 * Wraps a Maps SDK PatternItem as the app's MapLayer, so the entries of a polyline pattern can be
 * passed around as app types. GooglePolyline and OverlayUnwrapKt get the SDK item back by casting
 * to this class and reading patternItem. Any MapLayer used as a pattern entry must therefore be of
 * this type.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import app.map.MapLayer;

import com.google.android.gms.maps.model.PatternItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GooglePatternItem implements MapLayer {

    @NotNull
    public final PatternItem patternItem;

    public GooglePatternItem(@NotNull PatternItem patternItem) {
        Intrinsics.checkNotNullParameter(patternItem, "patternItem");
        this.patternItem = patternItem;
    }

    @NotNull
    public final PatternItem component1() {
        return this.patternItem;
    }

    @NotNull
    public final PatternItem getPatternItem() {
        return this.patternItem;
    }

    @NotNull
    public final GooglePatternItem copy(@NotNull PatternItem patternItem) {
        Intrinsics.checkNotNullParameter(patternItem, "patternItem");
        return new GooglePatternItem(patternItem);
    }

    /**
     * With mask bit 0 set, the current pattern item is reused for the new wrapper.
     */
    public static GooglePatternItem copy$default(GooglePatternItem googlePatternItem, PatternItem patternItem, int mask, Object obj) {
        if ((mask & 1) != 0) {
            patternItem = googlePatternItem.patternItem;
        }
        return googlePatternItem.copy(patternItem);
    }

    @Override
    @NotNull
    public String toString() {
        return "GooglePatternItem(patternItem=" + this.patternItem + ")";
    }

    @Override
    public int hashCode() {
        return this.patternItem.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Equal only to another GooglePatternItem whose wrapped item is equal.
            return (obj instanceof GooglePatternItem) && Intrinsics.areEqual(this.patternItem, ((GooglePatternItem) obj).patternItem);
        }
        return true;
    }
}
