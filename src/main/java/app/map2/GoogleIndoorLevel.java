/*
 * Wraps a Google Maps IndoorLevel as the app's IndoorLevel2. It forwards activation, the nullable
 * name and the nullable short name to the SDK level. Instances come from
 * IndoorLevelWrapKt.toIndoorLevel, which GoogleIndoorBuilding.getLevels calls for each level.
 * Equality and hashing follow the wrapped level.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import app.map.IndoorLevel2;

import com.google.android.gms.maps.model.IndoorLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleIndoorLevel implements IndoorLevel2 {

    @NotNull
    public final IndoorLevel indoorLevel;

    public GoogleIndoorLevel(@NotNull IndoorLevel indoorLevel) {
        Intrinsics.checkNotNullParameter(indoorLevel, "indoorLevel");
        this.indoorLevel = indoorLevel;
    }

    @Override
    public void activate() {
        // No state is kept here; the SDK level performs the activation itself.
        this.indoorLevel.activate();
    }

    public final IndoorLevel getIndoorLevel() {
        return this.indoorLevel;
    }

    @Override
    @Nullable
    public String getName() {
        return this.indoorLevel.getName();
    }

    @Override
    @Nullable
    public String getShortName() {
        return this.indoorLevel.getShortName();
    }

    @NotNull
    public final GoogleIndoorLevel copy(@NotNull IndoorLevel indoorLevel) {
        Intrinsics.checkNotNullParameter(indoorLevel, "indoorLevel");
        return new GoogleIndoorLevel(indoorLevel);
    }

    /**
     * Follows the same default-argument rule as the other wrappers: with mask bit 0 set, the
     * current level is reused; otherwise the level passed in is used.
     */
    public static GoogleIndoorLevel copy$default(GoogleIndoorLevel googleIndoorLevel, IndoorLevel indoorLevel, int mask, Object obj) {
        if ((mask & 1) != 0) {
            indoorLevel = googleIndoorLevel.indoorLevel;
        }
        return googleIndoorLevel.copy(indoorLevel);
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleIndoorLevel(indoorLevel=" + this.indoorLevel + ")";
    }

    @Override
    public int hashCode() {
        return this.indoorLevel.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Matches only another GoogleIndoorLevel that wraps an equal SDK level.
            return (obj instanceof GoogleIndoorLevel) && Intrinsics.areEqual(this.indoorLevel, ((GoogleIndoorLevel) obj).indoorLevel);
        }
        return true;
    }
}
