/*
 * Recovers the SDK Cap and PatternItem from their app-side wrappers by casting. Passing a Cap2
 * that is not a GoogleCap, or a MapLayer that is not a GooglePatternItem, throws
 * ClassCastException.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import app.map.Cap2;
import app.map.MapLayer;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.PatternItem;

import org.jetbrains.annotations.NotNull;

public final class OverlayUnwrapKt {
    @NotNull
    public static final Cap toCap(@NotNull Cap2 cap2) {
        Intrinsics.checkNotNullParameter(cap2, "<this>");
        return ((GoogleCap) cap2).cap;
    }

    @NotNull
    public static final PatternItem toPatternItem(@NotNull MapLayer item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return ((GooglePatternItem) item).patternItem;
    }
}
