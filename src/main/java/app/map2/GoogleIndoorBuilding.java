/*
 * Adapts a Google Maps IndoorBuilding to the app's IndoorBuilding2 interface, so callers work with
 * app types instead of the Maps SDK type. The active level index, the default level index and the
 * underground flag are passed straight through from the SDK. getLevels instead rebuilds the level
 * list, wrapping each SDK IndoorLevel through IndoorLevelWrapKt. Equality, hashing and toString
 * all depend only on the single wrapped building, so two wrappers around equal buildings compare
 * equal.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.map.IndoorBuilding2;
import app.map.IndoorLevel2;

import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.IndoorLevel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleIndoorBuilding implements IndoorBuilding2 {

    @NotNull
    public final IndoorBuilding indoorBuilding;

    public GoogleIndoorBuilding(@NotNull IndoorBuilding indoorBuilding) {
        Intrinsics.checkNotNullParameter(indoorBuilding, "indoorBuilding");
        this.indoorBuilding = indoorBuilding;
    }

    @Override
    public int getActiveLevelIndex() {
        return this.indoorBuilding.getActiveLevelIndex();
    }

    @NotNull
    public final IndoorBuilding component1() {
        return this.indoorBuilding;
    }

    @NotNull
    public final IndoorBuilding getIndoorBuilding() {
        return this.indoorBuilding;
    }

    @Override
    public boolean isUnderground() {
        return this.indoorBuilding.isUnderground();
    }

    @Override
    @NotNull
    public List<IndoorLevel2> getLevels() {
        List<IndoorLevel> list = this.indoorBuilding.getLevels();
        Intrinsics.checkNotNullExpressionValue(list, "getLevels(...)");
        // The list is presized to the source size, because collectionSizeOrDefault falls back to
        // 10 only for inputs that are not collections. A building with 3 levels gives a list with
        // capacity 3, holding 3 GoogleIndoorLevel wrappers in the SDK's order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            IndoorLevel next = (IndoorLevel) it.next();
            // Throws if the SDK list holds a null level, rather than wrapping it.
            Intrinsics.checkNotNull(next);
            arrayList.add(IndoorLevelWrapKt.toIndoorLevel(next));
        }
        return CollectionExtensionsKt.toUnmodifiableList(arrayList);
    }

    @NotNull
    public final GoogleIndoorBuilding copy(@NotNull IndoorBuilding indoorBuilding) {
        Intrinsics.checkNotNullParameter(indoorBuilding, "indoorBuilding");
        return new GoogleIndoorBuilding(indoorBuilding);
    }

    /**
     * Copy with default arguments. When bit 0 of mask is set, the building argument is replaced by
     * this instance's own building, so mask 1 gives a new wrapper around the same building. The
     * trailing Object is ignored.
     */
    public static GoogleIndoorBuilding copy$default(GoogleIndoorBuilding googleIndoorBuilding, IndoorBuilding indoorBuilding, int mask, Object obj) {
        if ((mask & 1) != 0) {
            indoorBuilding = googleIndoorBuilding.indoorBuilding;
        }
        return googleIndoorBuilding.copy(indoorBuilding);
    }

    @Override
    @NotNull
    public String toString() {
        return "GoogleIndoorBuilding(indoorBuilding=" + this.indoorBuilding + ")";
    }

    @Override
    public int getDefaultLevelIndex() {
        return this.indoorBuilding.getDefaultLevelIndex();
    }

    @Override
    public int hashCode() {
        return this.indoorBuilding.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // An identical reference returns true at once. Otherwise only another GoogleIndoorBuilding
        // whose wrapped building is equal matches, and areEqual tolerates nulls.
        if (this != obj) {
            return (obj instanceof GoogleIndoorBuilding) && Intrinsics.areEqual(this.indoorBuilding, ((GoogleIndoorBuilding) obj).indoorBuilding);
        }
        return true;
    }
}
