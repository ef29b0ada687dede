/*
 * The inverse of OverlayUnwrapKt: it wraps an SDK Cap or PatternItem in a new GoogleCap or
 * GooglePatternItem and throws on null. GooglePolyline uses both when it reads caps and patterns.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.PatternItem;

import org.jetbrains.annotations.NotNull;

public final class OverlayWrapKt {
    @NotNull
    public static final GoogleCap toCapWrapper(@NotNull Cap cap) {
        Intrinsics.checkNotNullParameter(cap, "<this>");
        return new GoogleCap(cap);
    }

    @NotNull
    public static final GooglePatternItem toPatternItemWrapper(@NotNull PatternItem patternItem) {
        Intrinsics.checkNotNullParameter(patternItem, "<this>");
        return new GooglePatternItem(patternItem);
    }
}
