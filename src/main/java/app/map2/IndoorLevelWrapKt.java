/*
 * Provides the factory that GoogleIndoorBuilding.getLevels uses to turn each SDK IndoorLevel into
 * a new GoogleIndoorLevel. It throws on a null level.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.IndoorLevel;

import org.jetbrains.annotations.NotNull;

public final class IndoorLevelWrapKt {
    @NotNull
    public static final GoogleIndoorLevel toIndoorLevel(@NotNull IndoorLevel indoorLevel) {
        Intrinsics.checkNotNullParameter(indoorLevel, "<this>");
        return new GoogleIndoorLevel(indoorLevel);
    }
}
