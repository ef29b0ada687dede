/*
 * Building with a nullable list of IndoorLevel2 and int active and default indexes.
 */
package app.map;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface IndoorBuilding2 {
    @Nullable
    List<IndoorLevel2> getLevels();

    int getActiveLevelIndex();

    boolean isUnderground();

    int getDefaultLevelIndex();
}
